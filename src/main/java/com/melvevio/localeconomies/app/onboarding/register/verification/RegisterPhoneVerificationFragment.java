/*
 * Shows the pin-code screen that confirms a phone number during registration, and forwards entered
 * codes and resend requests to a PhoneVerificationPresenter. All registration data travels in the
 * fragment arguments built by generateBundle. verifyCode and resend read those arguments at the
 * moment of each request, and a successful resend writes the new token back so the next
 * verification uses it. displayState maps presenter states to loading, error and navigation, and
 * the host activity is told when the phone is verified. mPresenter must be injected before
 * createNewPresenter runs, since that method returns the field.
 */
package com.melvevio.localeconomies.app.onboarding.register.verification;

import android.os.Bundle;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo;
import com.melvevio.localeconomies.app.common.dialog.base.DialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.utils.Toaster;
import com.melvevio.localeconomies.app.common.views.pincode.PinCodeView;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationAction;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationUiState;

import javax.inject.Inject;

public class RegisterPhoneVerificationFragment extends MvpFragment<PhoneVerificationAction, PhoneVerificationUiState> implements View.OnClickListener, PinCodeView.OnPinCodeEnteredListener, DialogFragmentCallbacks, PinCodeView.OnPinCodeErrorStateListener {

    /**
     * Keys into the arguments bundle. generateBundle writes them and the readers below must use
     * the same keys.
     */
    private static final String ARGS_KEY_REGISTER_FIRST_NAME = "ARGS_KEY_REGISTER_FIRST_NAME";
    private static final String ARGS_KEY_REGISTER_LAST_NAME = "ARGS_KEY_REGISTER_LAST_NAME";
    private static final String ARGS_KEY_REGISTER_PHONE_NUMBER = "ARGS_KEY_REGISTER_PHONE_NUMBER";
    private static final String ARGS_KEY_REGISTER_PASSWORD = "ARGS_KEY_REGISTER_PASSWORD";
    private static final String ARGS_KEY_AVATAR_URL = "ARGS_KEY_AVATAR_URL";
    private static final String ARGS_KEY_TOKEN = "ARGS_KEY_TOKEN";
    private static final String ARGS_KEY_EMAIL = "ARGS_KEY_EMAIL";
    private static final String ARGS_KEY_SOCIAL_INFO = "ARGS_KEY_SOCIAL_INFO";
    private static final String ARGS_KEY_COMMUNITY_ID = "ARGS_KEY_COMMUNITY_ID";

    private HandlerThread mBackgroundOperationsThread;

    @Inject
    PhoneVerificationPresenter mPresenter;

    PinCodeView mPinCodeView;
    View mProgressBar;
    private TextView mResendTitle;
    private TextView mResendButton;
    private TextView mPhoneNumber;

    /**
     * Any argument may be null: Bundle stores it and the later getString returns null. socialInfo
     * is stored as a Parcelable so it can be kept in the arguments with the strings.
     */
    public static Bundle generateBundle(String firstName, String lastName, String phoneNumber, String password, String avatarUrl, String token, String email, SocialInfo socialInfo, String communityId) {

        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_REGISTER_FIRST_NAME, firstName);
        bundle.putString(ARGS_KEY_REGISTER_LAST_NAME, lastName);
        bundle.putString(ARGS_KEY_REGISTER_PHONE_NUMBER, phoneNumber);
        bundle.putString(ARGS_KEY_REGISTER_PASSWORD, password);
        bundle.putString(ARGS_KEY_AVATAR_URL, avatarUrl);
        bundle.putString(ARGS_KEY_TOKEN, token);
        bundle.putString(ARGS_KEY_EMAIL, email);
        bundle.putParcelable(ARGS_KEY_SOCIAL_INFO, socialInfo);
        bundle.putString(ARGS_KEY_COMMUNITY_ID, communityId);

        return bundle;
    }

    /**
     * Pair this with generateBundle; the fragment reads all registration data from these arguments
     * rather than from fields.
     */
    public static RegisterPhoneVerificationFragment newInstance(Bundle bundle) {

        RegisterPhoneVerificationFragment registerPhoneVerificationFragment = new RegisterPhoneVerificationFragment();
        registerPhoneVerificationFragment.setArguments(bundle);

        return registerPhoneVerificationFragment;
    }

    @Override
    public BasePresenter<PhoneVerificationAction, PhoneVerificationUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_register_phone_verification, container, false);
        initViews(view);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Set in onResume so the light back toolbar is restored each time the fragment returns to
        // the foreground.
        setToolbarState(ToolbarState.LIGHT_BACK);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mBackgroundOperationsThread != null && mBackgroundOperationsThread.isAlive()) {
            mBackgroundOperationsThread.quit();
        }
    }

    private void initViews(View view) {

        mPinCodeView = (PinCodeView) view.findViewById(R.id.fragment_phone_verification_pincode);
        mProgressBar = view.findViewById(R.id.fragment_phone_verification_progress);
        mResendTitle = (TextView) view.findViewById(R.id.fragment_phone_verification_resend_title);
        mResendButton = (TextView) view.findViewById(R.id.fragment_phone_verification_resend);
        mPhoneNumber = (TextView) view.findViewById(R.id.fragment_phone_verification_number_text);

        mResendButton.setOnClickListener(this);

        // The number shown is the same argument value that resend sends.
        String phoneNumber = getArguments().getString(ARGS_KEY_REGISTER_PHONE_NUMBER);
        mPhoneNumber.setText(phoneNumber);

        mPinCodeView.setOnPinCodeEnteredListener(this);
        mPinCodeView.setOnPinCodeErrorStateListener(this);
    }

    @Override
    public void displayState(State<PhoneVerificationUiState> uiState) {

        // super handles the state first, before the screen-specific reactions below; types with no
        // case get no extra handling here.
        super.displayState(uiState);
        switch (uiState.getType()) {

            case UI_STATE_VALIDATING_PIN_CODE:
                showLoadingIndicator();
                break;
            case UI_STATE_PHONE_VERIFICATION_SUCCESS:
                ((OnBoardingActivity) getActivity()).onUserRegistered();
                break;
            case UI_STATE_RESEND_SUCCESS:
                dismissLoadingIndicator();
                PhoneVerificationUiState.ResendCodeSuccessUiState resendCodeSuccessUiState = (PhoneVerificationUiState.ResendCodeSuccessUiState) uiState;
                // verifyCode reads ARGS_KEY_TOKEN on each attempt, so storing the token here makes
                // the next entered code use the token from this resend.
                getArguments().putString(ARGS_KEY_TOKEN, resendCodeSuccessUiState.getToken());
                Toaster.toast("Code resent", Toast.LENGTH_SHORT);
                break;
            case UI_STATE_RESENDING_PIN_CODE:
                showLoadingIndicator();
                break;
            case UI_STATE_LOG_IN_CLICKED:
                getBaseActivity().navigateTo(OnBoardingActivity.ContainerFragmentType.LOGIN_FLOW, new Bundle());
                break;

            case UI_STATE_NETWORK_ERROR:
                // A network-error state arrives as the NetworkFailureUiState subclass, which
                // carries the message that showError puts in the resend title.
                PhoneVerificationUiState.NetworkFailureUiState networkFailureUiState = (PhoneVerificationUiState.NetworkFailureUiState) uiState;
                dismissLoadingIndicator();
                showError(networkFailureUiState.getErrorMessage());
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // Only the resend button registers this listener.
        switch (view.getId()) {

            case R.id.fragment_phone_verification_resend:
                resend();
                break;
        }
    }

    /**
     * Token, email and social info are read at call time, so a token replaced by a resend is the
     * one sent. The action constant marks this as the registration flow.
     */
    private void verifyCode(String pinCode) {

        String token = getArguments().getString(ARGS_KEY_TOKEN);
        String email = getArguments().getString(ARGS_KEY_EMAIL);
        SocialInfo socialInfo = getArguments().getParcelable(ARGS_KEY_SOCIAL_INFO);

        processAction(new PhoneVerificationAction.PinCodeEnteredAction(PhoneVerificationAction.ACTION_USER_REGISTER_PIN_CODE_ENTERED, pinCode, token, email, socialInfo));
    }

    @Override
    public void onPinCodeEntered(String pinCode) {
        // Loading is shown before the action is sent, so it is visible while the code is checked.
        showLoadingIndication();
        verifyCode(pinCode);
    }

    @Override
    public void onPinCodeErrorStateCleared() {

        // Restores the colour and text of the resend title that showError replaced.
        mResendTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_c_5));
        mResendTitle.setText(R.string.phone_verification_resend_title);
        mResendButton.setText(R.string.phone_verification_resend);
    }

    private void showError(String errorMessage) {

        // Puts the pin view in its error state. onPinCodeErrorStateCleared later undoes the title
        // change made below.
        mPinCodeView.showErrorState();

        mResendTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow_c_18));
        mResendTitle.setText(errorMessage);

        mResendButton.setText(R.string.phone_verification_resend);
    }

    private void showLoadingIndication() {
        // Shows the progress bar together with the base class's blocking overlay while a request
        // runs.
        mProgressBar.setVisibility(View.VISIBLE);
        showBlockingOverlay();
    }

    private void hideLoadingIndication() {
        mProgressBar.setVisibility(View.GONE);
        dismissBlockingOverlay();
    }

    /**
     * Sends the registration details again from the arguments; a resend success state brings back
     * a new token.
     */
    private void resend() {
        final String firstName = getArguments().getString(ARGS_KEY_REGISTER_FIRST_NAME);
        final String lastName = getArguments().getString(ARGS_KEY_REGISTER_LAST_NAME);
        final String password = getArguments().getString(ARGS_KEY_REGISTER_PASSWORD);
        final String avatarUrl = getArguments().getString(ARGS_KEY_AVATAR_URL);
        final String phoneNumber = getArguments().getString(ARGS_KEY_REGISTER_PHONE_NUMBER);

        processAction(new PhoneVerificationAction.RegisterResendCodeAction(firstName, lastName, password, avatarUrl, phoneNumber));
    }

    @Override
    public void showLoadingIndicator() {
        // Base-class loading hooks, routed to this fragment's progress-bar helpers.
        showLoadingIndication();
        showBlockingOverlay();
    }

    @Override
    public void dismissLoadingIndicator() {
        hideLoadingIndication();
        dismissBlockingOverlay();
    }
}
