/*
 * Runs the last step of making a selfie emoji, or edits and deletes an existing one. In create
 * mode, fragmentIsVisible subscribes to the step stream held by EldeTraSingleton. When step 3
 * arrives while canFinalizeProcess is set, the image is uploaded: sendSelfiemoji is used when the
 * singleton holds mask JSON, otherwise saveFinalGifWithoutMasks. On success it stores a
 * placeholder PNG, registers the item and finishes the hosting activity. In update mode, set by
 * the fragment arguments, the toolbar's done and delete items call updateDeleteSelfiemoji, which
 * closes the screen only after the singleton's base-gif subject fires. Three switches act as
 * exclusive privacy choices, and the loadingSwitchStatus flag keeps their programmatic changes
 * from re-entering onCheckedChanged.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.request.SelfiemojiSendFinalRequest;
import com.eldetra.eldetra.network.response.ImageFilterResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.OnSendingDataListener;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.selfiemoji.ui.BaseSelfiemojiFragment;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.utils.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment is its own visibility callback, its own selfie-emoji listener and the change
 * listener for the privacy switches.
 */
public class SelfiemojiPublishFragment extends BaseSelfiemojiFragment
        implements BaseSelfiemojiFragment.FragmentIsVisible, BaseSelfiemojiFragment.SelfiemojiListeners, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.selfiemoji_publish_image_iv)
    ImageView selfiemojiIv;
    @Bind(R.id.selfiemoji_publish_comment_tv)
    EditText commentEt;
    @Bind(R.id.selfeimoji_publish_public_switch)
    Switch publicSwitch;
    @Bind(R.id.selfeimoji_publish_private_switch)
    Switch privateSwitch;
    @Bind(R.id.selfeimoji_publish_followers_switch)
    Switch followersSwitch;
    @Bind(R.id.selfeimoji_publish_top_secret_switch)
    Switch topSecretSwitch;

    @Bind(R.id.selfiemoji_public_tv)
    TextView publicTv;
    @Bind(R.id.selfiemoji_only_i_tv)
    TextView privateTv;
    @Bind(R.id.selfiemoji_my_followers_tv)
    TextView myFollowersTv;
    @Bind(R.id.selfiemoji_top_secret_tv)
    TextView topSecretTv;

    @Bind(R.id.fade_v)
    View fadeView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.fade_gif_v)
    View gifFadeView;
    @Bind(R.id.progressBar_gif)
    ProgressBar gifProgressBar;

    /**
     * Kept after the first inflation so later onCreateView calls return the same view without
     * binding or setting it up again.
     */
    private View rootView;
    private Selfiemoji selfiemoji;
    /**
     * Read from the arguments in onCreate. When true, onCreateView installs the edit and delete
     * toolbar handlers, and any step emission triggers updateDeleteSelfiemoji instead of an
     * upload.
     */
    private boolean isUpdating;

    private OnSendingDataListener onSendingDataListener;
    private SelfiemojiAPI retrofitService;
    /**
     * While true, onCheckedChanged ignores every switch change. It is set just before the check*
     * methods run, and each of them resets it to false after its three setChecked calls.
     */
    private boolean loadingSwitchStatus = false;

    /**
     * Only created in update mode for loading the existing image. destroyFragment releases it.
     */
    private GlideDrawableImageViewTarget imageViewTarget;

    private Subscription selfiemojiBaseGifDownloaded;

    /**
     * Set when no creation result exists at the moment the fragment becomes visible, and cleared
     * while an upload runs; it gates step 3 in setupFinalizeSubscriber.
     */
    private boolean canFinalizeProcess = false;

    // 0 = only me, 1 = followers, 2 = public
    int privacy;

    /**
     * Carries no arguments, so onCreate takes the create-mode branch and starts with privacy 2.
     */
    public static SelfiemojiPublishFragment newInstance() {
        SelfiemojiPublishFragment fragment = new SelfiemojiPublishFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments mean an existing item was passed in. It is unwrapped with Parceler from
        // "selfiemojiToUpdate", and the update flag is read alongside it.
        if (getArguments() != null) {
            Bundle args = getArguments();
            selfiemoji = Parcels.unwrap(args.getParcelable("selfiemojiToUpdate"));
            isUpdating = args.getBoolean("isSelfiemojiForUpdate");

            if (isUpdating) {
                // Tints the icon of the toolbar menu item at index 1 white. This depends on that
                // item's position in the menu.
                Drawable icon = getMainToolbar().getMenu().getItem(1).getIcon();
                icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.mdtp_white), PorterDuff.Mode.SRC_IN);
                getMainToolbar().getMenu().getItem(1).setIcon(icon);
            }

        } else {
            privacy = 2;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A repeat call returns the cached view, so the listeners and toolbar handlers below are
        // installed only once.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_selfiemoji_publish, container, false);
            ButterKnife.bind(this, rootView);

            retrofitService = new RetrofitService().getmAPI();

            // Only these three switches get the listener. topSecretSwitch never changes privacy.
            publicSwitch.setOnCheckedChangeListener(this);
            privateSwitch.setOnCheckedChangeListener(this);
            followersSwitch.setOnCheckedChangeListener(this);
            publicTv.setText(getResources().getString(R.string.selfiemoji_public));
            privateTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_only_i)));
            myFollowersTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_my_followers)));
            topSecretTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_top_secret)));

            // Hands this fragment to the base class as its visibility callback, so the base can
            // call fragmentIsVisible().
            fragmentIsVisible = this;

            // Create mode starts on public. The flag keeps checkPublic's setChecked calls from
            // reaching onCheckedChanged.
            if (!isUpdating) {
                loadingSwitchStatus = true;
                checkPublic();
                loadingSwitchStatus = false;
            } else {

                ((TextView) getMainToolbar().findViewById(R.id.toolbar_title)).setText(getString(R.string.selfiemoji));
                getMainToolbar().setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_action_navigation_arrow_back));
                // Hides the keyboard before going back, so it does not stay open over the previous
                // screen.
                getMainToolbar().setNavigationOnClickListener(v -> {
                    com.eldetra.eldetra.utils.Utils.hideKeyboard(commentEt, getContext());
                    if (!isUpdating) {
                        getSelfiemojiActivity().onBackPressed();
                    } else {
                        getMainActivity().onBackPressed();
                    }
                });

                // Done sends the update directly. Delete asks for confirmation first and then
                // calls updateDeleteSelfiemoji(true). The keyboard is hidden after any item, and
                // returning true marks the click as handled.
                getMainToolbar().setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.action_selfiemoji_done:
                            updateDeleteSelfiemoji(false);
                            break;
                        case R.id.action_delete_selfiemoji:
                            AlertDialog.Builder deletAlertDialog = new AlertDialog.Builder(getContext());
                            deletAlertDialog.setTitle(getString(R.string.app_name))
                                    .setMessage(getString(R.string.selfiemoji_erase))
                                    .setPositiveButton(getString(R.string.conversacion_coste_aceptar), (dialog, which) -> {
                                        updateDeleteSelfiemoji(true);
                                    })
                                    .setNegativeButton(getString(R.string.conversacion_coste_cancelar), (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();
                            break;
                    }
                    com.eldetra.eldetra.utils.Utils.hideKeyboard(commentEt, getContext());
                    return true;
                });

                // Fills the comment and switches from the existing item under the flag, so
                // restoring the state is not treated as a user choice.
                loadingSwitchStatus = true;
                setupInfoToUpdate();
                loadingSwitchStatus = false;

                imageViewTarget = new GlideDrawableImageViewTarget(selfiemojiIv);
                // Loads the timeline URL when there is one and falls back to the other URL when it
                // is null.
                if (selfiemoji.getSelfiemojiUrls().getPathTimeline() != null) {
                    Glide.with(getContext()).load(selfiemoji.getSelfiemojiUrls().getPathTimeline()).into(imageViewTarget);
                } else {
                    Glide.with(getContext()).load(selfiemoji.getSelfiemojiUrls().getPathEldetra()).into(imageViewTarget);
                }
            }
            return rootView;
        }
    }

    /**
     * Copies the description and maps the stored level onto the switches, e.g. level 1 turns on
     * only followersSwitch and sets privacy 1. A level outside 0 to 2 leaves the switches as laid
     * out and privacy unchanged.
     */
    private void setupInfoToUpdate() {
        commentEt.setText(selfiemoji.getDescription());
        switch (selfiemoji.getPrivacy().getLevel()) {
            case 0:
                checkPrivate();
                privacy = 0;
                break;
            case 1:
                checkFollowers();
                privacy = 1;
                break;
            case 2:
                checkPublic();
                privacy = 2;
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called when the screen is shown in create mode. If the singleton already holds a creation
     * result, the gif overlay is shown and that result is adopted, leaving canFinalizeProcess
     * false so step 3 does not upload again. Otherwise the flag is armed. Either way the step
     * subscriber is set up and the captured bitmap is displayed.
     */
    @Override
    public void fragmentIsVisible() {
        getMainToolbar().setNavigationIcon(ContextCompat.getDrawable(getSelfiemojiActivity(), R.drawable.ic_action_navigation_arrow_back));
        getSelfiemojiActivity().getToolbar().getMenu().getItem(0).setVisible(false);
        getSelfiemojiActivity().getToolbar().getMenu().getItem(1).setVisible(true);
        if (EldeTraSingleton.getInstance().getSelfiemojiCreationResult() != null) {
            showHideFadeView(gifFadeView, gifProgressBar, 0.7f, 200, View.VISIBLE);
            selfiemoji = EldeTraSingleton.getInstance().getSelfiemojiCreationResult();
        } else {
            canFinalizeProcess = true;
        }
        setupFinalizeSubscriber();
        selfiemojiIv.setImageBitmap(EldeTraSingleton.getInstance().getSelfiemojiCapture());
    }

    /**
     * Subscribes only when there is no live subscription, so repeated visibility does not stack
     * observers. Steps are produced on a new thread and handled on the main thread.
     */
    private void setupFinalizeSubscriber() {
        if (finalizeStepSubscription == null || finalizeStepSubscription.isUnsubscribed()) {
            finalizeStepSubscription = EldeTraSingleton.getInstance()
                    .getSelfiemojiNextStep()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            // Reached both from onNext and when the step stream itself completes.
                            // The completion case skips the step and flag checks made in onNext.
                            if (isUpdating) {
                                updateDeleteSelfiemoji(false);
                            } else if (EldeTraSingleton.getInstance().getMaskJson() != null && !EldeTraSingleton.getInstance().getMaskJson().isEmpty()) {
                                // The flag is cleared before the upload starts, so a repeated step
                                // 3 cannot start a second one. The failure handlers set it back to
                                // true, which allows a retry.
                                canFinalizeProcess = false;
                                sendSelfiemoji();
                            } else {
                                canFinalizeProcess = false;
                                saveFinalGifWithoutMasks();
                            }
                            // Notified as soon as the upload has been started, not when its result
                            // arrives.
                            if (onFinalizeStepListener != null) {
                                onFinalizeStepListener.onFinalizeStep();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After an error this subscription has ended. The overlay is hidden,
                            // and the next setupFinalizeSubscriber call sees it as unsubscribed
                            // and subscribes again.
                            e.printStackTrace();
                            if (onSendingDataListener != null) {
                                onSendingDataListener.onSendingData(false);
                            }
                            showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                        }

                        @Override
                        public void onNext(Integer stepId) {
                            // Calling onCompleted directly does not end the subscription, so later
                            // step emissions are still delivered here.
                            if (isUpdating || (stepId == 3 && canFinalizeProcess)) {
                                com.eldetra.eldetra.utils.Utils.hideKeyboard(commentEt, getContext());
                                onCompleted();
                            }
                        }
                    });
            // The composite is created lazily. The finalize subscription is added only while the
            // composite holds nothing.
            if (compositeSubscription == null) {
                compositeSubscription = new CompositeSubscription();
            }
            if (!compositeSubscription.hasSubscriptions()) {
                compositeSubscription.add(finalizeStepSubscription);
            }
        }
    }

    /**
     * Precondition: onSendingDataListener must be set before this runs, because it is called
     * without a null check here and in onFailure.
     */
    private void sendSelfiemoji() {
        showHideFadeView(fadeView, progressBar, 0.7f, 200, View.VISIBLE);
        onSendingDataListener.onSendingData(true);

        Bitmap savedBitmap = Utils.restoreBitmapFromFile(getSelfiemojiImagePath());
        // Drop the first row and column of pixels before scaling
        Bitmap bitmapWithoutBorder = Bitmap.createBitmap(savedBitmap, 1, 1, savedBitmap.getWidth() - 1, savedBitmap.getHeight() - 1);
        Bitmap finalBitmap = Bitmap.createScaledBitmap(bitmapWithoutBorder, 414, 414, true);

        // The scaled bitmap is written as PNG, where the quality value 100 has no effect. A write
        // failure is only logged, and the upload continues with whatever file is at the path.
        final String finalPath = Utils.getTemporaryFileName();
        try {
            FileOutputStream stream = new FileOutputStream(finalPath);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File f = new File(finalPath);
        String json = EldeTraSingleton.getInstance().getMaskJson();
        Log.d("selfiemoji_json", json);
        // The two source bitmaps are recycled only after the scaled copy has been written.
        savedBitmap.recycle();
        bitmapWithoutBorder.recycle();
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", com.eldetra.eldetra.utils.Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", com.eldetra.eldetra.utils.Utils.DEVICE_TYPE());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(SessionService.userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", SessionService.userInfo.login_token);
        MultipartBody.Part privacy = MultipartBody.Part.createFormData("privacy", String.valueOf(this.privacy));
        MultipartBody.Part description = MultipartBody.Part.createFormData("description", commentEt.getText().toString());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(com.eldetra.eldetra.utils.Utils.API_VERSION()));
        MultipartBody.Part masks = MultipartBody.Part.createFormData("masks", json);

        Log.d("selfiemoji_send", "SENDING selfiemoji creation request");
        retrofitService.sendGifGenerationRequest(user_id, login_token, device_id, device_type, api_version, file, privacy, description, masks)
                .enqueue(new Callback<ImageFilterResponse>() {
                    @Override
                    public void onResponse(Call<ImageFilterResponse> call, Response<ImageFilterResponse> response) {
                        // The temporary PNG is deleted whatever the outcome. onFailure does the
                        // same.
                        Utils.removeBitmapFile(finalPath);

                        // Success needs both a non-null body and a 2xx status.
                        if (response.body() != null && response.isSuccessful()) {
                            Log.d("api_response", response.body().getStatus().toString());
                            // Storing the result in the singleton makes fragmentIsVisible adopt it
                            // later instead of re-arming the upload.
                            EldeTraSingleton.getInstance().setSelfiemojiCreationResult(response.body().getSelfiemoji());
                            Selfiemoji tempSelfiemoji = response.body().getSelfiemoji();
                            // Example: id 42 and token "s-abc" give the directory SELFIMOJI_PATH +
                            // "/42-abc" and the file "placeholder_abc.png" inside it. replace
                            // removes every occurrence of "s-" in the token, not only a leading
                            // one.
                            String path = String.format(Locale.getDefault(), "%s/%d-%s", Constants.SELFIMOJI_PATH, tempSelfiemoji.getId(), tempSelfiemoji.getToken().replace("s-", ""));
                            String filePath = path + File.separator + "placeholder" + "_" + tempSelfiemoji.getToken().replace("s-", "") + ".png";
                            createSelfiemojiDir(path);
                            Utils.saveBitmapToFile(filePath, EldeTraSingleton.getInstance().getSelfiemojiCapture());
                            tempSelfiemoji.setPlaceholderSelfiemoji(filePath);
                            Utils.saveDeleteSelfiemojiInService(getContext(), tempSelfiemoji, true);
                            // Waits 10 seconds before hiding the overlay, resetting the sending
                            // state, notifying and finishing the activity. The timer emits once
                            // and completes, and onCompleted does all of that work.
                            Observable.timer(10, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onCompleted() {
                                            showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);

                                            if (onSendingDataListener != null) {
                                                onSendingDataListener.onSendingData(false);
                                            }
                                            if (onFinalizeStepListener != null) {
                                                onFinalizeStepListener.onFinalizeStep();
                                            }
                                            finalizeGifGeneration();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                        }
                                    });
                        } else {
                            // Re-arms the flag so the next step 3 retries the upload, then hides
                            // the overlay and shows a generic error.
                            canFinalizeProcess = true;
                            showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                            Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageFilterResponse> call, Throwable t) {
                        Utils.removeBitmapFile(finalPath);
                        // Same recovery as a non-success response, and it also resets the sending
                        // state.
                        canFinalizeProcess = true;
                        showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                        t.printStackTrace();
                        onSendingDataListener.onSendingData(false);
                    }
                });
    }

    /**
     * The image to publish: the filtered one when the filters step saved one, as the masks step
     * shows it, otherwise the edited one.
     */
    private String getSelfiemojiImagePath() {
        String filterPath = EldeTraSingleton.getInstance().getSelfiemojiFilterPath();
        return filterPath != null && !filterPath.isEmpty() ? filterPath : EldeTraSingleton.getInstance().getSelfiemojiEditionPath();
    }

    /**
     * Upload path for an edit with no masks. The edition path has ".png" replaced by ".gif", and
     * the decoded image to publish is written there before the upload.
     */
    private void saveFinalGifWithoutMasks() {
        showHideFadeView(fadeView, progressBar, 0.7f, 200, View.VISIBLE);
        String path = EldeTraSingleton.getInstance().getSelfiemojiEditionPath().replace(".png", ".gif");
        // BitmapFactory.decodeFile returns null when the file can't be decoded, and that null is
        // what gets passed on to be saved.
        Utils.saveBitmapToFile(path, BitmapFactory.decodeFile(getSelfiemojiImagePath()), 100);
        File f = new File(path);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", com.eldetra.eldetra.utils.Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", com.eldetra.eldetra.utils.Utils.DEVICE_TYPE());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(SessionService.userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", SessionService.userInfo.login_token);
        MultipartBody.Part privacy = MultipartBody.Part.createFormData("privacy", String.valueOf(this.privacy));
        MultipartBody.Part description = MultipartBody.Part.createFormData("description", commentEt.getText().toString());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(com.eldetra.eldetra.utils.Utils.API_VERSION()));

        // Unlike sendSelfiemoji, this request carries no masks part.
        retrofitService.sendGifWitoutMasks(user_id, login_token, device_id, device_type, api_version, file, privacy, description)
                .enqueue(new Callback<ImageFilterResponse>() {
                    @Override
                    public void onResponse(Call<ImageFilterResponse> call, Response<ImageFilterResponse> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            Log.d("api_response", response.body().getStatus().toString());
                            // On success the step subscription is ended and the composite emptied,
                            // so later step emissions cannot start another upload.
                            finalizeStepSubscription.unsubscribe();
                            compositeSubscription.remove(finalizeStepSubscription);
                            compositeSubscription.clear();
                            showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                            Selfiemoji tempSelfiemoji = response.body().getSelfiemoji();
                            String path = String.format(Locale.getDefault(), "%s/%d-%s", Constants.SELFIMOJI_PATH, tempSelfiemoji.getId(), tempSelfiemoji.getToken().replace("s-", ""));
                            String filePath = path + File.separator + "placeholder" + "_" + tempSelfiemoji.getToken().replace("s-", "") + ".png";
                            createSelfiemojiDir(path);
                            Utils.saveBitmapToFile(filePath, EldeTraSingleton.getInstance().getSelfiemojiCapture());
                            tempSelfiemoji.setPlaceholderSelfiemoji(filePath);
                            Utils.saveDeleteSelfiemojiInService(getContext(), tempSelfiemoji, true);
                            // Unlike the masked path, the activity is finished at once, with no
                            // 10-second wait.
                            finalizeGifGeneration();
                        } else {
                            // Both failure paths re-arm canFinalizeProcess so the next step 3
                            // retries.
                            canFinalizeProcess = true;
                            showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                            Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageFilterResponse> call, Throwable t) {
                        canFinalizeProcess = true;
                        showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                        t.printStackTrace();
                        onSendingDataListener.onSendingData(false);
                    }
                });
    }

    private String createPlaceholderSelfiemojiFileName(String path, String fileName) {
        return path + File.separator + fileName;
    }

    /**
     * mkdirs also creates any missing parent directories. Nothing happens when the directory
     * already exists.
     */
    private void createSelfiemojiDir(String dirName) {
        File gifDir = new File(dirName);
        if (!gifDir.exists()) {
            gifDir.mkdirs();
        }
    }

    /**
     * Both requests carry the current comment text and privacy. Update posts to a full URL such as
     * "<WEBSERVICE_URL>/v5/selfimojis/42" for id 42, formatted with Locale.US so the id always
     * uses ASCII digits, while delete passes the id directly.
     */
    private void updateDeleteSelfiemoji(boolean delete) {
        showHideFadeView(fadeView, progressBar, 0.7f, 200, View.VISIBLE);
        SelfiemojiSendFinalRequest request = new SelfiemojiSendFinalRequest(commentEt.getText().toString(), privacy);

        String url = String.format(Locale.US, "%s/v5/selfimojis/%d", com.eldetra.eldetra.utils.Utils.WEBSERVICE_URL(), selfiemoji.getId());
        Call<ImageFilterResponse> responseCall;
        if (!delete) {
            responseCall = retrofitService.updateSelfiemoji(url, request);
        } else {
            responseCall = retrofitService.deleteSelfiemoji(selfiemoji.getId(), request);
        }

        responseCall.enqueue(new Callback<ImageFilterResponse>() {
            @Override
            public void onResponse(Call<ImageFilterResponse> call, Response<ImageFilterResponse> response) {
                // Only status 200 counts as success here. Any other code, including other 2xx
                // codes, shows the error toast.
                if (response.code() == 200) {
                    // The in-memory item is updated so it matches what the server now holds.
                    selfiemoji.setDescription(commentEt.getText().toString());
                    selfiemoji.getPrivacy().setLevel(privacy);
                    // The screen is closed only after this subject emits or completes. The first
                    // emission calls onCompleted, which ends the subscription, hides the overlay
                    // and goes back.
                    // Subscribed at once: the service started below may emit before a new
                    // thread would have subscribed, and the screen would never close
                    EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Selfiemoji>() {
                                @Override
                                public void onCompleted() {
                                    unsubscribe();
                                    showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                                    getMainActivity().onBackPressed();
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Selfiemoji selfiemoji) {
                                    onCompleted();
                                }
                            });
                    // Passes true for an update and false for a delete, using the application
                    // context so the call does not depend on this fragment's context.
                    Utils.saveDeleteSelfiemojiInService(AppDelegate.getInstance().getApplicationContext(), selfiemoji, delete ? false : true);
                    com.eldetra.eldetra.utils.Utils.hideKeyboard(commentEt, getContext());
                } else {
                    Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                    showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ImageFilterResponse> call, Throwable t) {
                showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
                Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Finishing the hosting activity ends the whole creation flow.
     */
    private void finalizeGifGeneration() {
        getSelfiemojiActivity().finish();
    }


    /**
     * Resets the sending state and hides the overlay when back is pressed.
     */
    @Override
    public void onBackPressed() {
        if (onSendingDataListener != null) {
            onSendingDataListener.onSendingData(false);
        }
        showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);

    }


    /**
     * Releases the Glide target before dropping it. It then clears the references to the service,
     * the subscriptions, the model and several views.
     */
    @Override
    public void destroyFragment() {
        if (imageViewTarget != null) {
            imageViewTarget.onDestroy();
            imageViewTarget = null;
        }
        retrofitService = null;
        finalizeStepSubscription = null;
        compositeSubscription = null;
        selfiemoji = null;
        commentEt = null;
        fadeView = null;
        selfiemojiIv = null;
        followersSwitch = null;
        publicSwitch = null;
        privateSwitch = null;
        progressBar = null;
    }

    /**
     * Only switching an option on is handled. Example: with public on, turning on followers sets
     * privacy 1, and checkFollowers turns public off under the flag, so that second change is
     * ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!loadingSwitchStatus) {
            switch (buttonView.getId()) {
                case R.id.selfeimoji_publish_public_switch:
                    if (isChecked) {
                        privacy = 2;
                        loadingSwitchStatus = true;
                        checkPublic();
                    }
                    break;
                case R.id.selfeimoji_publish_followers_switch:
                    if (isChecked) {
                        privacy = 1;
                        loadingSwitchStatus = true;
                        checkFollowers();
                    }
                    break;
                case R.id.selfeimoji_publish_private_switch:
                    if (isChecked) {
                        privacy = 0;
                        loadingSwitchStatus = true;
                        checkPrivate();
                    }
                    break;

            }

            // Fall back to public when every option has been switched off
            if (!publicSwitch.isChecked() && !followersSwitch.isChecked() && !privateSwitch.isChecked()) {
                // The flag is set so checkPublic's setChecked calls are ignored, and checkPublic
                // clears it again.
                loadingSwitchStatus = true;
                privacy = 2;
                checkPublic();
            }
        }

    }

    /**
     * Turns on only the public switch and clears the flag. The chosen label gets its full text and
     * the other two get the shortened text from Utils.getReducedText. checkFollowers and
     * checkPrivate follow the same pattern for their own option.
     */
    private void checkPublic() {
        publicSwitch.setChecked(true);
        followersSwitch.setChecked(false);
        privateSwitch.setChecked(false);
        loadingSwitchStatus = false;
        publicTv.setText(getResources().getString(R.string.selfiemoji_public));
        privateTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_only_i)));
        myFollowersTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_my_followers)));
    }

    private void checkFollowers() {
        publicSwitch.setChecked(false);
        followersSwitch.setChecked(true);
        privateSwitch.setChecked(false);
        loadingSwitchStatus = false;
        publicTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_public)));
        privateTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_only_i)));
        myFollowersTv.setText(getResources().getString(R.string.selfiemoji_my_followers));
    }

    private void checkPrivate() {
        publicSwitch.setChecked(false);
        followersSwitch.setChecked(false);
        privateSwitch.setChecked(true);
        loadingSwitchStatus = false;
        publicTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_public)));
        privateTv.setText(getResources().getString(R.string.selfiemoji_only_i));
        myFollowersTv.setText(Utils.getReducedText(getResources().getString(R.string.selfiemoji_my_followers)));
    }

    /**
     * Must be called before any upload starts, since the upload paths call this listener without a
     * null check.
     */
    public void setOnSendingDataListener(OnSendingDataListener onSendingDataListener) {
        this.onSendingDataListener = onSendingDataListener;
    }
}
