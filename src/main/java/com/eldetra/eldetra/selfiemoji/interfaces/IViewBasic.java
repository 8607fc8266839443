package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Operations shared by ICustomFilterView and ISelfiemojiWidget. savedInstanceState returns a
 * Bundle, while restoreInstanceState takes one.
 */
public interface IViewBasic {
    /**
     * Shows a toast
     * @param message The message to be shown
     * @param length Length for showing the Toast
     */
    void showToast(String message, int length);

    /**
     * Destroys the view
     */
    void destroy();

    /**
     * Shows the progress
     */
    void showProgress();

    /**
     * Hides the progress
     */
    void hideProgress();

    /**
     * Sets a new image to the view
     * @param image The new image to be set
     */
    void setImage(Bitmap image);

    /**
     * Saves the instance state
     * @param outState the instance to be saved
     */
    Bundle savedInstanceState(Bundle outState);

    /**
     * Restores the instance state
     * @param outState the instance to be restored
     */
    void restoreInstanceState(Bundle outState);
}
