// Stand-in for photofilters' SaturationSubfilter (com.zomato.photofilters), which no registry
// serves: multiplies each pixel's HSL saturation by the level, within 0-1 (level 1 leaves the
// image as it is, 0 makes it grey).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {

    private final float mLevel;

    public SaturationSubfilter(float level) {
        mLevel = level;
    }

    /**
     * Works in place on an int[] of ARGB pixels, whereas the photofilters class processes a Bitmap
     * and returns it and also carries getTag and setTag.
     */
    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = Color.red(p) / 255f;
            float g = Color.green(p) / 255f;
            float b = Color.blue(p) / 255f;
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            if (max == min) {
                continue; // grey: no saturation to change
            }
            float l = (max + min) / 2f;
            float d = max - min;
            float s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
            float h;
            if (max == r) {
                h = (g - b) / d + (g < b ? 6f : 0f);
            } else if (max == g) {
                h = (b - r) / d + 2f;
            } else {
                h = (r - g) / d + 4f;
            }
            h /= 6f;
            s = Math.max(0f, Math.min(1f, s * mLevel));
            float q = l < 0.5f ? l * (1f + s) : l + s - l * s;
            float o = 2f * l - q;
            pixels[i] = Color.argb(Color.alpha(p), channel(o, q, h + 1f / 3f), channel(o, q, h),
                    channel(o, q, h - 1f / 3f));
        }
    }

    private static int channel(float p, float q, float t) {
        if (t < 0f) {
            t += 1f;
        }
        if (t > 1f) {
            t -= 1f;
        }
        float v;
        if (t < 1f / 6f) {
            v = p + (q - p) * 6f * t;
        } else if (t < 0.5f) {
            v = q;
        } else if (t < 2f / 3f) {
            v = p + (q - p) * (2f / 3f - t) * 6f;
        } else {
            v = p;
        }
        return BrightnessSubfilter.clamp(Math.round(v * 255f));
    }
}
