package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.eldetra.eldetra.selfiemoji.model.FilterItem;
import com.eldetra.eldetra.selfiemoji.ui.FilterItemView;

/**
 * View side of the basic filters. Unlike the presenter, its setters take only the value and no
 * bitmap. setSharpen takes an int while the others take floats. setImageSize takes width and
 * height separately, whereas ICustomFilterView takes a single int.
 */
public interface IBasicFilterView {

    /**
     * Increase / decrease brightness
     * @param value Brightness value
     */
    void setBrightness(final float value);

    /**
     * Increase / decrease hightlight
     * @param value Hightlight value
     */
    void setHightLight(final float value);

    /**
     * Increase / decrease shadows
     * @param value Shadow value
     */
    void setShadows(final float value);

    /**
     * Increase / decrease saturation
     * @param value Saturation value
     */
    void setSaturation(final float value);

    /**
     * Increase / decrease contrast
     * @param value Contrast value
     */
    void setContrast(final float value);

    /**
     * Increase / decrease structure
     * @param value Structure value
     */
    void setStructure(final float value);

    /**
     * Apply all effects
     */
    void applyAllEffects();

    /**
     * Set the filtered image
     * @param imageBitmap New image
     */
    void setFilteredBitmapToImage(final Bitmap imageBitmap);

    /**
     * Increase / decrease temperature
     * @param value Temperature value
     */
    void setTemperature(final float value);

    /**
     * Increase / decrease fade
     * @param value Fade value
     */
    void setFade(final float value);

    /**
     * Increase / decrease sharpering
     * @param value Sharpening value
     */
    void setSharpen(final int value);

    /**
     * Clear a color from image
     * @param colorValue Color value
     * @param tolerance Sensitivity of the color remover
     */
    void setColor(final int colorValue, final int tolerance);

    /**
     * Triggered when a FilterItemView is pressed
     */
    void onFilterChange(FilterItemView filterItemView);

    /**
     * This methos triggers when you stop touching the seekbar
     */
    void onStopTouchSeekbar(SeekBar seekBar);

    /**
     * Initializes the currently applied filters array
     */
    void initAppliedFiltersArray();

    /**
     * Apply FilterItem to Image
     * @param filterItem FilterItem effect to apply
     */
    void applyFilter(FilterItem filterItem);

    /**
     * Set the image
     * @param image image
     */
    void setImage(final Bitmap image);

    /**
     * Destroys the view
     */
    void destroy();

    /**
     * Set the image size
     */
    void setImageSize(int width, int height);
}
