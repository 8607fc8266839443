/*
 * A frame layout that inflates a snapping mask picker and a circular selection image, and sizes
 * that circle to a square from Utils.getSizeMaskSelected each time it is attached to a window.
 * Callers fill and control the picker through getMasksSelector.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.utils.Utils;

public class MasksSelectorView extends FrameLayout{

    private SnappingRecyclerView masksSelector;
    private ImageView maskSelectorIv;
    private FrameLayout rootView;

    private int imageSelectorSize;

    public MasksSelectorView(@NonNull Context context) {
        super(context);
        init();
    }

    public MasksSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MasksSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so this returns the view itself; the two children are found inside
        // it.
        rootView = (FrameLayout) inflater.inflate(R.layout.masks_selector_view, this, true);

        masksSelector = (SnappingRecyclerView) rootView.findViewById(R.id.masks_picker);
        maskSelectorIv = (ImageView) rootView.findViewById(R.id.circle_selection);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The selection circle is resized to a square on every attach using the size from
        // Utils.getSizeMaskSelected.
        imageSelectorSize = Utils.getSizeMaskSelected(getContext());
        maskSelectorIv.getLayoutParams().width = imageSelectorSize;
        maskSelectorIv.getLayoutParams().height = imageSelectorSize;
    }

    public SnappingRecyclerView getMasksSelector() {
        return masksSelector;
    }
}
