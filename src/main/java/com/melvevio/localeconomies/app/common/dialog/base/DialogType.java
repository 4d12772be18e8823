/*
 * Identifies which dialog raised a callback; BaseDialogFragment reads it from its arguments and
 * passes it to every listener call.
 */
package com.melvevio.localeconomies.app.common.dialog.base;

/**
 * Types of dialogs
 */
public enum DialogType {
    DIALOG_NO_CONNECTION,
    DIALOG_MONEY_IN_BONUS,
    DIALOG_CONFIRM_PAYMENT,
    DIALOG_CAMERA_PERMISSION,
    DIALOG_NOT_ENOUGH_MONEY,
    DIALOG_INCOMPLETE_TRANSACTION_ERROR,
    DIALOG_ACCOUNT_ALREADY_EXIST,
    DIALOG_WRONG_CREDENTIALS,
    DIALOG_EMPTY_STATE_ERROR,
    DIALOG_UPGRADE_REQUIRED
}
