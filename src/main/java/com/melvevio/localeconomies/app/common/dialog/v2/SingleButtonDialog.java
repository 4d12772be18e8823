/*
 * Builds a one-button alert dialog from a custom layout and notifies the initiator when that
 * button is pressed. showAlertDialog does nothing when a dialog with the same tag is already
 * visible; otherwise it packs the content into arguments and shows it. onCreateDialogCalled
 * inflates the layout, binds the views through initContent and wraps them in an AlertDialog;
 * onClick reports a positive click with the content's extra and then dismisses.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;

import java.io.Serializable;

public class SingleButtonDialog extends AlertDialogFragment {
    /**
     * Set by initContent; subclasses such as NoConnectionRegisterDialog overwrite their texts
     * after calling super.
     */
    protected TextView mTitle;
    protected TextView mMessage;
    protected TextView mPositiveBtn;

    @SuppressWarnings("unused")
    public static void showAlertDialog(FragmentManager fgMgr, AlertDialogType type, String tag, String title, SingleButtonDialogContent content) {
        // Throws ClassCastException if the tag belongs to a fragment that is not a DialogFragment.
        DialogFragment dialogFragment = (DialogFragment) fgMgr.findFragmentByTag(tag);
        if (dialogAlreadyShowing(dialogFragment)) {
            return;
        }

        Bundle args = AlertDialogFragment.generateBundle(type, title, content);
        SingleButtonDialog dialog = new SingleButtonDialog();
        dialog.setArguments(args);
        // A null content fails here when its cancelable flag is read.
        dialog.setCancelable(content.isCancelable());
        AlertDialogFragment.showDialog(fgMgr, tag, dialog);
    }

    private static Boolean dialogAlreadyShowing(DialogFragment f) {
        // True only when the fragment exists, has a created dialog that is on screen and is not
        // being removed, so a fragment on its way out does not block a new one.
        return (f != null) && (f.getDialog() != null) && f.getDialog().isShowing() && !f.isRemoving();
    }

    @Override
    public Dialog onCreateDialogCalled(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent since the AlertDialog hosts it via setView.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_single_btn, null, false);
        initContent(v);
        initListeners();
        builder.setView(v);

        Context wrapper = builder.getContext();
        wrapper.getTheme().applyStyle(R.style.Theme_Material_Light_Dialog_NoMinWidth, true);

        return builder.create();
    }

    @Override
    public void initContent(View v) {
        final SingleButtonDialogContent content = (SingleButtonDialogContent) getDialogContent();
        mTitle = v.findViewById(R.id.single_btn_dialog_title);
        mMessage = v.findViewById(R.id.single_btn_dialog_message);
        mPositiveBtn = v.findViewById(R.id.single_btn_dialog_positive);
        initListeners();
        if (content != null) {
            mTitle.setText(content.getTitleText());
            mMessage.setText(content.getMessageText());
            mPositiveBtn.setText(content.getPositiveBtnText());
        }
    }

    private void initListeners() {
        mPositiveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        DialogContent content = getDialogContent();
        Serializable extra = (content != null) ? content.getExtra() : null;
        // Clicks from any other view skip the callback but still dismiss the dialog.
        if (view.getId() == R.id.single_btn_dialog_positive) {
            AlertDialogFragmentCallbacks initiator = getInitiator();
            if (initiator != null) {
                initiator.onAlertDialogPositiveClick(getAlertDialogType(), extra);
            }
        }
        this.dismiss(true);
    }
}
