/*
 * Fragment where the user picks a mask from a snapping selector and sees it placed on the current
 * selfie image inside the selfiemoji widget. onCreateView binds the views, loads the image from
 * the singleton's edition path, fills the selector with 49 mask items and subscribes to the
 * singleton's next-step stream. fragmentIsVisible later swaps in the filtered image when one
 * exists. A step value of 0 on that stream stores the mask JSON, the path and a compressed capture
 * in the singleton, then emits 3 on its change-fragment subject. destroyFragment releases the
 * widget, the bitmap and the subscriptions.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.MasksAdapter;
import com.eldetra.eldetra.controller.PusherController;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.response.ImageFilterResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.OnSendingDataListener;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.selfiemoji.model.MaskGridItemView;
import com.eldetra.eldetra.selfiemoji.ui.BaseSelfiemojiFragment;
import com.eldetra.eldetra.selfiemoji.ui.MasksSelectorView;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiWidget;
import com.eldetra.eldetra.selfiemoji.ui.SnappingRecyclerView;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelfiemojiMasksFragment extends BaseSelfiemojiFragment implements
		BaseSelfiemojiFragment.FragmentIsVisible, SnappingRecyclerView.SnappingRecyclerViewListener, MaskGridItemView.OnMaskItemSelected, BaseSelfiemojiFragment.SelfiemojiListeners, SelfiemojiWidget.OnSaveImageOnGalleryListener {

	@Bind(R.id.selfiemoji_view) SelfiemojiWidget selfiemojiWidget;
	@Bind(R.id.selfiemoji_selector) MasksSelectorView masksSelectorView;
	@Bind(R.id.result_iv) ImageView resultIv;
	@Bind(R.id.fade_v) View fadeView;
	@Bind(R.id.progressBar) ProgressBar progressBar;

	private RecyclerView.Adapter masksAdapter;
	private SelfiemojiAPI retrofitService;
	private List<MaskGridItemView> maskList;
	private View rootView;
	private OnSendingDataListener onSendingDataListener;

	/**
	 * Reset to 0 on errors, on back press and before sending; no shown code sets any other value.
	 */
	private int selfiemojiTempId;
	private Bitmap originalBitmap;
	private String filePath;
	private Rect rectImage;
	private float scale = 0;

	public static SelfiemojiMasksFragment newInstance() {
		SelfiemojiMasksFragment fragment = new SelfiemojiMasksFragment();
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!Fresco.hasBeenInitialized()) {
			Fresco.initialize(getActivity());
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// rootView is cached, so a later onCreateView returns the same view and skips rebinding,
		// reloading the image and resubscribing.
		if (rootView != null) {
			return rootView;
		} else {
			rootView = inflater.inflate(R.layout.fragment_selfiemoji_masks, container, false);
			ButterKnife.bind(this, rootView);

			filePath = EldeTraSingleton.getInstance().getSelfiemojiEditionPath();
			// Holds the decoded edition image; destroyFragment recycles it, so it must not be used
			// after that.
			originalBitmap = Utils.restoreBitmapFromFile(filePath);

			rectImage = Utils.getImageAreaRec(getActivity());
			scale = 414 / rectImage.height();

			//SnappingListener Initialize
			masksSelectorView.getMasksSelector().setListener(this);

			// The adapter gets this fragment as its mask-selection listener.
			masksAdapter = new MasksAdapter(getActivity(), createMaskList(), this);
			masksSelectorView.getMasksSelector().setHasFixedSize(true);
			masksSelectorView.getMasksSelector().setAdapter(masksAdapter);

			// The subscription is set up before the widget is configured, but its callbacks only
			// read the widget once a step arrives.
			setupFinalizeSubscriber();

			//Setup selfiemoji widget
			selfiemojiWidget.setRectImage(rectImage);
			selfiemojiWidget.setImageSize(rectImage.width(), rectImage.height());
			selfiemojiWidget.setImage(originalBitmap);
			selfiemojiWidget.setImagePath(filePath);
			selfiemojiWidget.setOnFinalizeSelfiemojiCreationListener(this);
			// Sizing resultIv to the image area makes it cover exactly the region the widget draws
			// the image in.
			resultIv.getLayoutParams().height = rectImage.height();
			resultIv.getLayoutParams().width = rectImage.width();


			// Points the inherited fragmentIsVisible hook at this fragment, so its
			// fragmentIsVisible method below is the one that refreshes the image.
			fragmentIsVisible = this;
			retrofitService = new RetrofitService().getmAPI();
			compositeSubscription = new CompositeSubscription();
			return rootView;
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void fragmentIsVisible() {
		getMainToolbar().setNavigationIcon(ContextCompat.getDrawable(getSelfiemojiActivity(), R.drawable.ic_action_navigation_arrow_back));
		getSelfiemojiActivity().getToolbar().getMenu().getItem(0).setVisible(true);
		getSelfiemojiActivity().getToolbar().getMenu().getItem(1).setVisible(false);

		// A non-null, non-empty filter path takes priority. Otherwise the edition path is used, so
		// the widget shows the filtered image whenever the singleton holds one.
		if (EldeTraSingleton.getInstance().getSelfiemojiFilterPath() != null && !EldeTraSingleton.getInstance().getSelfiemojiFilterPath().isEmpty()) {
			filePath = EldeTraSingleton.getInstance().getSelfiemojiFilterPath();
		} else {
			filePath = EldeTraSingleton.getInstance().getSelfiemojiEditionPath();
		}
		// A fresh bitmap is decoded from the file each time the fragment becomes visible.
		selfiemojiWidget.setImage(Utils.restoreBitmapFromFile(filePath));
		selfiemojiWidget.setImagePath(filePath);
		resultIv.getLayoutParams().height = rectImage.height();
		resultIv.getLayoutParams().width = rectImage.width();
	}


	private void setupFinalizeSubscriber() {
		// Skips subscribing while a live subscription exists, so repeated calls never stack
		// observers on the same stream.
		if (finalizeStepSubscription == null || finalizeStepSubscription.isUnsubscribed()) {
			// Work is subscribed on a new thread, but results are observed on the main thread, so
			// the callbacks below may touch views.
			finalizeStepSubscription = EldeTraSingleton.getInstance().getSelfiemojiNextStep().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
				@Override
				public void onCompleted() {
					EldeTraSingleton.getInstance().setMaskJson(selfiemojiWidget.getSelfiemojiJsonData());
					EldeTraSingleton.getInstance().setSelfiemojiPath(filePath);
					// Hiding the floating menu before the capture and showing it again afterwards
					// keeps it out of the captured bitmap.
					selfiemojiWidget.getFloatingActionMenu().setVisibility(View.GONE);
					Bitmap capturedBitmap = selfiemojiWidget.getSelfiemojiCapture();

					// Only the compressed copy is stored, which is why the full-size capture can
					// be recycled on the next line.
					EldeTraSingleton.getInstance().setSelfiemojiCapture(Utils.compressBitmap(capturedBitmap, 25));
					capturedBitmap.recycle();

					if (onSendingDataListener != null) {
						onSendingDataListener.onSendingData(false);
					}
					selfiemojiWidget.getFloatingActionMenu().setVisibility(View.VISIBLE);
					EldeTraSingleton.getInstance().getSelfiemojiChangeFragmentSubject().onNext(3);
				}

				@Override
				public void onError(Throwable e) {
					// Clears the sending state so the host stops showing progress after a failure.
					e.printStackTrace();
					if (onSendingDataListener != null) {
						onSendingDataListener.onSendingData(false);
					}
					selfiemojiTempId = 0;
				}

				@Override
				public void onNext(Integer stepId) {
					// Only step 0 acts; any other value is ignored. onCompleted is called
					// directly, so the stream stays subscribed and every later 0 repeats the
					// finalize work.
					if (stepId == 0) {
						// Reconnects Pusher before finalizing if it is down.
						if (!PusherController.getInstance(getActivity()).isPusherConnected()) {
							PusherController.getInstance(getActivity()).reConnectar();
						} else {
							Log.v("pusher_", "is connected");
						}
						onCompleted();
					}
				}
			});
			if (compositeSubscription == null) {
				compositeSubscription = new CompositeSubscription();
			}
			// The composite only accepts the subscription while empty, so it holds at most one.
			if (!compositeSubscription.hasSubscriptions()) {
				compositeSubscription.add(finalizeStepSubscription);
			}
		}
	}

	//NOT USED
	private void sendSelfiemojiForCreation() {
		selfiemojiTempId = 0;
		// Shows the fade overlay and progress bar while the upload runs; both callbacks hide them
		// again with 0f and View.GONE.
		showHideFadeView(fadeView, progressBar, 0.7f, 200, 0);
		onSendingDataListener.onSendingData(true);

		Bitmap savedBitmap = Utils.restoreBitmapFromFile(filePath);
		// Scales to a 414x414 square regardless of the source aspect ratio, with filtering enabled
		// for smoother downscaling.
		Bitmap finalBitmap = Bitmap.createScaledBitmap(savedBitmap, 414, 414, true);
		String finalPath = Utils.getTemporaryFileName();

		//Save scaled bitmap image
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(finalPath);
			// PNG is lossless, so the quality value 100 does not affect the output.
			finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		File f = new File(finalPath);

		String json = selfiemojiWidget.getSelfiemojiJsonData();
		Log.d("selfiemoji_json", json);


		//image
		MultipartBody.Part file = MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
		MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", com.eldetra.eldetra.utils.Utils.DEVICE_ID());
		MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", com.eldetra.eldetra.utils.Utils.DEVICE_TYPE());
		MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(com.eldetra.eldetra.service.SessionService.userInfo.user_id));
		MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", com.eldetra.eldetra.service.SessionService.userInfo.login_token);
		MultipartBody.Part privacy = MultipartBody.Part.createFormData("privacy", String.valueOf(0));
		MultipartBody.Part description = MultipartBody.Part.createFormData("description", "");
		MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(com.eldetra.eldetra.utils.Utils.API_VERSION()));
		MultipartBody.Part masks = MultipartBody.Part.createFormData("masks", json);

		Log.d("selfiemoji_send", "SENDING selfiemoji creation request");

		Call<ImageFilterResponse> response = retrofitService.sendGifGenerationRequest(user_id, login_token, device_id, device_type, api_version, file, privacy, description, masks);
		// enqueue runs the request asynchronously, and Retrofit on Android delivers these
		// callbacks on the main thread.
		response.enqueue(new Callback<ImageFilterResponse>() {
			@Override
			public void onResponse(Call<ImageFilterResponse> call, Response<ImageFilterResponse> response) {
				// The temporary scaled file is deleted on any response, successful or not.
				Utils.removeBitmapFile(finalPath);
				// Success requires both a non-null body and a 2xx status; anything else shows the
				// default error toast.
				if (response.body() != null && response.isSuccessful()) {
					Log.d("api_response", response.body().getStatus().toString());
					EldeTraSingleton.getInstance().setSelfiemojiCreationResult(response.body().getSelfiemoji());
					showHideFadeView(fadeView, progressBar, 0f, 200, View.GONE);
					if (onSendingDataListener != null) {
						onSendingDataListener.onSendingData(false);
					}
					if (onFinalizeStepListener != null) {
						onFinalizeStepListener.onFinalizeStep();
					}
				} else {
					showHideFadeView(fadeView, progressBar, 0f, 200, View.GONE);
					Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onFailure(Call<ImageFilterResponse> call, Throwable t) {
				selfiemojiTempId = 0;
				showHideFadeView(fadeView, progressBar, 0f, 200, View.GONE);
				t.printStackTrace();
				onSendingDataListener.onSendingData(false);

			}
		});
	}

	@Override
	public void onPositionChange(int position) {
		// Only one mask is shown at a time: existing mask views are removed before a new one is
		// built from the selector position, and that position is also emitted on the scale-mask
		// animation subject.
		selfiemojiWidget.removeMaskViews();
		MaskGridItemView maskGridItemView = new MaskGridItemView(getActivity(), position);
		selfiemojiWidget.addMask(maskGridItemView, rectImage);
		EldeTraSingleton.getInstance().getScaleMaskAnimation().onNext(position);
	}

	@Override
	public void onScroll(int dx, int dy) {

	}


	/**
	 * Builds 49 items for i from 1 to 49: i = 1 and 2 give -10, i = 3 gives -1, i = 4 to 45 give
	 * their own index, and 46 to 49 all give 45.
	 */
	private List<MaskGridItemView> createMaskList() {
		maskList = new ArrayList<>(50);
		MaskGridItemView view;

		// Positions past 45 keep the last assigned value
		int value = 0;
		for (int i = 1; i < 50; i++) {
			if (i >= 4 && i <= 45) {
				value = i;
			} else if (i <= 2) {
				value = -10;
			} else if (i == 3) {
				value = -1;
			}

			view = new MaskGridItemView(getActivity(), value);
			maskList.add(view);

		}

		return maskList;
	}


	@Override
	public void onMaskItemSelected() {
		if (!selfiemojiWidget.isAnimationON()) {
		}

	}


	@Override
	public void onBackPressed() {
		if (onSendingDataListener != null) {
			onSendingDataListener.onSendingData(false);
		}
		EldeTraSingleton.getInstance().setSelfiemojiCreationResult(null);
		selfiemojiTempId = 0;
		showHideFadeView(fadeView, progressBar, 0f, 200, View.GONE);
	}

	@Override
	public void destroyFragment() {

		// Each reference is checked for null first, so a second call does nothing harmful for
		// these fields.
		if (selfiemojiWidget != null) {
			selfiemojiWidget.destroy();
			selfiemojiWidget = null;
		}
		if (originalBitmap != null) {
			originalBitmap.recycle();
			originalBitmap = null;
		}
		if (masksSelectorView != null) {
			masksSelectorView = null;
		}

		//unsubscribe from subscribers
		if (finalizeStepSubscription != null && !finalizeStepSubscription.isUnsubscribed()) {
			finalizeStepSubscription.unsubscribe();
		}
		if (compositeSubscription != null) {
			compositeSubscription.unsubscribe();
			compositeSubscription.clear();
			compositeSubscription = null;
		}

		retrofitService = null;
	}

	@Override
	public void onSaveImageOnGalleryListener() {
		// Saves into an eldetra folder under the public Pictures directory, creating it first if
		// needed.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + File.separator + "eldetra");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// A millisecond timestamp names the file, so saves made at different times do not
		// overwrite each other.
		String path = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";

		// As in fragmentIsVisible, a null or empty filter path falls back to the edition path.
		if (EldeTraSingleton.getInstance().getSelfiemojiFilterPath() != null && !EldeTraSingleton.getInstance().getSelfiemojiFilterPath().isEmpty()) {
			// The source image is decoded fresh from the same path choice fragmentIsVisible uses.
			Utils.saveBitmapToFile(path, BitmapFactory.decodeFile(EldeTraSingleton.getInstance().getSelfiemojiFilterPath()));
		} else {
			Utils.saveBitmapToFile(path, BitmapFactory.decodeFile(EldeTraSingleton.getInstance().getSelfiemojiEditionPath()));
		}
		// Scanning registers the new file with the media store so galleries can list it.
		Utils.scanMedia(getContext(), path);
		Toast.makeText(getActivity(), getString(R.string.dgts__done), Toast.LENGTH_SHORT).show();
	}

	/**
	 * The listener receives true when sending starts and false when it finishes, fails or back is
	 * pressed.
	 */
	public void setOnSendingDataListener(OnSendingDataListener onSendingDataListener) {
		this.onSendingDataListener = onSendingDataListener;
	}
}
