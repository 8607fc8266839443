package com.eldetra.eldetra;

import android.content.Intent;

import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.keyboard.EldetraSoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stub server and launches the app from its launcher
 * activity through the host, prints the screen's activity and texts and writes target/start.png.
 * With -Dstart.keyboard=true it first starts the keyboard service as the system does when the
 * user picks it. It drives no job. Not a test: surefire's name patterns leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Stub server at " + Device.server().baseUrl());
        if (Boolean.getBoolean("start.keyboard")) {
            EldetraSoftKeyboard keyboard = Robolectric.buildService(EldetraSoftKeyboard.class).create().get();
            System.out.println("Keyboard service started: " + keyboard.getClass().getName());
        }
        Intent launcher = Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
        Device.launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher);
        Device.run(3000);
        System.out.println("On screen: " + Device.describe());
        System.out.println("Screenshot: " + Device.screenshot("start").getPath());
    }
}
