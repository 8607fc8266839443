// Stand-in for photofilters' BrightnessSubfilter (com.zomato.photofilters), which no registry
// serves: adds the value to each colour channel, within 0-255.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubfilter implements SubFilter {

    private final int mBrightness;

    public BrightnessSubfilter(int brightness) {
        mBrightness = brightness;
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), clamp(Color.red(p) + mBrightness),
                    clamp(Color.green(p) + mBrightness), clamp(Color.blue(p) + mBrightness));
        }
    }

    static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
