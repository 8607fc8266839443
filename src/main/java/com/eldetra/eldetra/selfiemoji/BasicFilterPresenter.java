/*
 * Applies photo adjustments to a Bitmap and hands each result to the view through
 * setFilteredBitmapToImage. Most setters build a photofilters Filter with one subfilter, run it
 * over src and pass on a mutable copy of the output, while sharpening goes through a MagickImage.
 * setStructure chains sharpening, transparent-pixel restoring, saturation, brightness and
 * highlights, each step feeding the next. Colour overlays read RGB triplets from a static map
 * keyed by colour resource id, which every constructor rebuilds. Setters read the view through a
 * weak reference, so they must run before destroy() and while the view is still reachable.
 */
package com.eldetra.eldetra.selfiemoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.interfaces.IBasicFilterPresenter;
import com.eldetra.eldetra.selfiemoji.interfaces.IBasicFilterView;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import magick.MagickException;
import magick.MagickImage;
import magick.util.MagickBitmap;

public class BasicFilterPresenter implements IBasicFilterPresenter {

    /**
     * Every setter calls mView.get() directly, which requires the view not yet collected and
     * destroy() not yet called.
     */
    private WeakReference<IBasicFilterView> mView;

    /**
     * Static, so it is shared by all instances; each constructor replaces it with a new map
     * holding the same entries.
     */
    private static Map<Integer, int[]> colorComposition;

    private Context context;

    public BasicFilterPresenter(IBasicFilterView mView, Context context) {

        this.mView = new WeakReference<IBasicFilterView>(mView);
        initColorComposition();

        this.context = context;
    }

    /**
     * Keys are colour resource ids and values are red, green and blue in the 0–255 range, which
     * setColor scales by 0.01.
     */
    private void initColorComposition() {
        colorComposition = new HashMap<>();
        colorComposition.put(android.R.color.black, new int[]{0, 0, 0});
        colorComposition.put(R.color.yellow_filter, new int[]{185, 183, 81});
        colorComposition.put(R.color.orange_filter, new int[]{175, 123, 11});
        colorComposition.put(R.color.red_filter, new int[]{168, 42, 41});
        colorComposition.put(R.color.pink_filter, new int[]{163, 53, 105});
        colorComposition.put(R.color.purple_filter, new int[]{102, 23, 177});
        colorComposition.put(R.color.blue_filter, new int[]{36, 34, 177});
        colorComposition.put(R.color.fucsia_filter, new int[]{72, 151, 182});
        colorComposition.put(R.color.green_filter, new int[]{83, 186, 64});
    }

    /**
     * Rounds half-up to two places via the float's decimal string, so the printed digits are
     * rounded rather than the binary value, e.g. 1.235f gives 1.24 and 1.234f gives 1.23.
     */
    private float roundTwoDecimals(float d) {
        return new BigDecimal(Float.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * The sign of value picks the channel: -20 gives blue 0.3, 20 gives red 0.3, and 0 gives an
     * overlay with all channels at 0. The overlay alpha is fixed at 50.
     */
    @Override
    public void setTemperature(float value, Bitmap src) {
        float redColor = 0;
        float greenColor = 0;
        float blueColor = 0;

        if(value < 0) {//If the value is negative, increase blue
            redColor = 0;
            greenColor = 0;
            blueColor = roundTwoDecimals(-0.015f * value);
        }
        else if(value > 0) {//If the value is positive, increase red
            redColor = roundTwoDecimals(0.015f * value);
            greenColor = 0;
            blueColor = 0;
        }

        Filter myFilter = new Filter();
        float alpha = 50;
        myFilter.addSubFilter(new ColorOverlaySubfilter((int) alpha, redColor, greenColor, blueColor));
        Bitmap outputImage = myFilter.processFilter(src);
        // The copy is made before outputImage is recycled, so the bitmap handed to the view stays
        // usable.
        Bitmap filteredSelfiemoji = outputImage.copy(outputImage.getConfig(), true);

        mView.get().setFilteredBitmapToImage(filteredSelfiemoji);

        outputImage.recycle();
    }

    @Override
    public void setBrightness(float value, Bitmap src) {
        mView.get().setFilteredBitmapToImage(getBrightness(value, src));
    }

    @Override
    public void setContrast(float value, Bitmap src) {
        Filter myFilter = new Filter();
        // Contrast is value × 0.02, e.g. 50 gives 1.0.
        myFilter.addSubFilter(new ContrastSubfilter( value * 0.02f));
        Bitmap outputImage = myFilter.processFilter(src);
        Bitmap filteredSelfiemoji = outputImage.copy(outputImage.getConfig(), true);

        mView.get().setFilteredBitmapToImage(filteredSelfiemoji);
    }

    @Override
    public void setSaturation(float value, Bitmap src) {
         mView.get().setFilteredBitmapToImage(getSaturation(value, src));
    }

    @Override
    public void setFade(float value, Bitmap src) {
        // Higher fade lowers contrast: 0 gives 1.0, 40 gives 0.8 and 200 gives 0.
        float contrast = roundTwoDecimals(1 - 0.005f * value);

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ContrastSubfilter(contrast));
        Bitmap outputImage = myFilter.processFilter(src);
        Bitmap filteredSelfiemoji = outputImage.copy(outputImage.getConfig(), true);

        mView.get().setFilteredBitmapToImage(filteredSelfiemoji);
    }

    @Override
    public void setStructure(float value, Bitmap src, int[] indexedColors) {

        // The cast truncates toward zero, e.g. 2.9 becomes 2, and getSharpen only sharpens when
        // the result is above 1.
        int sharpenValue = (int) value;

        try {
            Bitmap structurePicture = getSharpen(sharpenValue, src);
            // Order matters because each step processes the previous output. For value 30: sharpen
            // with sigma 0.9, restore transparent pixels against black, saturation 1.1, brightness
            // 10, then highlights at -10.
            structurePicture = Utils.restoreTransparentPixels(structurePicture, Color.BLACK);
            structurePicture = getSaturation(value/3.0f, structurePicture);
            structurePicture = getBrightness(value / 3.0f, structurePicture);
            structurePicture = getHightLight(-1 * value / 3.0f, structurePicture);

            mView.get().setFilteredBitmapToImage(structurePicture);
        } catch (MagickException me) {
            me.printStackTrace();
        }
    }

    @Override
    public void setHightLight(float value, Bitmap src) {
        mView.get().setFilteredBitmapToImage(getHightLight(value, src));
    }

    @Override
    public void setShadows(float value,Bitmap src) {
        // getShadowsFilter turns value into a tone curve.
        Filter myFilter = getShadowsFilter(value);

        Bitmap outputImage = myFilter.processFilter(src);
        Bitmap filteredSelfiemoji = outputImage.copy(outputImage.getConfig(), true);

        mView.get().setFilteredBitmapToImage(filteredSelfiemoji);
    }

    @Override
    public void setSharpen(int value, Bitmap src, int[] indexedColors) {

        try {
            // Values of 1 or less return src itself, which then goes straight through the
            // transparent-pixel restore.
            Bitmap structurePicture = getSharpen(value, src);

            structurePicture = Utils.restoreTransparentPixels(structurePicture, Color.BLACK);
            mView.get().setFilteredBitmapToImage(structurePicture);
        } catch (MagickException me) {
            me.printStackTrace();
        }
    }

    @Override
    public void setColor(int colorId, Bitmap src, int value) {

        // colorId must be a key of colorComposition; an unknown id gives null and the array read
        // throws. For example, yellow (185,183,81) becomes the channels 1.85, 1.83 and 0.81.
        int[] rgbComposition = colorComposition.get(colorId);
        int opacity = calculateOpacity(value);

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ColorOverlaySubfilter(opacity, rgbComposition[0] * 0.01f,
                rgbComposition[1] * 0.01f, rgbComposition[2] * 0.01f));
        // The filter runs on a mutable copy of src, and that output goes to the view without a
        // further copy.
        Bitmap outputImage = myFilter.processFilter(src.copy(src.getConfig(), true));
        mView.get().setFilteredBitmapToImage(outputImage);
    }

    private int calculateOpacity(int value) {
        // Halves and truncates, e.g. 75 gives 37.
        return (int) (value * 0.5f);
    }

    @Override
    public void destroy() {
        // After this, any setter call dereferences null and throws NullPointerException.
        mView = null;
    }

    private Bitmap getHightLight(float value, Bitmap src) {
        Filter myFilter = getHighLightsFilter(value);

        Bitmap outputImage = myFilter.processFilter(src);
        Bitmap outputImageBitmap = outputImage.copy(outputImage.getConfig(), true);

        return outputImageBitmap;
    }

    /**
     * Returns src unchanged for value ≤ 1. Otherwise it sharpens with radius 2.0 and sigma value ×
     * 0.03 (10 gives 0.3) and returns a mutable copy of the result.
     */
    private Bitmap getSharpen(int value, Bitmap src) throws MagickException {
        Bitmap structurePicture = src;
        if(value > 1) {
            MagickImage originalImage = MagickBitmap.fromBitmap(src);

            MagickImage imgResult = originalImage.sharpenImage(2.0, value * 0.03f);

            Bitmap structurePictureUncolored = MagickBitmap.ToBitmap(imgResult);
            structurePictureUncolored = structurePictureUncolored.copy(structurePictureUncolored.getConfig(), true);

            structurePicture = structurePictureUncolored;
        }
        return structurePicture;
    }

    private Bitmap getSaturation(float value, Bitmap src) {
        float saturation;
        // All three branches equal 1 + 0.01 × value: 0 gives 1, -50 gives 0.5 and 50 gives 1.5.
        if(value ==  0) {
            saturation = 1;
        }
        else if(value < 0) {
            saturation = 1 - (-0.01f * value);
        }
        else {
            saturation = 1 + 0.01f * value;
        }

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(saturation));
        Bitmap outputImage = myFilter.processFilter(src);
        Bitmap saturationBitmap = outputImage.copy(outputImage.getConfig(), true);

        return saturationBitmap;
    }

    private Bitmap getBrightness(float value, Bitmap src) {
        Filter myFilter = new Filter();
        // The cast truncates the brightness toward zero, e.g. 3.7 becomes 3.
        myFilter.addSubFilter(new BrightnessSubfilter((int) value));
        Bitmap outputImage = myFilter.processFilter(src);
        Bitmap brightnessSelfiemoji = outputImage.copy(outputImage.getConfig(), true);

        return brightnessSelfiemoji;
    }

    /**
     * Builds a tone curve on the composite RGB channel only; the separate red, green and blue
     * curves are null. Positive values lift the dark knots and negative values lower them. Zero
     * gives the identity line from (0,0) to (255,255).
     */
    public static Filter getShadowsFilter(float value) {
        Point[] rgbKnots;

        final int DEFAULT_POSITIVE_Y1 = 0;
        final int DEFAULT_POSITIVE_Y2 = 34;
        final int DEFAULT_POSITIVE_Y3 = 133;

        final int DEFAULT_NEGATIVE_Y1 = 0;
        final int DEFAULT_NEGATIVE_Y2 = 41;
        final int DEFAULT_NEGATIVE_Y3 = 146;

        if(value > 0) {
            // Example for value 50: y1 = 10, y2 = 34 + 11 = 45 and y3 = 133 + 3 = 136, so the
            // knots are (0,10), (34,45), (133,136) and (255,255).
            int y1 = getProgression(value, 0.21f) - DEFAULT_POSITIVE_Y1;
            int y2 = DEFAULT_POSITIVE_Y2 + getProgression(value, 0.23f);
            int y3 = DEFAULT_POSITIVE_Y3 + getProgression(value, 0.06f);

            rgbKnots = new Point[4];
            rgbKnots[0] = new Point(DEFAULT_POSITIVE_Y1, y1);
            rgbKnots[1] = new Point(DEFAULT_POSITIVE_Y2, y2);
            rgbKnots[2] = new Point(DEFAULT_POSITIVE_Y3, y3);
            rgbKnots[3] = new Point(255, 255);
        }
        else if(value < 0) {
            // value is negated so getProgression gets a positive amount, which lowers y2 and y3
            // and raises y1.
            int y1 = getProgression(-1 * value, 0.12f) - DEFAULT_NEGATIVE_Y1;
            int y2 = DEFAULT_NEGATIVE_Y2 - getProgression(-1 * value, 0.22f);
            int y3 = DEFAULT_NEGATIVE_Y3 - getProgression(-1 * value, 0.24f);

            rgbKnots = new Point[4];
            rgbKnots[0] = new Point(DEFAULT_NEGATIVE_Y1, y1);
            rgbKnots[1] = new Point(DEFAULT_NEGATIVE_Y2, y2);
            rgbKnots[2] = new Point(DEFAULT_NEGATIVE_Y3, y3);
            rgbKnots[3] = new Point(255, 255);
        }
        else {
            rgbKnots = new Point[2];
            rgbKnots[0] = new Point(0, 0);
            rgbKnots[1] = new Point(255, 255);
        }

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(
                rgbKnots,
                null,
                null,
                null));
        return myFilter;
    }

    /**
     * Positive values steepen the mid-tones with four knots, negative values use five knots, and
     * zero gives the identity curve.
     */
    public static Filter getHighLightsFilter(float value) {
        Point[] rgbKnots;

        final int DEFAULT_POSITIVE_Y1 = 93;
        final int DEFAULT_POSITIVE_Y2 = 176;

        final int DEFAULT_NEGATIVE_Y1 = 60;
        final int DEFAULT_NEGATIVE_Y2 = 187;
        final int DEFAULT_NEGATIVE_Y3 = 225;

        if(value > 0) {
            // Example for value 50: y1 = 93 − 14 = 79 and y2 = 176 + 19 = 195.
            int y1 = DEFAULT_POSITIVE_Y1 - getProgression(value, 0.28f);
            int y2 = DEFAULT_POSITIVE_Y2 + getProgression(value, 0.39f);

            rgbKnots = new Point[4];
            rgbKnots[0] = new Point(0, 0);
            rgbKnots[1] = new Point(DEFAULT_POSITIVE_Y1, y1);
            rgbKnots[2] = new Point(DEFAULT_POSITIVE_Y2, y2);
            rgbKnots[3] = new Point(255, 255);
        }
        else if(value < 0) {
            // value is passed still negative, so every progression subtracts. For -10: y1 = 60 − 1
            // = 59, y2 = 187 − 5 = 182 and y3 = 225 − 4 = 221.
            int y1 = DEFAULT_NEGATIVE_Y1 + getProgression(value, 0.1f);
            int y2 = DEFAULT_NEGATIVE_Y2 + getProgression(value, 0.59f);
            int y3 = DEFAULT_NEGATIVE_Y3 + getProgression(value, 0.46f);

            rgbKnots = new Point[5];
            rgbKnots[0] = new Point(0, 0);
            rgbKnots[1] = new Point(DEFAULT_NEGATIVE_Y1, y1);
            rgbKnots[2] = new Point(DEFAULT_NEGATIVE_Y2, y2);
            rgbKnots[3] = new Point(DEFAULT_NEGATIVE_Y3, y3);
            rgbKnots[4] = new Point(255, 255);
        }
        else {
            rgbKnots = new Point[2];
            rgbKnots[0] = new Point(0, 0);
            rgbKnots[1] = new Point(255, 255);
        }

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(
                rgbKnots,
                null,
                null,
                null));
        return myFilter;
    }

    private static int getProgression(float value, float p) {
        // The int cast truncates toward zero and keeps the sign, e.g. 11.5 gives 11 and -5.9 gives
        // -5.
        int result = (int) (value * p);
        return result;
    }
}
