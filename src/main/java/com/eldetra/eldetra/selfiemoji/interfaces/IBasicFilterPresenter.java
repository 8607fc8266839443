package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Bitmap;

/**
 * Presenter side of the basic filters. Each setter takes the bitmap to filter along with the
 * value. setSharpen takes an int value plus the image size. setStructure also takes an int array
 * transform. setColor takes a tolerance for how close a color must be to be cleared.
 */
public interface IBasicFilterPresenter {

    /**
     * Increase / decrease brightness
     * @param value Brightness value
     * @param imageBitmap Image to apply filter
     */
    void setBrightness(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease hightlight
     * @param value Hightlight value
     * @param imageBitmap Image to apply filter
     */
    void setHightLight(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease shadows
     * @param value Shadow value
     * @param imageBitmap Image to apply filter
     */
    void setShadows(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease saturation
     * @param value Saturation value
     * @param imageBitmap Image to apply filter
     */
    void setSaturation(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease contrast
     * @param value Contrast value
     * @param imageBitmap Image to apply filter
     */
    void setContrast(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease structure
     * @param value Structure value
     * @param imageBitmap Image to apply filter
     */
    void setStructure(final float value, final Bitmap imageBitmap, int[] matrixTransform);

    /**
     * Increase / decrease temperature
     * @param value Temperatura value
     * @param imageBitmap Image to apply filter
     */
    void setTemperature(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease fade
     * @param value Fade value
     * @param imageBitmap Image to apply filter
     */
    void setFade(final float value, final Bitmap imageBitmap);

    /**
     * Increase / decrease sharpering
     * @param value Sharpening value
     * @param imageBitmap Image to apply filter
     * @param imageSize Image size
     */
    void setSharpen(final int value, final Bitmap imageBitmap, final int[] imageSize);

    /**
     * Clear a color from image
     * @param colorValue Color value
     * @param imageBitmap Image to apply filter
     * @param tolerance Sensitivity of the color remover
     */
    void setColor(final int colorValue, final Bitmap imageBitmap, final int tolerance);

    /**
     * Destroy filtering methods
     */
    void destroy();
}
