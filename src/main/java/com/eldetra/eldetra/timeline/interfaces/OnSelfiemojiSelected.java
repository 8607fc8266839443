/*
 * Callback fired when a selfiemoji in the timeline is picked.
 */
package com.eldetra.eldetra.timeline.interfaces;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

public interface OnSelfiemojiSelected {

    void onSelfiemojiSelected(Selfiemoji selfiemoji);
}
