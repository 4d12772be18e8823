/*
 * Shows a full-screen confirmation dialog for seamless payment with a balance title, a subtitle,
 * bottom text and one action button. showAlertDialog packs the type and content into the fragment
 * arguments and shows the dialog. When the dialog is built, initContent fills the views from that
 * content. Any click dismisses it, but only the action button reports a positive click to the
 * initiator.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;

import java.io.Serializable;

public class SeamlessPayConfirmationDialog
  extends AlertDialogFragment
{
  public static void showAlertDialog(FragmentManager fragmentManager, AlertDialogType alertDialogType, String targetFragmentTag, String leftButtonText, SeamlessPayConfirmationDialogContent dialogContent)
  {
    Bundle args = AlertDialogFragment.generateBundle(alertDialogType, leftButtonText, dialogContent);
    SeamlessPayConfirmationDialog dialog = new SeamlessPayConfirmationDialog();
    dialog.setArguments(args);
    // The content object, not a fixed value, decides whether the dialog can be cancelled.
    dialog.setCancelable(dialogContent.isCancelable());
    AlertDialogFragment.showDialog(fragmentManager, targetFragmentTag, dialog);
  }
  
  @Override
  public Dialog onCreateDialogCalled(Bundle savedInstanceState)
  {
    View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_seamless_pay_confirmation, null, false);
    Dialog mDialog = new Dialog(getActivity());
    initContent(rootView);
    // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView, so this call
    // comes first.
    mDialog.requestWindowFeature(1);
    mDialog.setContentView(rootView);
    mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.dialog_background)));
    // -1 for both width and height equals MATCH_PARENT, so the dialog covers the whole window over
    // the dialog_background colour.
    mDialog.getWindow().setLayout(-1, -1);
    return mDialog;
  }
  
  @Override
  public void onClick(View v)
  {
    // The content's extra is passed back with the positive click; it is null when no content was
    // supplied.
    DialogContent content = getDialogContent();
    Serializable extra = content != null ? content.getExtra() : null;
    
    if (v.getId() == R.id.seamless_pay_confirm_action_btn)
    {
      AlertDialogFragmentCallbacks initiator = getInitiator();
      if (initiator != null) {
        initiator.onAlertDialogPositiveClick(getAlertDialogType(), extra);
      }
    }
    dismiss(true);
  }
  
  @Override
  public void initContent(View rootView)
  {
    TextView title = (TextView)rootView.findViewById(R.id.seamless_pay_confirm_title_balance);
    TextView subtitle = (TextView)rootView.findViewById(R.id.seamless_pay_confirm_subtitle);
    TextView bottomText = (TextView)rootView.findViewById(R.id.seamless_pay_confirm_bottom_text);
    TextView actionBtn = (TextView)rootView.findViewById(R.id.seamless_pay_confirm_action_btn);
    actionBtn.setOnClickListener(this);
    
    // Without content the views keep their layout text. The click listener is already attached, so
    // a click still dismisses the dialog.
    SeamlessPayConfirmationDialogContent content = (SeamlessPayConfirmationDialogContent)getDialogContent();
    if (content != null)
    {
      title.setText(content.getBalanceTitle());
      subtitle.setText(content.getSubtitle());
      bottomText.setText(content.getBottomText());
      actionBtn.setText(content.getButtonText());
    }
  }
}
