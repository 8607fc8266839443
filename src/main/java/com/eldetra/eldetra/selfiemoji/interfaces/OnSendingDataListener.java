/*
 * Callback with one boolean flag saying whether data sending is starting.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

public interface OnSendingDataListener {
    void onSendingData(boolean startSending);
}
