package com.eldetra.eldetra.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.eldetra.eldetra.AppDelegate;

/**
 * Tells whether any activity of the app is on screen. Counts the started activities through the
 * application's lifecycle callbacks, registered once by init.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static Foreground instance;

    private int startedActivities = 0;

    /**
     * Registers the callbacks on the application; later calls return the same instance.
     */
    public static synchronized Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * The instance made by init; made here from the running application when init was not called.
     */
    public static synchronized Foreground get() {
        if (instance == null) {
            AppDelegate app = AppDelegate.getInstance();
            if (app == null) {
                throw new IllegalStateException("Foreground is not initialised: call Foreground.init(Application) first");
            }
            init(app);
        }
        return instance;
    }

    public synchronized boolean isForeground() {
        return startedActivities > 0;
    }

    /**
     * True when no activity of the app is started (all stopped or none opened yet).
     */
    public synchronized boolean isBackground() {
        return startedActivities <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
