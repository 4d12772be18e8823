/*
 * Notified by BaseDialogFragment.onDismiss for dismissals not caused by its buttons.
 */
package com.melvevio.localeconomies.app.common.dialog.base;

import androidx.fragment.app.DialogFragment;

public interface DialogDismissListener {
    void onDialogDismissed(DialogType dialogType, DialogFragment dialogFragment);
}
