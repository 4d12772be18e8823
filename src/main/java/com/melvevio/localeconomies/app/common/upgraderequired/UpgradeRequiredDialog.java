/*
 * Shows a dialog, built from the dialog_upgrade_required layout, that the user cannot cancel. Its
 * positive button sends the host activity to GooglePlayRedirector. showUpgradeRequiredDialog
 * stores the dialog type in the arguments and shows the fragment through
 * BaseDialogFragment.showDialog. The framework then calls onCreateDialog, which inflates the view
 * and registers this fragment as the button's click listener so that onClick receives the presses.
 */
package com.melvevio.localeconomies.app.common.upgraderequired;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.base.BaseDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.base.DialogType;

public class UpgradeRequiredDialog extends BaseDialogFragment {

    public static final String TAG = UpgradeRequiredDialog.class.getSimpleName();
    protected View internalView;

    public static UpgradeRequiredDialog showUpgradeRequiredDialog(FragmentManager fragmentManager) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("args_key_dialog_type", DialogType.DIALOG_UPGRADE_REQUIRED);
        UpgradeRequiredDialog dialog = new UpgradeRequiredDialog();
        // Set before showing, so back presses and taps outside the dialog cannot dismiss it.
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        showDialog(fragmentManager, TAG, dialog, true);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_upgrade_required, null, false);
        initView(v);
        builder.setView(v);
        // The style is applied to the builder's theme with force set to true, so its attributes
        // override ones already in the theme. It is applied before create() so the built dialog
        // uses it.
        builder.getContext().getTheme()
                .applyStyle(R.style.Theme_Material_Light_Dialog_NoMinWidth, true);
        return builder.create();
    }

    private void initView(View v) {
        v.findViewById(R.id.dialogPositiveButton).setOnClickListener(this);
        this.internalView = v;
    }

    @Override
    public void onClick(View v) {
        // Only the positive button acts; any other view id falls to the default case and does
        // nothing.
        final int id = v.getId();
        switch (id) {
            case R.id.dialogPositiveButton:
                GooglePlayRedirector.redirectToGooglePlay(getActivity());
                break;
            default:
                break;
        }
    }
}
