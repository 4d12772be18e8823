/*
 * Shows a single-button error dialog after a failed community join. showAlertDialog packs the
 * error type and message into the fragment arguments and shows the dialog under the type's name as
 * its tag. initContent then fills the title, message and button from fixed string resources.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;

public class JoinCommunityErrorDialog extends SingleButtonDialog {

	public static void showAlertDialog(FragmentManager fragmentManager, String errorMessage) {
		AlertDialogType dialogType = AlertDialogType.ERROR_JOINING_COMMUNITY;
		Bundle args = AlertDialogFragment.generateBundle(dialogType, errorMessage, null);

		JoinCommunityErrorDialog dialogFragment = new JoinCommunityErrorDialog();
		dialogFragment.setArguments(args);

		// Using the dialog type's name as the fragment tag gives every instance of this dialog the
		// same tag.
		SingleButtonDialog.showDialog(fragmentManager, dialogType.name(), dialogFragment);
	}

	/**
	 * Calls the base first so its views are set up, then overwrites their text, so the message
	 * shown is the resource string rather than the errorMessage passed in.
	 */
	@Override
	public void initContent(final View aView) {
		super.initContent(aView);

		mTitle.setText(R.string.error_join_community_dialog_title);
		mMessage.setText(R.string.error_join_community_dialog_message);
		mPositiveBtn.setText(R.string.error_join_community_dialog_positive);
	}
}
