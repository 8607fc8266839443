/*
 * Composite editor view for one selfiemoji. It inflates a layout with the base image, a container
 * of mask views, zoom and rotation seekbars, and a floating action menu. addMask fills the
 * container with mask views sized and placed from a rect, and the seekbars then scale or rotate
 * every mask at once. Selecting a mask pushes that mask's positions back into the seekbars under
 * the configuringSeekbars guard. setImageSize must run before export, since it sets the scale used
 * by getSelfiemojiJsonData; getSelfiemojiCapture snapshots the mask container as a bitmap.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.interfaces.ISelfiemojiWidget;
import com.eldetra.eldetra.selfiemoji.model.MaskGridItemView;
import com.eldetra.eldetra.selfiemoji.model.SelfieData;
import com.eldetra.eldetra.selfiemoji.utils.SelfiemojiMaskFactory;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.selfiemoji.views.CustomSeekbar;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelfiemojiWidget extends LinearLayout implements ISelfiemojiWidget,
        SelfiemojiMaskView.OnMaskSelectListener,
        SelfiemojiMaskView.OnChangeMaskPosition,
        View.OnClickListener {

    /**
     * These bounds become the rotation seekbar's min and max in init; ROTATION_TOTAL works out to
     * 360.
     */
    public static final int ROTATION_MAX = 360;
    public static final int ROTATION_MIN = 0;
    public static final int ROTATION_TOTAL = ROTATION_MAX - ROTATION_MIN;

    /**
     * The zoom seekbar spans 20 to 100 and starts at 100; ZOOM_TOTAL is a fixed 100, not the
     * 80-step span.
     */
    public static final int ZOOM_MAX = 100;
    public static final int ZOOM_MIN = 20;
    public static final int ZOOM_TOTAL = 100;

    private LinearLayout rootView;
    private ImageView selfiemojiIv;
    private FrameLayout masksContainer;
    private FrameLayout generalContainer;
    /**
     * True while this class moves the seekbars itself; both seekbar listeners skip their work
     * while it is set, so programmatic setProgress calls never rescale or rotate the masks.
     */
    private boolean configuringSeekbars = false;
    private CustomSeekbar zoomSb;
    private CustomSeekbar rotationSb;
    private FloatingActionMenu floatingActionMenu;
    /**
     * Set only in setImageSize; it stays 0 until then, so every coordinate and size exported
     * before that call comes out as 0.
     */
    private float scale;
    private FloatingActionButton fabSave;
    private FloatingActionButton fabFilters;
    private FloatingActionButton fabEdition;
    /**
     * maskList holds the mask views currently added to masksContainer; behindMasks and frontMasks
     * split that same set by order.
     */
    private ArrayList<SelfiemojiMaskView> maskList;
    private ArrayList<SelfiemojiMaskView> behindMasks;
    private ArrayList<SelfiemojiMaskView> frontMasks;

    private boolean animationON = false;
    private String imagePath = "";
    private String gifFileName = "";
    private Rect rectImage;

    private OnSaveImageOnGalleryListener onSaveImageOnGalleryListener;
    public ImageView getSelfiemojiIv() {
        return selfiemojiIv;
    }

    public SelfiemojiWidget(@NonNull Context context) {
        super(context);
        init();
    }

    public SelfiemojiWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelfiemojiWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the view is fully wired whether it is created in code or
     * inflated from XML.
     */
    private void init() {
        rootView = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.selfiemoji_widget_view, this, true);

        selfiemojiIv = (ImageView) rootView.findViewById(R.id.selfiemoji_iv);
        masksContainer = (FrameLayout) rootView.findViewById(R.id.masks_container_fl);
        generalContainer = (FrameLayout) rootView.findViewById(R.id.mask_general_container);

        // The guard wraps the initial setProgress calls, so the listeners registered just above
        // ignore them.
        configuringSeekbars = true;
        zoomSb = (CustomSeekbar) rootView.findViewById(R.id.zoom_sb);
        zoomSb.setOnSeekBarChangeListener(zoomSbChangeListener);
        zoomSb.setMin(ZOOM_MIN);
        zoomSb.setMax(ZOOM_MAX);
        zoomSb.setProgress(ZOOM_MAX);

        rotationSb = (CustomSeekbar) rootView.findViewById(R.id.rotation_sb);
        rotationSb.setOnSeekBarChangeListener(rotationSbChangeListener);
        rotationSb.setMin(ROTATION_MIN);
        rotationSb.setMax(ROTATION_MAX);
        rotationSb.setProgress(0);

        // Menu
        floatingActionMenu = (FloatingActionMenu) rootView.findViewById(R.id.fab_menu);
        floatingActionMenu.setMenuButtonColorNormalResId(R.color.transparent);

        fabSave = (FloatingActionButton) rootView.findViewById(R.id.fab_save);
        fabFilters = (FloatingActionButton) rootView.findViewById(R.id.fab_filters);
        fabEdition = (FloatingActionButton) rootView.findViewById(R.id.fab_edition);

        fabSave.setOnClickListener(this);
        fabFilters.setOnClickListener(this);
        fabEdition.setOnClickListener(this);

        configuringSeekbars = false;
    }

    @Override
    public void showProgress() {

        // TODO Show progress

    }

    @Override
    public void hideProgress() {

        // TODO Hide progress

    }

    @Override
    public void showToast(String message, int duration) {

        // TODO Show toast

    }

    @Override
    public void setImage(Bitmap image) {

        selfiemojiIv.setImageBitmap(image);

    }

    @Override
    public void destroy() {

    }

    @Override
    public void restoreInstanceState(Bundle bundle) {

    }

    @Override
    public Bundle savedInstanceState(Bundle bundle) {

        return null;
    }

    /**
     * Replaces the current set of masks. The old views are removed and destroyed, the factory
     * builds new views for the grid item, and each one is sized from its drawable scaled by rect,
     * then placed with the margins from Utils.getNewCoords. Finally the new masks are split into
     * behind and front lists.
     */
    @Override
    public void addMask(MaskGridItemView maskGridItemView, Rect rect) {

        removeMaskViews();
        int[] coords = null;

        maskList = SelfiemojiMaskFactory.createMask(maskGridItemView, getContext(), rect, this, this);
        if (maskList != null && maskList.size() > 0) {
            for (SelfiemojiMaskView maskItem: maskList) {
                BitmapDrawable bd = (BitmapDrawable) ContextCompat.getDrawable(getContext(), maskItem.getImageResource());
                maskItem.setOriginalWidthSize(bd.getBitmap().getWidth());
                maskItem.setOriginalHeightSize(bd.getBitmap().getHeight());
                // Example: a rect 150 wide and a bitmap 200 wide give (150/300)·200 = 100 px. This
                // value replaces the raw bitmap width stored on the line above; the height is
                // scaled the same way.
                maskItem.setOriginalWidthSize((int) ((rect.width() / 300f) * bd.getBitmap().getWidth())); // Scale different image through rect
                maskItem.setOriginalHeightSize((int) ((rect.height() / 300f) * bd.getBitmap().getHeight())); // Scale different image through rect
                maskItem.setCurrentWidth(maskItem.getOriginalWidthSize());
                maskItem.setCurrentHeight(maskItem.getOriginalHeightSize());

                // coords[0] is used as the left margin and coords[1] as the top margin inside
                // masksContainer.
                coords = Utils.getNewCoords(maskItem.getMaskType(), rect);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maskItem.getOriginalWidthSize(), maskItem.getOriginalHeightSize());
                params.topMargin = coords[1];
                params.leftMargin = coords[0];

                masksContainer.addView(maskItem, params);

            }
        }

        behindMasks = new ArrayList<>();
        frontMasks = new ArrayList<>();

        // Order 0 puts a mask in behindMasks; any other order value puts it in frontMasks.
        for (SelfiemojiMaskView mask : maskList) {
            if (mask.getOrder() == 0) {
                behindMasks.add(mask);
            } else {
                frontMasks.add(mask);
            }
        }

    }

    @Override
    public void deleteMask(SelfiemojiMaskView mask) {

    }

    @Override
    public void setPublic(boolean isPublic) {

    }

    @Override
    public void setImageSize(int width, int height) {
        // Both containers take the image's exact size, so mask margins are measured in the same
        // space as the displayed image.
        masksContainer.getLayoutParams().width = width;
        masksContainer.getLayoutParams().height = height;
        generalContainer.getLayoutParams().width = width;
        generalContainer.getLayoutParams().height = height;

        // Scale between this rootView and the final bitmap image size
        scale = 414.0f / width;
    }

    @Override
    public boolean isPublic() {
        return false;
    }

    @Override
    public boolean isAnimationON() {
        return animationON;
    }

    @Override
    public Observable<String> generateGif() {

        return null;
    }

    @Override
    public void startAnimation() {

        // The flag is set even when there are no masks to animate.
        animationON = true;

        // Start animation in each mask
        if (maskList != null && maskList.size() > 0)  {
            for (SelfiemojiMaskView maskView : maskList) {
                maskView.startAnimation();
            }
        }
    }

    @Override
    public void stopAnimation() {

        animationON = false;

        // Stop animation in each mask
        if (maskList != null && maskList.size() > 0)  {
            for (SelfiemojiMaskView maskView : maskList) {
                maskView.stopAnimation();
            }
        }
    }

    public interface OnSaveImageOnGalleryListener {
        void onSaveImageOnGalleryListener();
    }

    /**
     * Detaches each mask view from the container, then destroys the masks; the lists are not
     * emptied here, and addMask reassigns them afterwards.
     */
    public void removeMaskViews() {
        if (maskList != null && maskList.size() > 0) {
            for (SelfiemojiMaskView maskView : maskList) {
                masksContainer.removeView(maskView);
            }
        }

        resetMaskList();
    }

    /**
     * Calls destroyMask on every entry of all three lists; null or empty lists are skipped.
     */
    private void resetMaskList() {
        if (maskList != null && maskList.size() > 0) {
            for (SelfiemojiMaskView maskView : maskList) {
                maskView.destroyMask();
            }
        }

        if (behindMasks != null && behindMasks.size() > 0) {
            for (SelfiemojiMaskView maskView : behindMasks) {
                maskView.destroyMask();
            }
        }

        if (frontMasks != null && frontMasks.size() > 0) {
            for (SelfiemojiMaskView maskView : frontMasks) {
                maskView.destroyMask();
            }
        }
    }

    private SeekBar.OnSeekBarChangeListener zoomSbChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Ignore progress changes made while the seekbars are being configured
            if (!configuringSeekbars) {

                if (maskList != null && maskList.size() > 0)  {
                    for (SelfiemojiMaskView mask : maskList) {
                        // Each mask receives both the seekbar's getRealValue() and its raw
                        // progress, so all masks are scaled together, not just the selected one.
                        mask.scaleMasks(((CustomSeekbar) seekBar).getRealValue(), seekBar.getProgress());
                    }
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private SeekBar.OnSeekBarChangeListener rotationSbChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Ignore progress changes made while the seekbars are being configured
            if (!configuringSeekbars) {

                if (maskList != null && maskList.size() > 0)  {
                    for (SelfiemojiMaskView mask : maskList) {
                        // As with zoom, one rotation change is applied to every mask in maskList.
                        mask.rotateMasks(((CustomSeekbar) seekBar).getRealValue(), seekBar.getProgress());
                    }
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Called when a mask is selected. It moves the seekbars to that mask's stored positions under
     * the guard, so the move is not reapplied to all masks.
     */
    @Override
    public void onMaskSelectListener(int zoomSeekbarPos, int rotationSeekbarPos) {

        configuringSeekbars = true;

        zoomSb.setProgress(zoomSeekbarPos);
        rotationSb.setProgress(rotationSeekbarPos);

        configuringSeekbars = false;
    }

    @Override
    public void onChangeMaskPosition(SelfiemojiMaskView mask) {

        // The on-screen position is read, but nothing is stored from it.
        int posXY[] = new int[2];
        mask.getLocationOnScreen(posXY);

    }

    /**
     * Returns null when there are no masks; otherwise it returns a Gson JSON array with one
     * SelfieData per mask, in maskList order.
     */
    public String getSelfiemojiJsonData() {
        String object = null;
        if (maskList != null && maskList.size() != 0) {
            List<SelfieData> dataList = new ArrayList<>(maskList.size());
            for (SelfiemojiMaskView mask : maskList) {
                dataList.add(cretaSelfieData(mask));
            }
            object = new Gson().toJson(dataList);
        }
        return object;
    }

    private SelfieData cretaSelfieData(SelfiemojiMaskView mask) {
        SelfieData data = new SelfieData();
        // Example: a resource file "hat.gif" is exported with the name "hat".
        data.setName(mask.getResourceFileName().replace(".gif",""));
        // Example: a final X of 50 with scale 2.0 is exported as 100; the int casts truncate
        // fractions.
        data.setCoordX((int) (mask.getFinalXCoord() * scale));
        data.setCoordY((int) (mask.getFinalYCoord() * scale));
        data.setHeight((int)(mask.getCurrentHeight() * scale));
        data.setWidth((int) (mask.getCurrentWidth() * scale));
        data.setOrder(mask.getOrder());
        data.setRotation((int) mask.getRotationValue());
        return data;
    }

    /**
     * Captures only what masksContainer draws. Masks are deselected and their selection indicator
     * hidden first, so the indicators do not appear in the bitmap.
     */
    public Bitmap getSelfiemojiCapture() {

        // Deselect all masks before taking the capture
        if (maskList != null && maskList.size() > 0)  {
            for (SelfiemojiMaskView maskView : maskList) {
                maskView.setMaskSelected(false);
                maskView.getMaskSelectedIv().setVisibility(GONE);
            }
        }

        masksContainer.setDrawingCacheEnabled(true);
        masksContainer.buildDrawingCache(true);
        Bitmap capturedBitmap = masksContainer.getDrawingCache();
        // The capture is copied as a mutable bitmap before the cache is disabled, because
        // disabling the drawing cache releases the cached bitmap that belongs to the view.
        Bitmap bitmapResult = capturedBitmap.copy(capturedBitmap.getConfig(), true);
        masksContainer.setDrawingCacheEnabled(false);

        capturedBitmap.recycle();

        return bitmapResult;
    }

    @Override
    public void onClick(View view) {
        // The menu closes with animation before any action runs. Edition emits 1 and filters emits
        // 2 on the singleton's change-fragment subject, whose subscribers react to the value.
        floatingActionMenu.close(true);
        switch (view.getId()) {

            case R.id.fab_edition:
                EldeTraSingleton.getInstance().getSelfiemojiChangeFragmentSubject().onNext(1);
                break;
            case R.id.fab_filters:
                EldeTraSingleton.getInstance().getSelfiemojiChangeFragmentSubject().onNext(2);
                break;
            case R.id.fab_save:
                // Save image created on the gallery
                if (onSaveImageOnGalleryListener != null) onSaveImageOnGalleryListener.onSaveImageOnGalleryListener();
                break;
        }

    }

    public ArrayList<SelfiemojiMaskView> getMaskList() {
        return maskList;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getGifFileName() {
        return gifFileName;
    }

    public void setRectImage(Rect rectImage) {
        this.rectImage = rectImage;
    }

    /**
     * Get the masks container.
     * @return The FrameLayout container of masks.
     */
    public FrameLayout getMasksContainer() {
        return masksContainer;
    }

    public FloatingActionMenu getFloatingActionMenu() {
        return floatingActionMenu;
    }

    /**
     * Despite its name, this setter stores the listener that the save button calls in onClick.
     */
    public void setOnFinalizeSelfiemojiCreationListener(OnSaveImageOnGalleryListener onSaveImageOnGalleryListener) {
        this.onSaveImageOnGalleryListener = onSaveImageOnGalleryListener;
    }

}
