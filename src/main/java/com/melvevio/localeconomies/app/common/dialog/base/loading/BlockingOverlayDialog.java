/*
 * Blocking overlay dialog that keeps at most one instance reachable through a static field. The
 * constructor records itself there, showOverlay does nothing while the field is set, and onDestroy
 * clears it. Both static methods must run on the main thread. A dismiss that arrives while the
 * dialog is not resumed is stored as a flag in its arguments and carried out in the next onResume,
 * so a request made between onPause and onResume is not lost.
 */
package com.melvevio.localeconomies.app.common.dialog.base.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvevio.localeconomies.R;

/**
 * Overlay dialog that blocks the app views while shown. Only one instance exists at a time.
 * A #dismiss requested while the dialog is not resumed is stored and carried out in #onResume.
 */
public class BlockingOverlayDialog extends DialogFragment {
    public static final String TAG = BlockingOverlayDialog.class.getSimpleName();
    private static final String ARGS_KEY_SHOULD_DISMISS = "args_key_should_dismiss";
    /**
     * Assigned in the constructor rather than on show, so it is set as soon as any instance is
     * created, including one the system recreates. It is cleared only in onDestroy.
     */
    private static BlockingOverlayDialog BLOCKING_OVERLAY = null;
    /**
     * True only between onResume and onPause; dismiss uses it to choose between dismissing now and
     * deferring.
     */
    private boolean isActive = false;

    public BlockingOverlayDialog() {
        BLOCKING_OVERLAY = this;
    }

    public static void showOverlay(FragmentManager fragmentManager) {
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
            throw new IllegalStateException("showIndicator must be called from the Main Thread");
        // A null manager is ignored rather than rejected. A second call made before the first
        // instance is destroyed adds nothing.
        if (BLOCKING_OVERLAY != null || fragmentManager == null) return;
        DialogFragment dialogFragment = new BlockingOverlayDialog();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.setCancelable(true);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialogFragment, TAG);
        // Allowing state loss lets the overlay be added even after the host has saved its state.
        ft.commitAllowingStateLoss();
    }

    public static void dismissOverlay() {
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            // off the Main Thread: post the dismissal to the Main Thread, then fail
            new Handler(Looper.getMainLooper()).post(() ->
            {
                // Reads the static field when the posted task runs on the main thread, not when it
                // was posted, so it dismisses whichever instance exists at that time.
                BlockingOverlayDialog dialog = BLOCKING_OVERLAY;
                if (dialog != null)
                    dialog.dismiss();
            });
            throw new IllegalStateException("dismissOverlay must be called from the Main Thread");
        }
        BlockingOverlayDialog dialog = BLOCKING_OVERLAY;
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_blocking_overlay, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.Colu_Overlays_Dialog_WithOutAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        // The flag set by a deferred dismiss lives in the arguments, so the dismissal happens on
        // the first resume after it was requested. super.dismiss is called directly to skip the
        // override.
        if (getArguments().getBoolean(ARGS_KEY_SHOULD_DISMISS, false))
            super.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BLOCKING_OVERLAY = null;
    }

    @Override
    public void dismiss() {
        if (isActive) {
            super.dismiss();
        } else {
            // Requires arguments; showOverlay always sets an empty bundle, so this put has a
            // target.
            getArguments().putBoolean(ARGS_KEY_SHOULD_DISMISS, true);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
