/*
 * A base fragment for the selfiemoji screens. It locks the host activity to portrait while the
 * fragment is resumed and hands orientation back to the sensor when it pauses. It resolves the
 * toolbar from either a MainActivity or a SelfiemojiActivity host, and it toggles a fade view and
 * progress bar. Subclasses share the finalize-step listener and the subscription fields declared
 * here.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseSelfiemojiFragment extends BaseFragment {

    public FragmentIsVisible fragmentIsVisible;

    public interface SelfiemojiListeners {
        void onBackPressed();

        void destroyFragment();
    }

    protected OnFinalizeStep onFinalizeStepListener;

    protected Subscription finalizeStepSubscription;
    protected CompositeSubscription compositeSubscription;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onResume() {
        super.onResume();
        // getActivity() returns null when the fragment is detached, so the orientation change is
        // skipped instead of failing.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            // FULL_SENSOR lets the sensor choose among all four orientations again, so the
            // portrait lock does not outlast this fragment.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }

    public void setOnFinalizeStepListener(OnFinalizeStep onFinalizeStepListener) {
        this.onFinalizeStepListener = onFinalizeStepListener;
    }

    public interface FragmentIsVisible {
        void fragmentIsVisible();
    }

    public interface OnFinalizeStep {
        void onFinalizeStep();
    }

    /**
     * MainActivity is checked first, then SelfiemojiActivity. Any other host, or no host, throws
     * UnsupportedOperationException, so callers need the fragment to be attached.
     */
    @Override
    public Toolbar getMainToolbar() {
        Toolbar toolbar;
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            toolbar = ((MainActivity) getActivity()).getToolbar();
        } else if (getActivity() != null && getActivity() instanceof SelfiemojiActivity) {
            toolbar = ((SelfiemojiActivity) getActivity()).getToolbar();
        } else {
            throw new UnsupportedOperationException("Activity does not extends SelfiemojiActivity");
        }
        return toolbar;
    }




    /**
     * Unlike getMainToolbar, this method rejects a MainActivity host too.
     */
    public SelfiemojiActivity getSelfiemojiActivity(){
        if (getActivity() != null && getActivity() instanceof SelfiemojiActivity) {
            return ((SelfiemojiActivity) getActivity());
        } else {
            throw new UnsupportedOperationException("Activity does not extends SelfiemojiActivity");
        }
    }


   /**
     * Animate selfiemoji views
     *
     * @param fadeV view to animate
     * @param pb progressbar
     * @param alpha ranging from 0 to 1
     * @param duration in millis
     * @param status Visibility
     */
    @Override
    protected void showHideFadeView(View fadeV, ProgressBar pb, float alpha, int duration, int status) {
        // Visibility is set right after the fade starts, not when the fade ends. Any exception,
        // for example from a null view or progress bar, is printed and swallowed.
        try {
            fadeV.animate().alpha(alpha).setDuration(duration).start();
            fadeV.setVisibility(status);
            pb.setVisibility(status);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
