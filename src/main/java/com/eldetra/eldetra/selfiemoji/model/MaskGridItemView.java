/*
 * A square grid cell that shows one mask image and reports taps on it to a listener. On creation
 * it subscribes to a shared stream of mask numbers from EldeTraSingleton. When an emitted number
 * equals its own mask type, it scales itself and its image to 1.1 over 200 ms; otherwise it scales
 * them back to 1. The cell's side length is read once in init and applied when the view is
 * attached to a window.
 */
package com.eldetra.eldetra.selfiemoji.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaskGridItemView extends FrameLayout {

    private View rootView;
    private ImageView imageView;
    private int itemContainerSize;
    private Subscription scaleSubscription;
    private OnMaskItemSelected onMaskItemSelected;

    /**
     * This is the mask number compared against the shared animation stream and used to choose the
     * background image. The constructors without a type argument leave it at 0.
     */
    private int maskType;

    public MaskGridItemView(Context context, int type) {
        super(context);
        this.maskType = type;
        init();
    }

    public MaskGridItemView(Context context) {
        super(context);
        init();
    }

    public MaskGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The stream is subscribed before the layout is inflated. Items are observed on the main
        // thread, so the lambda reads imageView when each item is delivered, not while this
        // subscribe call runs.
        scaleSubscription = EldeTraSingleton.getInstance().getScaleMaskAnimation()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer == maskType && (maskType >= 4 || maskType <= 45)) {
                        imageView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start();
                        animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start();
                    } else {
                        imageView.animate().scaleX(1).scaleY(1).setDuration(200).start();
                        animate().scaleX(1).scaleY(1).setDuration(200).start();
                    }
                });
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.mask_grid_item_view, this, true);
        imageView = (ImageView) rootView.findViewById(R.id.mask_grid_item);
        imageView.setOnClickListener(view -> {
            if(onMaskItemSelected != null) {
                onMaskItemSelected.onMaskItemSelected();
            }
        });

        // The side length in pixels is kept until onAttachedToWindow, because a view built in code
        // has no layout params during construction.
        itemContainerSize = Utils.getDefaultSizeMaskSelector(getContext());

        if (maskType >= 4 || maskType <= 45) {
            imageView.setBackground(Utils.setMaskImage(maskType, getContext()));
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This edits the params the parent assigned instead of setting new ones, and it gives both
        // sides the same size so the cell is square.
        getLayoutParams().width = itemContainerSize;
        getLayoutParams().height = itemContainerSize;
    }

    /**
     * The scale subscription is added to the singleton's CompositeSubscription only when it
     * reports itself unsubscribed; a live subscription is left as it is.
     */
    public void subscribeIfNecessary(){
        if (scaleSubscription.isUnsubscribed()) {
            EldeTraSingleton.getInstance().getCompositeSubscription().add(scaleSubscription);
        }
    }


    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }

    public int getMaskType() {
        return maskType;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public Subscription getScaleSubscription() {
        return scaleSubscription;
    }

    public void setOnMaskItemSelected(OnMaskItemSelected onMaskItemSelected) {
        this.onMaskItemSelected = onMaskItemSelected;
    }

    public interface OnMaskItemSelected{
        /**
         * Callback executed when the item of the mask was selected
         */
        void onMaskItemSelected();
    }

}
