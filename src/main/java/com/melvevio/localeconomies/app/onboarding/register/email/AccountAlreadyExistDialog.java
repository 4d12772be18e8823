/*
 * Shows a dialog for the account-already-exists case during registration.
 * showAccountAlreadyExistDialog packs the dialog type and a serializable callbacks object into the
 * arguments Bundle and shows a new instance under TAG. onCreate reads the callbacks back into a
 * weak reference, and onCreateDialog inflates dialog_account_already_exist and passes that
 * reference to initClickableDialog. Because onCreate reads the arguments without a null check, the
 * dialog must be created through the static method.
 */
package com.melvevio.localeconomies.app.onboarding.register.email;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.base.BaseDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.base.DialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.base.DialogType;

import java.lang.ref.WeakReference;

public class AccountAlreadyExistDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String ARGS_KEY_DIALOG_INITIATOR = "args_key_dialog_initiator";

    public static final String TAG = AccountAlreadyExistDialog.class.getSimpleName();

    /**
     * method for display Dialog
     *
     * @param fragmentManager FragmentManager
     * @param fragmentCallbacks   DialogFragmentCallbacks
     */
    public static void showAccountAlreadyExistDialog(FragmentManager fragmentManager,
                                                     DialogFragmentCallbacks fragmentCallbacks) {

        Bundle args = new Bundle();

        args.putSerializable("args_key_dialog_type", DialogType.DIALOG_ACCOUNT_ALREADY_EXIST);
        // putSerializable accepts this only because DialogFragmentCallbacks is Serializable; if
        // the arguments are ever parceled and restored, the dialog gets back a deserialized copy
        // rather than the object passed in.
        args.putSerializable(ARGS_KEY_DIALOG_INITIATOR, fragmentCallbacks);

        AccountAlreadyExistDialog accountAlreadyExistDialog = new AccountAlreadyExistDialog();
        accountAlreadyExistDialog.setArguments(args);

        showDialog(fragmentManager, TAG, accountAlreadyExistDialog, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing entry yields null, which both the cast and the WeakReference accept, so the
        // click wiring later receives an empty reference instead of failing here.
        mFragmentCallbacksWeakReference = new WeakReference<>((DialogFragmentCallbacks) args.getSerializable(ARGS_KEY_DIALOG_INITIATOR));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_account_already_exist, null, false);
        initView(view);
        builder.setView(view);
        // The style is applied to the builder's own context theme with force set to true,
        // overriding attributes already in that theme; the content view was inflated above from
        // the activity context, so it does not pick up this style.
        builder.getContext()
                .getTheme()
                .applyStyle(R.style.Theme_Material_Light_Dialog_NoMinWidth, true);
        return builder.create();
    }

    private void initView(View view) {
        initClickableDialog(view, mFragmentCallbacksWeakReference);
    }
}
