/*
 * Base class for dialog fragments that report their closing back to whoever opened them. A
 * subclass builds its arguments with generateBundle, which stores the dialog type, the tag of the
 * initiating fragment and a serializable content object. onCreate reads those three values back,
 * so a fragment must carry such arguments before it is created. showDialog adds the fragment
 * through a transaction that tolerates state loss. When the dialog closes, getInitiator finds the
 * callback target by tag, or uses the host activity when no tag was given, and onDismiss reports
 * the dismissal only if dismiss(true) has not flagged a button close.
 */
package com.melvevio.localeconomies.app.common.dialog.v2.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.io.Serializable;

public abstract class AlertDialogFragment extends DaggerAppCompatDialogFragment implements View.OnClickListener {

    private static final String ARGS_KEY_INITIATOR_TAG = "args_key_initiator_tag";
    private static final String ARGS_KEY_DIALOG_CONTENT = "args_key_dialog_content";
    private static final String ARGS_KEY_DIALOG_TYPE = "args_key_dialog_type";
    /**
     * A null or empty tag makes getInitiator use the host activity instead of a fragment as the
     * callback target.
     */
    private String mInitiatorFragmentTag;
    private DialogContent mDialogContent;
    private AlertDialogType mAlertDialogType;
    /**
     * Set by dismiss(boolean) before the dialog closes; onDismiss reads it to skip the dismissal
     * callback when a button already handled the close.
     */
    private boolean dismissedByButton = false;

    /**
     * Hook for subclasses: returning a non-null dialog makes onCreateDialog use it instead of the
     * default dialog from the superclass.
     */
    @Nullable
    public Dialog onCreateDialogCalled(Bundle savedInstanceState) {
        return null;
    }

    /**
     * The keys here must match the ones onCreate reads; the type and content travel as
     * Serializable values.
     */
    protected static Bundle generateBundle(AlertDialogType alertDialogType, String initiatorTag, DialogContent dialogContent) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_INITIATOR_TAG, initiatorTag);
        bundle.putSerializable(ARGS_KEY_DIALOG_CONTENT, dialogContent);
        bundle.putSerializable(ARGS_KEY_DIALOG_TYPE, alertDialogType);
        return bundle;
    }

    public static void showDialog(FragmentManager fragmentManager, String tag, Fragment alertDialogFragment) {
        // Any fragment that is not an AlertDialogFragment is rejected with a RuntimeException
        // before anything is added.
        if(!(alertDialogFragment instanceof AlertDialogFragment)) {
            throw new RuntimeException("Fragment must implement: " + AlertDialogFragment.class.getSimpleName());
        }
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, at the cost of the add being lost if the state is restored.
        fragmentManager.beginTransaction().add(alertDialogFragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the arguments built by generateBundle; each value is read back under the same
        // key it was stored with.
        Bundle bundle = getArguments();
        mInitiatorFragmentTag = bundle.getString(ARGS_KEY_INITIATOR_TAG);
        mDialogContent = (DialogContent) bundle.getSerializable(ARGS_KEY_DIALOG_CONTENT);
        mAlertDialogType = (AlertDialogType) bundle.getSerializable(ARGS_KEY_DIALOG_TYPE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = onCreateDialogCalled(savedInstanceState);
        if (dialog != null){
            return dialog;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    public abstract void initContent(View view);


    /**
     * Button handlers pass true so onDismiss does not send a second, dismissal callback; the flag
     * is set before dismissAllowingStateLoss leads to onDismiss.
     */
    public void dismiss(boolean dismissedByButton) {
        this.dismissedByButton = dismissedByButton;
        this.dismissAllowingStateLoss();
    }

    @Nullable
    protected DialogContent getDialogContent() {
        return mDialogContent;
    }

    protected AlertDialogType getAlertDialogType() {
        return mAlertDialogType;
    }

    @Nullable
    protected AlertDialogFragmentCallbacks getInitiator() {
        AlertDialogFragmentCallbacks initiatorFragmentCallback = null;
        // TextUtils.isEmpty treats null and "" alike, so both send the lookup to the activity
        // branch.
        if (!TextUtils.isEmpty(mInitiatorFragmentTag)) {
            Fragment fragment = getFragmentManager().findFragmentByTag(mInitiatorFragmentTag);
            // A fragment or activity that does not implement the callbacks yields null, and
            // nothing is notified.
            if (fragment instanceof AlertDialogFragmentCallbacks) {
                initiatorFragmentCallback = (AlertDialogFragmentCallbacks) fragment;
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof AlertDialogFragmentCallbacks) {
                initiatorFragmentCallback = (AlertDialogFragmentCallbacks)activity;
            }
        }

        return initiatorFragmentCallback;
    }

    /**
     * Only notify the initiator about the dismiss if the dismiss is not triggered by a dialog
     * button.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Without a fragment manager the initiator cannot be looked up by tag, so the dismissal is
        // not reported.
        if (getFragmentManager() == null) {
            return;
        }

        if (!dismissedByButton) {
            AlertDialogFragmentCallbacks initiator = getInitiator();
            if (initiator != null) {
                // With no content the initiator still hears of the dismissal, but with a null
                // extra.
                Serializable extra = mDialogContent != null ? mDialogContent.getExtra() : null;
                initiator.onAlertDialogDismiss(mAlertDialogType, extra);
            }
        }
    }
}
