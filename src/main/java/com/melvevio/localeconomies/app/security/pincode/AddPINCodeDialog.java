/*
 * Shows a full-screen dialog that offers to add a PIN code, with a close button, an add action and
 * a skip action. showAlertDialog puts the dialog type and the initiator's tag into the arguments,
 * then shows the dialog. On a click, if an initiator is found, the click is logged as an analytics
 * event and forwarded: close and skip go to onAlertDialogDismiss, add goes to
 * onAlertDialogPositiveClick, and each call carries the extra from the dialog content. The dialog
 * then dismisses itself.
 */
package com.melvevio.localeconomies.app.security.pincode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;

import java.io.Serializable;

public class AddPINCodeDialog extends AlertDialogFragment implements View.OnClickListener {

    public static final AlertDialogType DIALOG_TYPE = AlertDialogType.ADD_PIN_CODE;

    /**
     * fragmentTag is the tag the dialog is shown under; initiatorFragmentTag goes into the
     * arguments together with the dialog type.
     */
    public static void showAlertDialog(FragmentManager fragmentManager, String fragmentTag, String initiatorFragmentTag) {
        Bundle args = AlertDialogFragment.generateBundle(DIALOG_TYPE, initiatorFragmentTag, null);

        AddPINCodeDialog dialog = new AddPINCodeDialog();
        dialog.setArguments(args);

        showDialog(fragmentManager, fragmentTag, dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, so that the fullscreen
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen_AddPINCode);
    }

    @Override
    public void initContent(View view) {

        // Close and skip end up in the same case in onClick.
        view.findViewById(R.id.add_pin_code_close).setOnClickListener(this);

        view.findViewById(R.id.add_pin_code_action_ripple).setOnClickListener(this);
        view.findViewById(R.id.add_pin_code_action_skip).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, so the window size is set only when a dialog exists; it is
        // set in onStart, when the window is available, to make the dialog fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.dialog_add_pin_code, container, false);

        // initContent is called here so the buttons are wired before the view is returned.
        initContent(contentView);

        return contentView;
    }

    @Override
    public void onClick(View v) {

        // The extra is read once, before the switch, so either callback receives the same value;
        // it stays null when there is no content.
        DialogContent dialogContent = getDialogContent();
        Serializable extra = null;
        if (dialogContent != null) {
            extra = dialogContent.getExtra();
        }

        AlertDialogFragmentCallbacks iInitiator = getInitiator();
        if (iInitiator != null) {

            switch (v.getId()) {
                // Close falls through to skip, so both are logged as SKIP and reported as a
                // dismiss.
                case R.id.add_pin_code_close:
                case R.id.add_pin_code_action_skip: {
                    EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.SKIP, AnalyticsEventItemType.POPUP, AnalyticsEventItemName.ADD_SECURITY_POPUP));
                    iInitiator.onAlertDialogDismiss(DIALOG_TYPE, extra);
                    break;
                }
                case R.id.add_pin_code_action_ripple: {
                    EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.ADD, AnalyticsEventItemType.POPUP, AnalyticsEventItemName.ADD_SECURITY_POPUP));
                    iInitiator.onAlertDialogPositiveClick(DIALOG_TYPE, extra);
                    break;
                }
                }
        }
            // Runs for every click, even when no initiator is found, so the dialog always closes.
            dismiss(true);
    }
    }
