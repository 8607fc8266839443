package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Rect;

import com.eldetra.eldetra.selfiemoji.model.MaskGridItemView;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiMaskView;

import rx.Observable;

/**
 * Mask editing and GIF output, on top of IViewBasic. generateGif returns an Observable, so the
 * resulting String arrives through a subscriber rather than as a return value. setPublic takes
 * true for all users and false for only the owner.
 */
public interface ISelfiemojiWidget extends IViewBasic {

    /**
     * Adds a Mask
     * @param mask The mask to be added
     */
    void addMask(MaskGridItemView mask, Rect imageViewSize);

    /**
     * Sets the image size
     */
    void setImageSize(int width, int height);

    /**
     * Deletes the mask
     * @param maskView The mask to be used
     */
    void deleteMask(SelfiemojiMaskView maskView);

    /**
     * Starts the animation when is a Gif
     */
    void startAnimation();

    /**
     * Stops the Gif animation
     */
    void stopAnimation();

    /**
     * Sets the Gif public to all the users or only for me
     * @param isPublic true if is public; false if is only me;
     */
    void setPublic(boolean isPublic);

    /**
     * Return true if is a public Gif
     * @return True if is public; False otherwise
     */
    boolean isPublic();

    /**
     * Returns true if the Gif is animated or not
     * @return true if is animated; False instead
     */
    boolean isAnimationON();

    /**
     * Generates the Gif
     */
    Observable<String> generateGif();
}
