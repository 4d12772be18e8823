/*
 * Shows a one-button error dialog whose title, message and button label all come from string
 * resources set in initContent, after the parent has bound the views.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;

public class NoConnectionRegisterDialog extends SingleButtonDialog {
    public static void showAlertDialog(FragmentManager fgMgr, String tag) {
        AlertDialogType type = AlertDialogType.ERROR_NO_CONNECTION_REGISTER;
        // No content is stored, so the parent's initContent skips its content branch and the
        // resource texts below are the only ones shown.
        Bundle args = generateBundle(type, tag, null);
        NoConnectionRegisterDialog dialogFragment = new NoConnectionRegisterDialog();
        dialogFragment.setArguments(args);
        // Shown under the type's name; no cancelable flag is set here, so the DialogFragment
        // default applies.
        SingleButtonDialog.showDialog(fgMgr, type.name(), dialogFragment);
    }

    @Override
    public void initContent(View v) {
        super.initContent(v);
        mTitle.setText(R.string.error_register_connection_title);
        mMessage.setText(R.string.error_register_connection_message);
        mPositiveBtn.setText(R.string.error_register_connection_positive);
    }
}
