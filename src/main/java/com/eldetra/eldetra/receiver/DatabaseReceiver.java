/*
 * Broadcast receiver whose onReceive body is empty, so every broadcast it receives is ignored.
 */
package com.eldetra.eldetra.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DatabaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
