package com.eldetra.eldetra.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Puts a new instance of a fragment class into a container of an activity.
 */
public class FragmentLoader {

    private final Activity activity;
    private final Class<?> fragmentClass;
    private final int containerId;
    private final FragmentManager fragmentManager;

    public FragmentLoader(Activity activity, Class<?> fragmentClass, int containerId, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentClass = fragmentClass;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces the container's fragment with a new instance of the class, tagged with the class
     * name. With addToBackStack the change becomes a back stack entry, so the back stack count
     * matches the fragments loaded this way.
     *
     * @return the new fragment
     */
    public Fragment loadFragment(boolean addToBackStack) {
        Fragment fragment = Fragment.instantiate(activity, fragmentClass.getName());
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragmentClass.getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragmentClass.getName());
        }
        transaction.commit();
        return fragment;
    }
}
