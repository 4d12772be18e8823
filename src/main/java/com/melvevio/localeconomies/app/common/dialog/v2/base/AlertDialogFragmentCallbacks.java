/*
 * Callbacks an initiator implements to receive an alert dialog's button clicks and its dismissal,
 * each call given the dialog type and the extra from the dialog's content.
 */
package com.melvevio.localeconomies.app.common.dialog.v2.base;

import java.io.Serializable;

public interface AlertDialogFragmentCallbacks {
    void onAlertDialogPositiveClick(AlertDialogType dialogType, Serializable serializable);
    void onAlertDialogNegativeClick(AlertDialogType dialogType, Serializable serializable);
    void onAlertNeutralPositiveClick(AlertDialogType dialogType, Serializable serializable);
    void onAlertDialogDismiss(AlertDialogType dialogType, Serializable serializable);
}
