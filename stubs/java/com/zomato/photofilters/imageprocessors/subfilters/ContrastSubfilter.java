// Stand-in for photofilters' ContrastSubfilter (com.zomato.photofilters), which no registry
// serves: scales each colour channel's distance from mid grey, c' = ((c/255 - 0.5) * k + 0.5) * 255
// rounded, within 0-255 (k 1 leaves the image as it is, below 1 fades it).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubfilter implements SubFilter {

    private final float mContrast;

    public ContrastSubfilter(float contrast) {
        mContrast = contrast;
    }

    @Override
    public void process(int[] pixels) {
        int[] table = new int[256];
        for (int c = 0; c < 256; c++) {
            table[c] = BrightnessSubfilter.clamp(Math.round(((c / 255f - 0.5f) * mContrast + 0.5f) * 255f));
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), table[Color.red(p)], table[Color.green(p)], table[Color.blue(p)]);
        }
    }
}
