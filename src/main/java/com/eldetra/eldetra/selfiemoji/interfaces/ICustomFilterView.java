package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Bitmap;

/**
 * Extends IViewBasic, which supplies setImage and showToast. setImageSize takes a single int here.
 */
public interface ICustomFilterView extends IViewBasic {

    /**
     * Resets the image
     */
    void resetImage();

    /**
     * Undo the last changes made
     */
    void undo();

    /**
     * Clears the view
     */
    void clearAll(boolean clearHistory);

    /**
     * Set the image size
     */
    void setImageSize(int imageSize);

    /**
     *  animate the imageView frames if is a gif
     */
    void animateGif();

    /**
     * Return the current image
     * @return Bitmap The bitmap of the image
     */
    Bitmap getCurrentBitmap();
}
