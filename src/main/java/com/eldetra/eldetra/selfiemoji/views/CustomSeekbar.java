package com.eldetra.eldetra.selfiemoji.views;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * SeekBar over a range that may start below zero. The bar itself always runs from 0: setMin only
 * stores the offset, setMax(max) gives the bar max - min steps, and getRealValue() is the progress
 * moved back by the offset. getProgress() and getMax() stay the raw bar values. setMin must be
 * called before setMax.
 */
public class CustomSeekbar extends AppCompatSeekBar {

    private int min;

    public CustomSeekbar(Context context) {
        super(context);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the value shown at progress 0; the framework minimum is not changed.
     */
    @Override
    public void setMin(int min) {
        this.min = min;
    }

    /**
     * For example setMin(-100) then setMax(100) gives a bar of 200 steps, progress 100 being 0.
     */
    @Override
    public synchronized void setMax(int max) {
        super.setMax(max - min);
    }

    public int getRealValue() {
        return getProgress() + min;
    }
}
