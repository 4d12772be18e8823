/*
 * A dialog fragment for wrong credentials, opened through showWrongCredentialsDialog with the tag
 * of the fragment that raised it. The arguments carry the dialog type and that tag. onCreate uses
 * the tag to find the initiator in the same fragment manager and keeps it behind a weak reference
 * as the callbacks target. onCreateDialog inflates the layout, hands it and that reference to
 * initClickableDialog, and wraps it in an AlertDialog.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.base.BaseDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.base.DialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.base.DialogType;

import java.lang.ref.WeakReference;

public class WrongCredentialsDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = WrongCredentialsDialog.class.getSimpleName();

    /**
     * Key for the initiator's fragment tag, which is written in showWrongCredentialsDialog and
     * read back in onCreate.
     */
    private static final String ARGS_KEY_DIALOG_INITIATOR = "args_key_dialog_initiator";

    public static void showWrongCredentialsDialog(FragmentManager fragmentManager, String initiator) {
        Bundle args = new Bundle();
        args.putSerializable("args_key_dialog_type", DialogType.DIALOG_WRONG_CREDENTIALS);
        args.putString(ARGS_KEY_DIALOG_INITIATOR, initiator);

        WrongCredentialsDialog dialogFragment = new WrongCredentialsDialog();
        dialogFragment.setArguments(args);

        showDialog(fragmentManager, TAG, dialogFragment, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by showWrongCredentialsDialog. Without them getArguments()
        // returns null and this line throws.
        String fragmentTag = getArguments().getString(ARGS_KEY_DIALOG_INITIATOR);
        Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);
        // If no fragment has that tag, the reference holds null. A fragment that is found must
        // implement DialogFragmentCallbacks or the cast throws ClassCastException, and the weak
        // reference does not keep the initiator alive.
        mFragmentCallbacksWeakReference = new WeakReference<DialogFragmentCallbacks>((DialogFragmentCallbacks) fragment);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Inflated with a null parent, because the AlertDialog becomes the view's container.
        View view = inflater.inflate(R.layout.dialog_wrong_credentials, null, false);

        initView(view);

        builder.setView(view);

        // Applies the style with force set to true, so it overrides matching attributes already in
        // the builder context's theme.
        builder.getContext().getTheme().applyStyle(
                R.style.Theme_Material_Light_Dialog_NoMinWidth, true);

        return builder.create();
    }

    private void initView(View view) {
        initClickableDialog(view, mFragmentCallbacksWeakReference);
    }
}
