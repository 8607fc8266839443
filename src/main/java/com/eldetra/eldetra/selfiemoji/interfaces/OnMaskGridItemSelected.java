/*
 * Callback that passes the integer position of a selected mask grid item.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

public interface OnMaskGridItemSelected {
    void onMaskGridItemSelected(int position);
}
