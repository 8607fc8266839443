package com.eldetra.eldetra.ui.fragments.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.ui.InviteGroupActivity;

/**
 * Base of the app's fragments. Gives access to the hosting MainActivity and to the toolbar of
 * whichever activity hosts the fragment.
 */
public class BaseFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Bundle arguments);
    }

    /**
     * Null when the fragment is detached or hosted by another activity.
     */
    public MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity) {
            return (MainActivity) getActivity();
        }
        return null;
    }

    /**
     * The toolbar of MainActivity or InviteGroupActivity; null for any other host.
     */
    public Toolbar getMainToolbar() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getToolbar();
        } else if (getActivity() instanceof InviteGroupActivity) {
            return ((InviteGroupActivity) getActivity()).getToolbar();
        }
        return null;
    }

    protected void setNavIcon(int drawableRes) {
        Toolbar toolbar = getMainToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawableRes);
        }
    }

    /**
     * Animate views
     *
     * @param fadeV view to animate
     * @param pb progressbar
     * @param alpha ranging from 0 to 1
     * @param duration in millis
     * @param status Visibility
     */
    protected void showHideFadeView(View fadeV, ProgressBar pb, float alpha, int duration, int status) {
        try {
            fadeV.animate().alpha(alpha).setDuration(duration).start();
            fadeV.setVisibility(status);
            pb.setVisibility(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
