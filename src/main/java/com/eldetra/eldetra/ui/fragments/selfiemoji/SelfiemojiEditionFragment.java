/*
 * Screen where the user cuts, erases and recovers parts of a selfie image drawn by a CustomFilter
 * view placed inside imageContainer. Operation types run through the code as numbers: 1 cut, 2
 * erase, 3 recover, 4 undo. onClick and restoreInstanceState push the type into the filter,
 * highlight the matching button and show either the tolerance row or the brush rows. When the base
 * class reports the screen visible, the image path is read from EldeTraSingleton and the screen
 * subscribes to the singleton's next-step stream. A step id of 1 renders the final bitmap, writes
 * it to a temporary file, stores that path back in the singleton and asks for the next fragment.
 * destroyFragment releases the filter view and every subscription.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.model.BitmapHistory;
import com.eldetra.eldetra.selfiemoji.ui.BaseSelfiemojiFragment;
import com.eldetra.eldetra.selfiemoji.ui.CustomFilter;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.selfiemoji.views.CustomSeekbar;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Also listens to its own four option rows (onClick) and to the filter's busy state
 * (onApplyingFilter).
 */
public class SelfiemojiEditionFragment extends BaseSelfiemojiFragment implements View.OnClickListener,
        BaseSelfiemojiFragment.FragmentIsVisible, BaseSelfiemojiFragment.SelfiemojiListeners, CustomFilter.OnApplyingFilter {
    public static final String IMAGE_PATH_ARG = "imagePath";
    private Uri mCropImageUri;
    /**
     * Kept across view recreation: onCreateView hands back this same root, so inflation and
     * binding happen only once per fragment instance.
     */
    private View rootView;
    private String filePath = null;
    /**
     * Holds the bitmap last decoded from filePath, in onViewCreated and again in
     * fragmentIsVisible.
     */
    private Bitmap m_Bitmap = null;
    /**
     * Created once in onViewCreated and set back to null only by destroyFragment; most other
     * methods assume it already exists.
     */
    private CustomFilter customFilterView;
    /**
     * Size of the image area from Utils.getImageAreaRec; its width drives the container size, the
     * filter's image size and its center.
     */
    private Rect rectImage;
    // Views
    @Bind(R.id.image_container)
    LinearLayout imageContainer;
    @Bind(R.id.tolerance_layout)
    LinearLayout cutOptionsLl;
    @Bind(R.id.brush_layout)
    LinearLayout brushOptionsLl;
    @Bind(R.id.tolerance_tv)
    TextView toleranceIndicatorTv;
    @Bind(R.id.tolerance_bar)
    CustomSeekbar toleranceSb;
    @Bind(R.id.brush_width_bar)
    CustomSeekbar widthSb;
    @Bind(R.id.brush_distance_bar)
    CustomSeekbar distanceSb;
    @Bind(R.id.cut_ll)
    LinearLayout cutLl;
    @Bind(R.id.erase_ll)
    LinearLayout eraseLl;
    @Bind(R.id.recover_ll)
    LinearLayout recoverLl;
    @Bind(R.id.undo_ll)
    LinearLayout undoLl;
    @Bind(R.id.cut_iv)
    ImageView cutBtn;
    @Bind(R.id.erase_iv)
    ImageView eraseBtn;
    @Bind(R.id.recover_iv)
    ImageView recoverBtn;
    @Bind(R.id.undo_iv)
    ImageView undoBtn;
    @Bind(R.id.cut_tv)
    TextView cutTv;
    @Bind(R.id.erase_tv)
    TextView eraseTv;
    @Bind(R.id.recover_tv)
    TextView recoverTv;
    @Bind(R.id.undo_tv)
    TextView undoTv;
    @Bind(R.id.fade_v)
    View fadeView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Starts at 50 to match the tolerance bar's initial progress of 100 / 2.
     */
    private int toleranceIndicator = 50;

    public static SelfiemojiEditionFragment newInstance() {
        SelfiemojiEditionFragment fragment = new SelfiemojiEditionFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A second call hands back the existing root, so the CustomFilter already inside
        // imageContainer is kept rather than inflated and bound again.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_selfiemoji_edition, container, false);

            // Registers this fragment through the inherited fragmentIsVisible field so
            // fragmentIsVisible() below is called when the screen is shown.
            fragmentIsVisible = this;

            ButterKnife.bind(this, rootView);

            return rootView;
        }
    }

    private void setOnClickListeners() {
        cutLl.setOnClickListener(this);
        eraseLl.setOnClickListener(this);
        recoverLl.setOnClickListener(this);
        undoLl.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        m_Bitmap = BitmapFactory.decodeFile(filePath);

        // Must come before the performClick at the end of this method, since a click on a row with
        // no listener does nothing.
        setOnClickListeners();

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }

        // First creation: the container is sized to the image area and the new filter view is
        // added to it. For a width of 1080 the image size is 1080 and the center is 1080 / 2 =
        // 540.
        if (customFilterView == null) {
            customFilterView = new CustomFilter(getActivity());
            customFilterView.setOnApplyingFilter(this);

            rectImage = Utils.getImageAreaRec(getActivity());
            imageContainer.getLayoutParams().width = rectImage.width();
            imageContainer.getLayoutParams().height = rectImage.height();
            imageContainer.addView(customFilterView);

            customFilterView.setImageSize(rectImage.width());
            customFilterView.setImageCenter(rectImage.width() / 2);
        } else {
            // The filter view is already a child of imageContainer, so it is only resized and its
            // current bitmap is set again, if it has one.
            rectImage = Utils.getImageAreaRec(getActivity());
            imageContainer.getLayoutParams().width = rectImage.width();
            imageContainer.getLayoutParams().height = rectImage.height();

            customFilterView.setImageSize(rectImage.width());
            customFilterView.setImageCenter(rectImage.width() / 2);

            if (customFilterView.getCurrentBitmap() != null) {
                customFilterView.setImage(customFilterView.getCurrentBitmap());
            }
        }

        // configureOptionsViewsValue needs the filter's image size and scaled brush width, so it
        // runs only after the filter is sized above.
        configureOptionsViews();
        configureOptionsViewsValue();

        toleranceIndicatorTv.setText(String.valueOf(customFilterView.getTolerance()));

        // Simulate a click on the cut button
        if (customFilterView.getOperationType() == 0) {
            cutLl.performClick();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (customFilterView != null) {
            super.onSaveInstanceState(customFilterView.savedInstanceState(outState));
        }
    }

    /**
     * Does nothing while customFilterView is null. Otherwise it restores the filter and highlights
     * the button for a restored type of 1 to 3; any other type leaves the highlights as they were.
     */
    protected void restoreInstanceState(Bundle savedInstanceState) {
        if (customFilterView != null) {
            customFilterView.restoreInstanceState(savedInstanceState);

            switch (customFilterView.getOperationType()) {
                case 1:
                    setSelectedOption(1);
                    break;
                case 2:
                    setSelectedOption(2);
                    break;
                case 3:
                    setSelectedOption(3);
                    break;
            }

            configureOptionsViews();
        }
    }

    /**
     * Each bar gets its range and starting progress before its listener is attached, so that first
     * setProgress does not reach the filter. That is why the brush width is also pushed to the
     * filter by hand at the end.
     */
    private void configureOptionsViewsValue() {
        // Tolerance
        toleranceSb.setMin(0);
        toleranceSb.setMax(100);
        toleranceSb.setProgress(toleranceSb.getMax() / 2);
        // The filter gets the raw progress, while the label shows the bar's getRealValue and
        // stores it in toleranceIndicator.
        toleranceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                customFilterView.setTolerance(progress);
                toleranceIndicator = ((CustomSeekbar) seekBar).getRealValue();
                toleranceIndicatorTv.setText(String.valueOf(toleranceIndicator));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Distance
        distanceSb.setMin(customFilterView.getImageSize() * -1 / 4);
        distanceSb.setMax(customFilterView.getImageSize() / 4);
        distanceSb.setProgress(distanceSb.getMax() / 2);
        distanceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                customFilterView.setBrushDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Width
        widthSb.setMin(10);
        widthSb.setMax(customFilterView.getBrushWidthScaled());
        widthSb.setProgress(widthSb.getMax() / 2);
        customFilterView.setBrushWidth(customFilterView.getBrushWidthScaled() / 2);
        widthSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                customFilterView.setBrushWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Type 1 shows only the tolerance row, types 2 and 3 only the brush rows, and type 4 hides
     * both. Any other value, such as 0, leaves both rows unchanged.
     */
    private void configureOptionsViews() {
        switch (customFilterView.getOperationType()) {
            case 1:
                cutOptionsLl.setVisibility(View.VISIBLE);
                brushOptionsLl.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                cutOptionsLl.setVisibility(View.GONE);
                brushOptionsLl.setVisibility(View.VISIBLE);
                break;
            case 4:
                cutOptionsLl.setVisibility(View.GONE);
                brushOptionsLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_ll:
                customFilterView.setOperationType(1);
                setSelectedOption(1);
                break;
            case R.id.erase_ll:
                customFilterView.setOperationType(2);
                setSelectedOption(2);
                break;
            case R.id.recover_ll:
                customFilterView.setOperationType(3);
                setSelectedOption(3);
                break;
            case R.id.undo_ll:
                customFilterView.undo();
                setSelectedOption(4);
                break;
        }

        configureOptionsViews();
    }

    /**
     * For options 1 to 3, selects exactly one tool icon and colors its label with the base color
     * while the others turn gray. Any other value changes nothing. getActivity() must be attached
     * for the color lookups.
     */
    private void setSelectedOption(int option) {
        switch (option) {
            case 1:
                cutBtn.setSelected(true);
                eraseBtn.setSelected(false);
                recoverBtn.setSelected(false);
                undoBtn.setSelected(false);
                cutTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.eldetra_base_color));
                eraseTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                recoverTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                undoTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                break;
            case 2:
                cutBtn.setSelected(false);
                eraseBtn.setSelected(true);
                recoverBtn.setSelected(false);
                undoBtn.setSelected(false);
                cutTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                eraseTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.eldetra_base_color));
                recoverTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                undoTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                break;
            case 3:
                cutBtn.setSelected(false);
                eraseBtn.setSelected(false);
                recoverBtn.setSelected(true);
                undoBtn.setSelected(false);
                cutTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                eraseTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                recoverTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.eldetra_base_color));
                undoTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.selfiemoji_text_gray_color));
                break;
        }
    }

    @Override
    public void fragmentIsVisible() {
        // Set the toolbar icons
        getSelfiemojiActivity().getToolbar().setNavigationIcon(null);
        getSelfiemojiActivity().getToolbar().getMenu().getItem(0).setVisible(false);
        getSelfiemojiActivity().getToolbar().getMenu().getItem(1).setVisible(true);

        // Get the current image to be edited
        filePath = EldeTraSingleton.getInstance().getSelfiemojiEditionPath();
        m_Bitmap = BitmapFactory.decodeFile(filePath);
        customFilterView.setImage(m_Bitmap);

        // Set that the filters has to be resetted
        EldeTraSingleton.getInstance().setResetSelfiemojiFilters(true);

        // Setup the subscriber to the finalize step process
        setupFinalizeSubscriber();

        if (customFilterView != null) {
            // Every time the screen becomes visible it starts over in cut mode, with the brush
            // circles hidden.
            customFilterView.getCustomPaint().hideCircles();
            customFilterView.setOperationType(1);
            setSelectedOption(1);
            configureOptionsViews();
        }
    }

    /**
     * Subscribes only when no live subscription exists, so showing the screen repeatedly does not
     * stack handlers on the next-step stream. Work is subscribed on a new thread, but results are
     * observed on the main thread, so onNext can touch views and the filter.
     */
    private void setupFinalizeSubscriber() {
        // Subscribe to the listener to finalize the step button click event
        if (finalizeStepSubscription == null || finalizeStepSubscription.isUnsubscribed()) {
            finalizeStepSubscription =
                    EldeTraSingleton.getInstance()
                            .getSelfiemojiNextStep()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onCompleted() {
                                    // Unsubscribes, then empties the composite, which lets the
                                    // next setupFinalizeSubscriber call subscribe again.
                                    finalizeStepSubscription.unsubscribe();
                                    compositeSubscription.remove(finalizeStepSubscription);
                                    compositeSubscription.clear();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only logs. When called from onNext after a failed save, the
                                    // subscription stays active, so a later step-1 event tries the
                                    // save again.
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Integer stepId) {
                                    // Step ids other than 1 are ignored by this screen.
                                    if (stepId == 1) {
                                        // Save the final to disk and to the singleton
                                        customFilterView.createFinalBitmap();
                                        // This local filePath hides the field of the same name, so
                                        // the field is not updated here; the new path reaches it
                                        // through the singleton on the next fragmentIsVisible.
                                        String filePath = Utils.getTemporaryFileName();
                                        BitmapHistory bitmapHistory = new BitmapHistory(customFilterView.getCurrentBitmap(), filePath);
                                        // saveBitmapToFile reports success as a boolean. Only on
                                        // success is the filter path cleared, the edition path set
                                        // to the new file and fragment change 0 sent, after which
                                        // this subscriber finishes itself through onCompleted.
                                        if (Utils.saveBitmapToFile(bitmapHistory)) {
                                            // Set the path for this image so the next step make use of it
                                            EldeTraSingleton.getInstance().setSelfiemojiFilterPath(null);
                                            EldeTraSingleton.getInstance().setSelfiemojiEditionPath(filePath);
                                            // Move to the next step
                                            EldeTraSingleton.getInstance().getSelfiemojiChangeFragmentSubject().onNext(0);
                                            onCompleted();
                                        } else {
                                            onError(new Exception(getString(R.string.error_default)));
                                        }
                                    }
                                }
                            });

            // Add the subscriber to the composite subscription object
            if (compositeSubscription == null) {
                compositeSubscription = new CompositeSubscription();
            }
            // Add the subscriber to this screen
            if (!compositeSubscription.hasSubscriptions()) {
                compositeSubscription.add(finalizeStepSubscription);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void destroyFragment() {
        // Release the filter view and remove subscribers
        if (customFilterView != null) {
            customFilterView.destroy();
            customFilterView = null;
        }

        if (finalizeStepSubscription != null) {
            finalizeStepSubscription.unsubscribe();
            finalizeStepSubscription = null;
        }

        if (compositeSubscription != null) {
            // Unsubscribes every subscription in the composite, then empties it and drops the
            // reference.
            compositeSubscription.unsubscribe();
            compositeSubscription.clear();
            compositeSubscription = null;
        }
    }

    @Override
    public void onApplyingFilter(boolean isApplyingFilter) {
        if (isApplyingFilter) {
            showHideFadeView(fadeView, progressBar, 0.7F, 200, View.VISIBLE);
        } else {
            showHideFadeView(fadeView, progressBar, 0.0F, 200, View.GONE);
        }
    }
}
