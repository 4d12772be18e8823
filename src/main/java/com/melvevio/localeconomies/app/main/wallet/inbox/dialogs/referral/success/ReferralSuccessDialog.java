/*
 * Shows a full-screen referral-success notice with a community thumbnail and a description built
 * from the bonus amount, the currency name and the referred user's name. The caller supplies these
 * in a ReferralSuccessDialogContent that travels in the arguments bundle. initContent reads it
 * back, loads the image and formats the text. Either button notifies the initiator, if there is
 * one, and the dialog then closes in every case.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import java.io.Serializable;

import javax.inject.Inject;

public class ReferralSuccessDialog extends AlertDialogFragment
    implements View.OnClickListener
{
  @Inject
  ImageLoadingUtil          mImageLoadingUtil;

  public static final AlertDialogType DIALOG_TYPE = AlertDialogType.NOTICE_REFERRAL_SUCCESS;

  /**
   * Package-private view fields set in initContent; they are only valid while the view exists.
   */
  ImageView                 mCommunityThumbnail;
  TextView                  mReferralDesc;

  /**
   * The content object is stored in the arguments, and initContent later reads it back from there.
   */
  public static void showAlertDialog(FragmentManager fm, String TAG, String alertDialogTitle, ReferralSuccessDialogContent dialogContent)
  {
    Bundle b = AlertDialogFragment.generateBundle(DIALOG_TYPE, alertDialogTitle, dialogContent);
    ReferralSuccessDialog dialog = new ReferralSuccessDialog();
    dialog.setArguments(b);
    showDialog(fm, TAG, dialog);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen_InviteFriends);
  }

  @Override
  public void initContent(View content)
  {
    // The cast holds only when the dialog was created with a ReferralSuccessDialogContent, as
    // showAlertDialog does; any other DialogContent subclass would throw ClassCastException.
    ReferralSuccessDialogContent dialogContent = (ReferralSuccessDialogContent) getDialogContent();
    content.findViewById(R.id.referral_success_close).setOnClickListener(this);
    content.findViewById(R.id.referral_success_action_ripple).setOnClickListener(this);

    mCommunityThumbnail = content.findViewById(R.id.referral_success_community_thumbnail);
    mReferralDesc = content.findViewById(R.id.referral_success_action_desc);

    // With no content, the thumbnail and description keep their layout defaults.
    if (dialogContent != null) {
      mImageLoadingUtil.displayImageCenterCrop(dialogContent.getCommunityThumbnail(), mCommunityThumbnail);
      String bonusAmount = dialogContent.getBonusAmount();
      String bonusCurrencyName = dialogContent.getCurrencyName();
      String referredUserName = dialogContent.getReferredUserName();

      // Format arguments go in the order amount, currency name, referred user name, and the string
      // resource's placeholders must follow that order.
      mReferralDesc.setText(getString(R.string.referral_succes_desc, bonusAmount, bonusCurrencyName, referredUserName));
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Fills the screen; this is done in onStart because the window exists only once the dialog
      // has started.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState)
  {
    View content = inflater.inflate(R.layout.dialog_referral_success, parentView, false);
    initContent(content);
    return content;
  }

  @Override
  public void onClick(View v)
  {
    DialogContent dialogContent = getDialogContent();
    Serializable extra = dialogContent != null ? dialogContent.getExtra() : null;
    AlertDialogFragmentCallbacks initiator = getInitiator();
    if (initiator != null) {
      switch (v.getId()) {
        case R.id.referral_success_action_ripple:
          initiator.onAlertDialogPositiveClick(DIALOG_TYPE, extra);
          break;
        case R.id.referral_success_close:
          initiator.onAlertDialogDismiss(DIALOG_TYPE, extra);
          break;
      }
    }
    // Closing happens for any clicked view, even when no initiator is set.
    dismiss(true);
  }
}
