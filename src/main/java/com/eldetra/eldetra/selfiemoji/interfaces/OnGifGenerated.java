/*
 * Callback reporting whether the GIF was recreated, along with its path.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

public interface OnGifGenerated {
    void onGifGenerated(boolean gifRecreated, String gifPath);
}
