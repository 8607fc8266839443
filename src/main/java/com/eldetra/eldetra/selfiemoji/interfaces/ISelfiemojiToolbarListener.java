/*
 * Callback that delivers an integer toolbar position to an implementing listener.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

public interface ISelfiemojiToolbarListener {
    void onSelfiemojiToolbarListener(int position);
}
