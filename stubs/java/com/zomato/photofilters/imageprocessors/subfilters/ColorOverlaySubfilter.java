// Stand-in for photofilters' ColorOverlaySubfilter (com.zomato.photofilters), which no registry
// serves: adds depth * factor to each colour channel, at most 255.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubfilter implements SubFilter {

    private final int mRed;
    private final int mGreen;
    private final int mBlue;

    public ColorOverlaySubfilter(int depth, float red, float green, float blue) {
        mRed = (int) (depth * red);
        mGreen = (int) (depth * green);
        mBlue = (int) (depth * blue);
    }

    /**
     * Changes an int[] of ARGB pixels in place, while photofilters' SubFilter.process takes a
     * Bitmap and returns one.
     */
    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), BrightnessSubfilter.clamp(Color.red(p) + mRed),
                    BrightnessSubfilter.clamp(Color.green(p) + mGreen), BrightnessSubfilter.clamp(Color.blue(p) + mBlue));
        }
    }
}
