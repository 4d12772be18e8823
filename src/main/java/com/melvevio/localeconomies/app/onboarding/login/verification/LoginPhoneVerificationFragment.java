/*
 * Shows the pin-code step of login phone verification and turns view events into presenter
 * actions. Its arguments Bundle is built by generateBundle and attached by newInstance. It holds
 * the masked phone number for the title, the email and password for resending, and the token sent
 * with each entered pin. Entering a pin or tapping resend calls processAction with an action built
 * from those values. displayState then reacts to each reported state: it toggles the progress bar
 * and blocking overlay, shows errors, stores a resent token or hands control to
 * OnBoardingActivity.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.base.DialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.utils.Toaster;
import com.melvevio.localeconomies.app.common.views.pincode.PinCodeView;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;

import javax.inject.Inject;

public class LoginPhoneVerificationFragment extends MvpFragment<PhoneVerificationAction, PhoneVerificationUiState>
        implements View.OnClickListener, PinCodeView.OnPinCodeEnteredListener, DialogFragmentCallbacks, PinCodeView.OnPinCodeErrorStateListener {

    protected static final String ARGS_KEY_MASKED_PHONE_NUMBER = "ARGS_KEY_MASKED_PHONE_NUMBER";
    protected static final String ARGS_KEY_TOKEN = "ARGS_KEY_TOKEN";
    protected static final String ARGS_KEY_EMAIL = "ARGS_KEY_EMAIL";
    protected static final String ARGS_KEY_REGISTER_PASSWORD = "ARGS_KEY_REGISTER_PASSWORD";

    /**
     * Set by LoginPhoneVerificationFragment_MembersInjector, which assigns it directly and so
     * needs it to be non-private; it stays null until that injection runs.
     */
    @Inject PhoneVerificationPresenter mPresenter;

    PinCodeView mPinCodeView;
    View mProgressBar;
    private TextView mErrorMessage;
    private View mResendButton;

    public static LoginPhoneVerificationFragment newInstance(Bundle args) {
        LoginPhoneVerificationFragment fragment = new LoginPhoneVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any argument may be null and is stored as null, and readers such as onPinCodeEntered then
     * pass that null on inside their actions.
     */
    public static Bundle generateBundle(String password, String email, String token, String maskedPhoneNumber) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_REGISTER_PASSWORD, password);
        args.putString(ARGS_KEY_EMAIL, email);
        args.putString(ARGS_KEY_TOKEN, token);
        args.putString(ARGS_KEY_MASKED_PHONE_NUMBER, maskedPhoneNumber);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_phone_verification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the superclass call so that the fields displayState touches are
        // already set if that call leads to a state being shown.
        initView(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void displayState(State<PhoneVerificationUiState> currentState) {
        super.displayState(currentState);
        switch (currentState.getType()) {
            case UI_STATE_VALIDATING_PIN_CODE:
            case UI_STATE_RESENDING_PIN_CODE:
                showLoadingIndicator();
                break;
            case UI_STATE_PHONE_VERIFICATION_SUCCESS:
                ((OnBoardingActivity) getActivity()).onUserLogin();
                break;
            case UI_STATE_NETWORK_ERROR:
                dismissLoadingIndicator();
                // The state object must be a NetworkFailureUiState for this cast; its message goes
                // to showError, which also hides the resend button.
                showError(((PhoneVerificationUiState.NetworkFailureUiState) currentState).getErrorMessage());
                break;
            case UI_STATE_RESEND_SUCCESS:
                dismissLoadingIndicator();
                PhoneVerificationUiState.ResendCodeSuccessUiState resendCodeSuccessUiState = ((PhoneVerificationUiState.ResendCodeSuccessUiState) currentState);
                // Overwrites the token in the arguments, so the next onPinCodeEntered sends the
                // token from the resend response instead of the one given at creation.
                getArguments().putString(ARGS_KEY_TOKEN, resendCodeSuccessUiState.getToken());
                Toaster.toast("Code resent", Toast.LENGTH_SHORT);
                break;
        }
    }

    private void initView(View parentView) {
        mPinCodeView = parentView.findViewById(R.id.fragment_phone_verification_pincode);
        mProgressBar = parentView.findViewById(R.id.fragment_phone_verification_progress);
        mErrorMessage = parentView.findViewById(R.id.fragment_phone_verification_error_message);
        mResendButton = parentView.findViewById(R.id.fragment_phone_verification_resend);
        mResendButton.setOnClickListener(this);
        ((TextView) parentView.findViewById(R.id.fragment_phone_verification_title)).setText(getString(R.string.phone_verification_title, getArguments().getString(ARGS_KEY_MASKED_PHONE_NUMBER)));
        mPinCodeView.setOnPinCodeEnteredListener(this);
        mPinCodeView.setOnPinCodeErrorStateListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_phone_verification_resend:
                String email = getArguments().getString(ARGS_KEY_EMAIL);
                String password = getArguments().getString(ARGS_KEY_REGISTER_PASSWORD);
                // The resend action carries the stored email and password; the token is not part
                // of it.
                processAction(new PhoneVerificationAction.LoginResendClickedAction(email, password));
                break;
        }
    }

    @Override
    public void onPinCodeEntered(String pinCode) {
        String token = getArguments().getString(ARGS_KEY_TOKEN);
        String email = getArguments().getString(ARGS_KEY_EMAIL);
        // The token is read at call time so that one stored by a resend success is used, and the
        // social info is null on this login path.
        processAction(new PhoneVerificationAction.PinCodeEnteredAction(PhoneVerificationAction.ACTION_USER_LOGIN_PIN_CODE_ENTERED, pinCode, token, email, null));
    }

    @Override
    public void onPinCodeErrorStateCleared() {
        mErrorMessage.setVisibility(View.GONE);
        mResendButton.setVisibility(View.VISIBLE);
    }

    private void showError(String errorMessage) {
        mPinCodeView.showErrorState();
        mErrorMessage.setText(errorMessage);
        mErrorMessage.setVisibility(View.VISIBLE);
        mResendButton.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
        showBlockingOverlay();
    }

    @Override
    public void dismissLoadingIndicator() {
        mProgressBar.setVisibility(View.GONE);
        dismissBlockingOverlay();
    }

    @Override
    public BasePresenter<PhoneVerificationAction, PhoneVerificationUiState> createNewPresenter() {
        // Returns the injected instance instead of building one, so the result is null if this is
        // called before member injection.
        return mPresenter;
    }
}
