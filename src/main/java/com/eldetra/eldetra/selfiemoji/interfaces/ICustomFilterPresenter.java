package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiMaskView;

/**
 * Contract for the custom filter presenter. In CustomFilterPresenter, undo returns true only when
 * a bitmap came back from the history. Save and restore move the history through disk, not through
 * the bundle.
 */
public interface ICustomFilterPresenter {

    /**
     * Sets the CustomFilterView View to be used by the presenter;
     * @param view Filter view to be manipulated
     */
    void setCustomFilterView(ICustomFilterView view);

    /**
     * Add a new bitmap to the history
     */
    void addImageToHistoric(Bitmap bitmap);

    /**
     * This method destroys the presenter values
     */
    void onDestroy();

    /**
     * Sets the mask to the Selfiemoji
     * @param mask The mask to be applied
     */
    boolean setMask(SelfiemojiMaskView mask);

    /**
     * Undo the last image manipulation
     */
    boolean undo();

    /**
     * Get filled historic items count
     */
    int getHistoricItemsCount();

    /**
     * Method for store actions done in the activity
     */
    void onSaveInstanceState(Bundle savedInstanceState);

    /**
     * Method for restore actions done in the activity
     */
    void onRestoreInstanceState(Bundle restoredInstanceState);

    /**
     * This method removes necessary pixels to simulate a transparent background.
     * Pixels connected to the touched pixel with a similar color are made transparent.
     * @param pixelColor The color of the pixel where you want to remove the colors
     * @param bitmap The source image
     * @param coords the coordinates from the user touch
     * @param tolerance the tolernance (sensibility)
     */
    void clearPixels(final int pixelColor, final Bitmap bitmap, final int[] coords, final int tolerance);

    /**
     * Clear the image history
     */
    void clearImageHistory();
}
