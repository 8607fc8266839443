package com.eldetra.eldetra;

import com.eldetra.eldetra.host.Device;

/**
 * Robolectric creates this in place of the manifest's AppDelegate (its "Test" + name rule): the
 * device is made ready (server, permissions, phonebook, a fresh process) before the app starts.
 */
public class TestAppDelegate extends AppDelegate {

    @Override
    public void onCreate() {
        Device.prepare(this);
        super.onCreate();
    }
}
