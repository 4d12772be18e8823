/*
 * Runs the signup step that collects a full name and email. Each user event becomes a
 * RegisterUserDetailsAction passed to processAction, which reaches the injected presenter that
 * createNewPresenter hands to the MvpFragment base. The presenter answers with UI states that
 * displayState applies: installing field validators, setting the shared message line, toggling the
 * loading overlay, opening the no-connection dialog, or moving on to the password step or the
 * login flow. Validators arrive only through the init state, and every overlay shown for
 * networking is dismissed by the next-click, email-exists or no-connection state.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.dialog.base.DialogClickListener;
import com.melvevio.localeconomies.app.common.dialog.base.DialogType;
import com.melvevio.localeconomies.app.common.dialog.base.loading.BlockingOverlayDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.NoConnectionRegisterDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.fragment.v1.MvpFragment;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil;
import com.melvevio.localeconomies.app.common.views.button.ProgressNextButton2;
import com.melvevio.localeconomies.app.common.views.edittext.UnderlineEditText;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment;

import javax.inject.Inject;

/**
 * Signup step collecting the user's full name and email, continuing with the
 * password step built by {@link RegisterPasswordFragment}.
 */
public class RegisterUserDetailsFragment
        extends MvpFragment<RegisterUserDetailsAction, RegisterUserDetailsUiState>
        implements View.OnClickListener,
        UnderlineEditText.OnInputValidityChangedListener,
        DialogClickListener,
        AlertDialogFragmentCallbacks,
        TextView.OnEditorActionListener {

    //region fields

    private UnderlineEditText mFullName;
    /**
     * All four views are set in initViews, so they are null until onCreateView has run.
     */
    private UnderlineEditText mEmail;
    private ProgressNextButton2 mNextBtn;
    /**
     * Shared status line: it holds the default hint in grey, an error in yellow, or is cleared
     * when a field's validity changes.
     */
    private TextView mMessage;

    /**
     * Set by the members injector before the base class calls createNewPresenter; until then it is
     * null.
     */
    @Inject
    BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> mPresenter;

    //endregion

    //region factory methods

    public static RegisterUserDetailsFragment newInstance(Bundle args) {
        // Arguments go through setArguments so they survive the fragment being recreated by the
        // system.
        RegisterUserDetailsFragment fragment = new RegisterUserDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region lifecycle methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_register_user_details, container, false);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        mFullName = (UnderlineEditText) v.findViewById(R.id.fragment_register_user_details_fullname);
        mEmail = (UnderlineEditText) v.findViewById(R.id.fragment_register_user_details_email);
        mNextBtn = (ProgressNextButton2) v.findViewById(R.id.fragment_register_user_details_next);
        // The button is enabled whatever the fields hold; field validity is only reported to the
        // presenter, which decides on a click.
        mNextBtn.setEnabled(true);

        mMessage = (TextView) v.findViewById(R.id.fragment_register_user_details_message);
        // Both fields report validity changes, but only the email field submits on its keyboard
        // action.
        mFullName.setOnInputValidityChangeListener(this);
        mEmail.setOnInputValidityChangeListener(this);
        mEmail.setOnEditorActionListener(this);

        mNextBtn.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done here rather than in onCreateView so the full-name field exists and is laid out
        // before focus and the keyboard go to it.
        KeyboardUtil.showKeyboardForEditText(mFullName, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field reference is still held after super, so the keyboard can be closed for the
        // view being torn down.
        KeyboardUtil.closeKeyboard(mFullName);
    }

    //endregion

    //region MvpFragment


    @Override
    public BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> createNewPresenter() {
        // Returns the injected instance rather than building one, so injection must precede this
        // call.
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the light back toolbar is restored when returning to this step.
        setToolbarState(ToolbarState.LIGHT_BACK);
    }

    private void navigateToEmailPasswordStep(String firstName, String lastName, String email) {
        // The split names and email travel to the password step through its own bundle builder;
        // the fourth argument is passed as null.
        final Bundle bundle = RegisterPasswordFragment.generateBundle(firstName, lastName, email, null);
        navigateTo(new PendingFragmentEntry<>(
                ColuContainerFragment.FragmentType.REGISTER_EMAIL_STEP_SCREEN, bundle), false);
    }

    @Override
    public void onClick(View v) {
        // The id check keeps other views from starting the flow if they share this listener.
        if (v.getId() == R.id.fragment_register_user_details_next) {
            RegisterUserDetailsAction action = new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_NEXT_BUTTON_CLICK);
            // Trimmed text is sent, so " Al Bo " reaches validation as "Al Bo".
            action.setFullNameText(mFullName.getTrimmedText());
            action.setEmailText(mEmail.getTrimmedText());
            processAction(action);
        }
    }

    private void showLoadingIndication() {
        mNextBtn.showProgress(true);
        // Paired with dismissLoadingIndication; the overlay uses this fragment's manager and
        // blocks input until a later state removes it.
        BlockingOverlayDialog.showOverlay(getFragmentManager());
    }

    private void dismissLoadingIndication() {
        mNextBtn.showProgress(false);
        BlockingOverlayDialog.dismissOverlay();
    }

    private void submitChanges() {
        // Same payload as a next-button click, but a different action type lets the presenter
        // treat keyboard submits separately.
        RegisterUserDetailsAction action = new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_ON_EDITOR_ACTION_CHANGE);
        action.setFullNameText(mFullName.getTrimmedText());
        action.setEmailText(mEmail.getTrimmedText());
        processAction(action);
    }

    @Override
    public void displayState(RegisterUserDetailsUiState uiState) {
        // The base class handles the state first, then this switch updates the views for its type.
        super.displayState(uiState);

        switch (uiState.getType()) {
            case UI_STATE_VALIDATION_UPDATED:
                // Clears the message when it does not equal the default message string, so an
                // earlier error disappears once a field's validity changes.
                if (!mMessage.getText().equals(getString(R.string.fragment_register_user_details_default_message))) {
                    mMessage.setText("");
                }
                break;
            case UI_STATE_EMAIL_NOT_VALID:
                mMessage.setText(R.string.fragment_register_user_details_email_error);
                // The yellow color marks an error; the default message uses grey instead.
                mMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow_c_18));
                break;
            case UI_STATE_NAME_NOT_VALID:
                mMessage.setText(R.string.fragment_register_user_details_name_error);
                mMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow_c_18));
                break;
            case UI_STATE_INIT_UI_STATE:
                // Validators come from the presenter's state, so the fields have none from this
                // class until this state arrives.
                mFullName.setFieldValidator(uiState.getFullNameValidator());
                mEmail.setFieldValidator(uiState.getEmailValidator());
                break;
            case UI_STATE_NEXT_BUTTON_CLICKED:
                // Restores the default grey hint so the line is clean if the user comes back to
                // this step.
                mMessage.setText(getString(R.string.fragment_register_user_details_default_message));
                mMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_c_5));

                final String firstName = uiState.getFirstNameText();
                final String lastName = uiState.getLastNameText();
                final String email = uiState.getEmailText();

                // The overlay is dismissed before navigating so it does not stay over the password
                // screen.
                dismissLoadingIndication();
                navigateToEmailPasswordStep(firstName, lastName, email);
                break;
            case UI_STATE_PERFORMING_NETWORKING:
                showLoadingIndication();
                break;
            case UI_STATE_LOG_IN_CLICKED:
                // The login flow starts with an empty bundle; nothing from this form is passed
                // along.
                getBaseActivity().navigateTo(OnBoardingActivity.ContainerFragmentType.LOGIN_FLOW, new Bundle());
                break;

            case UI_STATE_SHOW_EMAIL_ALREADY_REGISTERED_ERROR:
                // The overlay from the networking state is removed so the user can edit the email
                // again.
                dismissLoadingIndication();
                mMessage.setText(R.string.fragment_register_user_details_email_exists_message);
                mMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow_c_18));
                break;

            case UI_STATE_NO_CONNECTION:
                dismissLoadingIndication();
                // The fragment's tag is passed to the dialog helper along with the manager used
                // for the overlay.
                NoConnectionRegisterDialog.showAlertDialog(getFragmentManager(), getTag());
                break;
        }
    }

    //endregion

    //region AlertDialogFragmentCallbacks

    @Override
    public void onAlertDialogPositiveClick(DialogType screenType, DialogFragment dialogFragment) {
        // Any alert's positive click, whatever its screenType, sends the log-in action; the login
        // flow opens when the presenter answers with UI_STATE_LOG_IN_CLICKED.
        processAction(new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_LOG_IN_CLICK));
    }

    @Override
    public void onAlertDialogNegativeClick(DialogType screenType, DialogFragment dialogFragment) {
        // no operation
    }

    @Override
    public void onAlertNeutralPositiveClick(DialogType screenType, DialogFragment dialogFragment) {
        // no operation
    }

    //endregion

    //region OnInputValidityChangedListener

    @Override
    public void isInputValid(View view, boolean isValid) {
        // Neither the view nor the validity flag is forwarded; the presenter gets only a signal to
        // re-check the fields.
        processAction(new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_FIELD_VALIDATION_UPDATED));
    }

    //endregion

    //region OnEditorActionListener

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any keyboard action on the email field submits; returning false leaves the event
        // unconsumed so default handling still runs.
        submitChanges();
        return false;
    }

    //endregion

}
