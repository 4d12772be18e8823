/*
 * Base for dialogs that report button clicks and dismissals back to a weakly held callback object.
 * A caller puts a DialogType in the arguments, shows the dialog through showDialog, and calls
 * initClickableDialog from its view setup so the three button ids route to onClick. onClick
 * forwards the click to the listener if it implements DialogClickListener, then dismisses with the
 * button flag set. As a result, onDismiss sends onDialogDismissed only for dismissals that did not
 * come from a button.
 */
package com.melvevio.localeconomies.app.common.dialog.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.lang.ref.WeakReference;

/**
 * Base class to build dialogs upon
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment implements View.OnClickListener {

    protected static final String ARGS_KEY_DIALOG_TYPE = "args_key_dialog_type";
    /**
     * Held weakly so the dialog does not keep the listener alive. It stays null until
     * initClickableDialog runs, and while it is null, click and dismiss callbacks are skipped.
     */
    protected WeakReference<DialogFragmentCallbacks> mFragmentCallbacksWeakReference;
    public DialogType mAlertDialogType;
    /**
     * Written only by dismiss(boolean); when true, onDismiss does not notify the listener.
     */
    public boolean dismissedByButton = false;


    /**
     * Display the alert dialog
     *
     * @param fragmentManager
     * @param tag
     * @param fragment
     * @param removeIfVisible if true then the dialog already shown under the tag is dismissed first
     */
    public static void showDialog(@NonNull FragmentManager fragmentManager, @NonNull String tag, @NonNull DialogFragment fragment, boolean removeIfVisible) {
        // When removeIfVisible is true, the fragment found under the tag must be a
        // BaseDialogFragment, because it is cast before dismissing. In every branch the new
        // fragment is shown under the same tag.
        final Fragment alreadyVisibleFragment = fragmentManager.findFragmentByTag(tag);
        if (alreadyVisibleFragment != null) {
            if (removeIfVisible) {
                ((BaseDialogFragment) alreadyVisibleFragment).dismiss();
                fragment.show(fragmentManager, tag);
            } else {
                fragment.show(fragmentManager, tag);
            }
        } else {
            fragment.show(fragmentManager, tag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set before creation; without the key, the type is null and is
        // passed as null to every callback.
        mAlertDialogType = (DialogType) (getArguments()
                .getSerializable(ARGS_KEY_DIALOG_TYPE));
    }

    public void initClickableDialog(@NonNull View dialogView, WeakReference<DialogFragmentCallbacks> listenerWeakRef) {
        mFragmentCallbacksWeakReference = listenerWeakRef;
        // setButtonListener skips ids missing from the layout, so a dialog may contain any subset
        // of the three buttons.
        setButtonListener(dialogView, R.id.dialogPositiveButton);
        setButtonListener(dialogView, R.id.dialogNegativeButton);
        setButtonListener(dialogView, R.id.dialogPositiveNeutralButton);
    }

    private void setButtonListener(@NonNull View DialogView, @IdRes int resId) {
        View button = DialogView.findViewById(resId);
        if (button != null)
            button.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Button clicks set dismissedByButton before dismissing, so only other dismissals reach
        // DialogDismissListener, and only if the listener implements it.
        if (!dismissedByButton && mFragmentCallbacksWeakReference != null) {
            DialogFragmentCallbacks listener = mFragmentCallbacksWeakReference.get();
            if (listener != null && listener instanceof DialogDismissListener) {
                ((DialogDismissListener) listener).onDialogDismissed(mAlertDialogType, this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (mFragmentCallbacksWeakReference != null) {
            DialogFragmentCallbacks listener = mFragmentCallbacksWeakReference.get();

            if (listener != null && listener instanceof DialogClickListener) {
                DialogClickListener clickListener = (DialogClickListener) listener;
                switch (view.getId()) {
                    case R.id.dialogPositiveButton:
                        clickListener.onAlertDialogPositiveClick(mAlertDialogType, this);
                        break;
                    case R.id.dialogNegativeButton:
                        clickListener.onAlertDialogNegativeClick(mAlertDialogType, this);
                        break;
                    case R.id.dialogPositiveNeutralButton:
                        clickListener.onAlertNeutralPositiveClick(mAlertDialogType, this);
                        break;
                }
            }
        }
        // Runs even when no listener is attached or the id matches none of the three buttons, so
        // every click on a wired view closes the dialog.
        dismiss(true);
    }

    /**
     * Passing false dismisses like a plain dismiss, which lets onDismiss notify the listener.
     */
    public void dismiss(boolean b) {
        dismissedByButton = b;
        dismiss();
    }
}
