// Stand-in for photofilters' ToneCurveSubfilter (com.zomato.photofilters), which no registry
// serves: maps each colour channel through a curve through the knots (a monotone cubic through
// them, flat before the first and after the last), first the RGB curve on all three channels,
// then each channel's own curve. A null knot array is the straight line (0,0)-(255,255).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.Arrays;
import java.util.Comparator;

public class ToneCurveSubfilter implements SubFilter {

    private final int[] mRgb;
    private final int[] mRed;
    private final int[] mGreen;
    private final int[] mBlue;

    public ToneCurveSubfilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        mRgb = curve(rgbKnots);
        mRed = curve(redKnots);
        mGreen = curve(greenKnots);
        mBlue = curve(blueKnots);
    }

    /**
     * Changes an int[] of ARGB pixels in place, while photofilters' SubFilter.process takes a
     * Bitmap and returns a Bitmap.
     */
    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), mRed[mRgb[Color.red(p)]], mGreen[mRgb[Color.green(p)]],
                    mBlue[mRgb[Color.blue(p)]]);
        }
    }

    /**
     * 256 outputs of the monotone cubic (Fritsch-Carlson tangents) through the knots sorted by x,
     * knots with an x already seen dropped.
     */
    static int[] curve(Point[] knots) {
        int[] table = new int[256];
        if (knots == null || knots.length == 0) {
            for (int i = 0; i < 256; i++) {
                table[i] = i;
            }
            return table;
        }
        // The knots are fitted here with a monotone cubic, while photofilters builds its curves
        // with Bezier splines, so the same knots can give different outputs in the table than with
        // the library.
        Point[] sorted = knots.clone();
        Arrays.sort(sorted, new Comparator<Point>() {
            @Override
            public int compare(Point a, Point b) {
                return Float.compare(a.x, b.x);
            }
        });
        int n = 0;
        float[] x = new float[sorted.length];
        float[] y = new float[sorted.length];
        for (Point point : sorted) {
            if (n == 0 || point.x > x[n - 1]) {
                x[n] = point.x;
                y[n] = point.y;
                n++;
            }
        }
        float[] slope = new float[Math.max(n - 1, 0)];
        for (int k = 0; k < n - 1; k++) {
            slope[k] = (y[k + 1] - y[k]) / (x[k + 1] - x[k]);
        }
        float[] tangent = new float[n];
        for (int k = 0; k < n; k++) {
            if (n == 1) {
                tangent[k] = 0f;
            } else if (k == 0) {
                tangent[k] = slope[0];
            } else if (k == n - 1) {
                tangent[k] = slope[n - 2];
            } else if (slope[k - 1] * slope[k] <= 0f) {
                tangent[k] = 0f;
            } else {
                tangent[k] = (slope[k - 1] + slope[k]) / 2f;
            }
        }
        for (int k = 0; k < n - 1; k++) {
            if (slope[k] == 0f) {
                tangent[k] = 0f;
                tangent[k + 1] = 0f;
            } else {
                float a = tangent[k] / slope[k];
                float b = tangent[k + 1] / slope[k];
                float sum = a * a + b * b;
                if (sum > 9f) {
                    float t = 3f / (float) Math.sqrt(sum);
                    tangent[k] = t * a * slope[k];
                    tangent[k + 1] = t * b * slope[k];
                }
            }
        }
        int segment = 0;
        for (int i = 0; i < 256; i++) {
            float value;
            if (i <= x[0]) {
                value = y[0];
            } else if (i >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (i > x[segment + 1]) {
                    segment++;
                }
                float h = x[segment + 1] - x[segment];
                float t = (i - x[segment]) / h;
                float t2 = t * t;
                float t3 = t2 * t;
                value = (2 * t3 - 3 * t2 + 1) * y[segment] + (t3 - 2 * t2 + t) * h * tangent[segment]
                        + (-2 * t3 + 3 * t2) * y[segment + 1] + (t3 - t2) * h * tangent[segment + 1];
            }
            table[i] = BrightnessSubfilter.clamp(Math.round(value));
        }
        return table;
    }
}
