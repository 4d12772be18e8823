/*
 * Shows a non-cancelable two-button error dialog whose message comes from the caller, while title
 * and button labels come from string resources. showAlertDialog packs the message and an extra
 * value into a DoubleButtonDialogContent, and initContent lets the parent fill the views from it
 * before overwriting the title and buttons.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;

public class BootstrappingErrorDialog extends DoubleButtonDialog {
    public static void showAlertDialog(FragmentManager fgMgr, String tag, String errorMsg, String extra) {
        DoubleButtonDialogContent content = new DoubleButtonDialogContent();
        content.setExtra(extra);
        content.setMessageText(errorMsg);

        Bundle args = AlertDialogFragment.generateBundle(AlertDialogType.ERROR_BOOTSTRAPPING, tag, content);
        BootstrappingErrorDialog dialog = new BootstrappingErrorDialog();
        dialog.setArguments(args);
        // Back presses and outside touches cannot close it, so one of the two buttons must be
        // pressed.
        dialog.setCancelable(false);
        // The fragment tag is the type's name, not the tag argument, which only goes into the
        // bundle.
        DoubleButtonDialog.showDialog(fgMgr, AlertDialogType.ERROR_BOOTSTRAPPING.name(), dialog);
    }

    @Override
    public void initContent(View view) {
        DoubleButtonDialogContent content = (DoubleButtonDialogContent) getDialogContent();
        super.initContent(view);
        mTitle.setText(R.string.bootstrapping_failure_title);
        // The resource message is used only when no content was stored; a null errorMsg still
        // arrives through the content.
        mMessage.setText((content != null) ? content.getMessageText() : getString(R.string.bootstrapping_failure_message));
        mPositiveBtn.setText(R.string.bootstrapping_failure_positive);
        mNegativeBtn.setText(R.string.bootstrapping_failure_negative);
    }
}
