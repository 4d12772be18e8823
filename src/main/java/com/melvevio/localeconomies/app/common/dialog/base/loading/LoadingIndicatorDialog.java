/*
 * Loading indicator dialog added and removed through two static helpers that must run on the main
 * thread. showIndicator adds at most one indicator per fragment manager, found by its tag, and
 * commits allowing state loss. dismissIndicator dismisses the tagged indicator. When none is found
 * because its add is still pending, it queues a transaction whose commit callback dismisses the
 * indicator once the add has executed. A dismiss that arrives while the dialog is not resumed is
 * stored in the arguments and carried out in onResume.
 */
package com.melvevio.localeconomies.app.common.dialog.base.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvevio.localeconomies.R;

public class LoadingIndicatorDialog extends DialogFragment {
    public static final String TAG = LoadingIndicatorDialog.class.getSimpleName();
    private static final String ARGS_KEY_SHOULD_DISMISS = "args_key_should_dismiss";
    private boolean isActive = false;

    public static void showIndicator(FragmentManager fragmentManager) {
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
            throw new IllegalStateException("showIndicator must be called from the Main Thread");
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // An indicator already present under the tag makes this call a no-op.
        if (fragment != null)
            return;
        DialogFragment dialogFragment = new LoadingIndicatorDialog();
        dialogFragment.setArguments(new Bundle());
        // onCreateView later sets this back to false, so the shown indicator cannot be cancelled
        // by the user.
        dialogFragment.setCancelable(true);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialogFragment, TAG);
        ft.commitAllowingStateLoss();
    }

    public static void dismissIndicator(FragmentManager fragmentManager) {
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
            throw new IllegalStateException("dismissIndicator must be called from the Main Thread");
        // Whatever is found under TAG must be a DialogFragment for this cast to succeed.
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null)
            dialog.dismiss();
        else
            // An indicator whose add is still pending is dismissed once that add has run.
            fragmentManager.beginTransaction().runOnCommit(() -> {
                // Pending transactions execute in commit order, so by the time this callback runs,
                // any earlier add has been executed. If no add was pending, nothing is found and
                // nothing is dismissed.
                DialogFragment added = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
                if (added != null)
                    added.dismiss();
            }).commitAllowingStateLoss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading_indicator, null);
        setCancelable(false);
        return view;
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
        // Carries out a dismiss requested while paused; the flag survives in the arguments until
        // this first resume.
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
    }

    @Override
    public void dismiss() {
        // isActive is true only between onResume and onPause; otherwise the request becomes an
        // argument flag that onResume acts on.
        if (isActive) {
            super.dismiss();
        } else {
            getArguments().putBoolean(ARGS_KEY_SHOULD_DISMISS, true);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
