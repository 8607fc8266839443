/*
 * Contract for a placed mask: its ImageView, its bounds and position, scale and rotation together
 * with their seekbar positions, its stacking order and type, animation control, selection state
 * and teardown.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

import android.graphics.Rect;
import android.widget.ImageView;

public interface ISelfiemojiMask {
    ImageView getMaskView();
    void setSize(Rect size);
    Rect getSize();
    void setXCoord(int maskXCoord);
    void setYCoord(int maskYCoord);
    int getXCoord();
    int getYCoord();
    void scaleMasks(int newScaleValue, final int scaleSliderPos);
    void rotateMasks(float rotateDegrees, final int rotateSliderPos);
    int getOrder();
    void setOrder(int order);
    int getZoomSeekbarPos();
    int getRotationSeekbarPos();
    void setMaskType(final int maskType);
    int getMaskType();
    void startAnimation();
    void stopAnimation();
    void setMaskSelected(boolean maskSelected);
    boolean isMaskSelected();
    void destroyMask();
}
