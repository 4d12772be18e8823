/*
 * Callbacks from BaseDialogFragment.onClick, one per button id. Each receives the dialog's type,
 * so one listener can serve several dialogs, and the dialog is dismissed after the call returns.
 */
package com.melvevio.localeconomies.app.common.dialog.base;

import androidx.fragment.app.DialogFragment;

/**
 * Click callbacks for the buttons of a {@link BaseDialogFragment}
 */
public interface DialogClickListener extends DialogFragmentCallbacks {

    void onAlertDialogPositiveClick(DialogType dialogType, DialogFragment dialog);

    void onAlertDialogNegativeClick(DialogType dialogType, DialogFragment dialog);

    void onAlertNeutralPositiveClick(DialogType dialogType, DialogFragment dialog);
}
