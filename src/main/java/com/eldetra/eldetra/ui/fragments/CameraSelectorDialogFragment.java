/*
 * Shows a list dialog of camera options and reports the tapped row to a listener set beforehand;
 * with no listener set, a tap only closes the dialog.
 */
package com.eldetra.eldetra.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.eldetra.eldetra.R;

/**
 * Dialog to ask user whether to take photo or emoji
 */
public class CameraSelectorDialogFragment extends DialogFragment {

    /**
     * Not saved with the fragment state, so it must be set again whenever the dialog is recreated.
     */
    private OnCameraSelectorListener onCameraSelectorListener;
    public static final String TAG = CameraSelectorDialogFragment.class.getSimpleName();

    /**
     * The listener receives the raw row index, so these values only match the options if they
     * follow the entry order of camera_option_array.
     */
    public static final int EMOJI = 0;
    public static final int PHOTO = 1;

    public interface OnCameraSelectorListener {
        void onCameraSelector(int option);
    }

    public void setOnCameraSelectorListener(OnCameraSelectorListener onCameraSelectorListener) {
        this.onCameraSelectorListener = onCameraSelectorListener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(R.array.camera_option_array, (dialog, which) -> {
            if (onCameraSelectorListener != null) {
                onCameraSelectorListener.onCameraSelector(which);
            }
        });
        return builder.create();
    }

}
