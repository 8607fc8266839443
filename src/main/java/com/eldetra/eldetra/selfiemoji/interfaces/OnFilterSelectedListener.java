/*
 * Callback that passes the chosen FilterItemView to an implementing listener.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

import com.eldetra.eldetra.selfiemoji.ui.FilterItemView;

public interface OnFilterSelectedListener {
    void onFilterSelectedListener(FilterItemView filterItemView);
}
