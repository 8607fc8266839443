/*
 * Callback that passes the selected SelfiemojiMaskView to the listener.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiMaskView;

public interface OnMaskSelected {
    void onMaskSelected(SelfiemojiMaskView maskSelected);
}
