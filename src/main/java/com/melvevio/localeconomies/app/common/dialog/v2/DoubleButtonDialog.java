/*
 * Builds a two-button alert dialog from a custom layout and reports which button was pressed to
 * the dialog's initiator. Callers either use showAlertDialog, which packs a
 * DoubleButtonDialogContent into the arguments, or subclass and set texts after initContent.
 * onCreateDialogCalled inflates the layout and runs initContent, which binds the four views, makes
 * this fragment their click listener and copies the content texts in; onClick then forwards the
 * type and extra and always dismisses.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;

import java.io.Serializable;

public class DoubleButtonDialog extends AlertDialogFragment {
    /**
     * Bound by initContent and protected so subclasses can replace texts after calling
     * super.initContent; they are null before that call.
     */
    protected TextView mTitle;
    protected TextView mMessage;
    protected TextView mPositiveBtn;
    protected TextView mNegativeBtn;

    public DoubleButtonDialog() {
    }

    @SuppressWarnings("unused")
    public static void showAlertDialog(FragmentManager fgMgr, AlertDialogType type, String tag, String title, DoubleButtonDialogContent content) {
        Bundle args = generateBundle(type, title, content);
        DoubleButtonDialog dialog = new DoubleButtonDialog();
        dialog.setArguments(args);
        // The content must be non-null here, because its cancelable flag is read directly.
        dialog.setCancelable(content.isCancelable());
        AlertDialogFragment.showDialog(fgMgr, tag, dialog);
    }

    @SuppressWarnings("unused")
    public static Bundle generateBundle(AlertDialogType alertDialogType, String title, DoubleButtonDialogContent content) {
        return AlertDialogFragment.generateBundle(alertDialogType, title, content);
    }

    @Override
    public Dialog onCreateDialogCalled(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated without a parent because the AlertDialog, not a ViewGroup, hosts the view
        // through setView.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_double_btn, null, false);
        initContent(v);
        builder.setView(v);
        Context wrapper = builder.getContext();
        // Forces the style's attributes onto the builder context's theme before create, overriding
        // values already set there.
        wrapper.getTheme().applyStyle(R.style.Theme_Material_Light_Dialog_NoMinWidth, true);
        return builder.create();
    }

    @Override
    public void initContent(View v) {
        final DoubleButtonDialogContent content = (DoubleButtonDialogContent) getDialogContent();
        mTitle = v.findViewById(R.id.double_btn_dialog_title);
        mMessage = v.findViewById(R.id.double_btn_dialog_message);
        mPositiveBtn = v.findViewById(R.id.double_btn_dialog_positive);
        mNegativeBtn = v.findViewById(R.id.double_btn_dialog_negative);
        // Listeners are attached before the null check, so the buttons still respond when no
        // content was stored.
        initListeners();
        if (content != null) {
            mTitle.setText(content.getTitleText());
            mMessage.setText(content.getMessageText());
            mPositiveBtn.setText(content.getPositiveBtnText());
            mNegativeBtn.setText(content.getNegativeBtnText());
        }
    }

    private void initListeners() {
        mPositiveBtn.setOnClickListener(this);
        mNegativeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AlertDialogFragmentCallbacks initiator = getInitiator();
        DialogContent content = getDialogContent();
        // Missing content gives a null extra instead of an exception.
        Serializable extra = (content != null) ? content.getExtra() : null;

        if (initiator != null) {
            switch (view.getId()) {
                case R.id.double_btn_dialog_positive:
                    initiator.onAlertDialogPositiveClick(getAlertDialogType(), extra);
                    break;
                case R.id.double_btn_dialog_negative:
                    initiator.onAlertDialogNegativeClick(getAlertDialogType(), extra);
                    break;
            }
        }
        // Dismisses after every click, including when no initiator is set or the id matches
        // neither button.
        this.dismiss(true);
    }
}
