/*
 * Drives the phone verification screen: actions from the view or from network results enter
 * processAction, which shows a UI state and, for pin entry or resend, starts the matching request.
 * Login pins are checked with one asynchronous verifyCode call. Register pins are handed to a
 * VerificationHandler on the background looper, which verifies and then links the account with
 * retries and reports back through sendMessage. Messages posted there are delivered on the main
 * looper to handleMessage. Each network outcome is turned back into an action by the on* methods
 * at the end, so each result reaches the view through processAction.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.network.ColuErrorCallback;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.network.models.VerifyCodeResponse;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.qualifiers.BackgroundThreadLooper;
import com.melvevio.localeconomies.app.injection.qualifiers.MainThreadLooper;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing VerificationUiHandler lets the background VerificationHandler post its results back
 * to this presenter.
 */
public class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationAction, PhoneVerificationUiState> implements VerificationUiHandler {

    private final RetroUsersApi mRetroUsersApi;
    /**
     * Bound to the main looper with this presenter as its callback; it carries result messages
     * from the background VerificationHandler to handleMessage.
     */
    private final Handler mPresenterMainThreadHandler;
    /**
     * Looper that each register-path VerificationHandler is built on, so its blocking network
     * calls run there rather than on the main looper.
     */
    private final Looper mBackgroundOperationsThreadLooper;
    /**
     * Receives the session token once verification (login path) or account linking (register path)
     * succeeds.
     */
    private final SessionTokenStore mSessionTokenStore;
    private final Gson mGson;
    /**
     * Application context, used only to look up error message strings.
     */
    private final Context mContext;

    @Inject
    public PhoneVerificationPresenter(PresentersStateCache presentersStateCache,
                                      @MainThreadLooper Looper looper,
                                      @BackgroundThreadLooper Looper backgroundOperationsThreadLooper,
                                      RetroUsersApi retroUsersApi,
                                      SessionTokenStore sessionTokenStore,
                                      Gson gson,
                                      @AppContext Context context
    ) {
        super(presentersStateCache);
        // The handler is created on the given main looper with this presenter as its
        // Handler.Callback, so a message sent through it is handled by handleMessage on that
        // looper's thread.
        mPresenterMainThreadHandler = new Handler(looper, this);
        mRetroUsersApi = retroUsersApi;
        mBackgroundOperationsThreadLooper = backgroundOperationsThreadLooper;
        mSessionTokenStore = sessionTokenStore;
        mGson = gson;
        mContext = context;
    }

    @Override
    public void processAction(Action<PhoneVerificationAction> action) {
        // The base class sees every action first, before the switch below acts on it.
        super.processAction(action);

        // Action types with no case here do nothing further after the base call.
        switch (action.getType()) {
            case ACTION_LOGIN_CLICK:
                displayState(new PhoneVerificationUiState.ParamlessUiState(PhoneVerificationUiState.UI_STATE_LOG_IN_CLICKED));
                break;

            case ACTION_NETWORK_PHONE_VERIFICATION_SUCCESS:
                displayState(new PhoneVerificationUiState.ParamlessUiState(
                        PhoneVerificationUiState.UI_STATE_PHONE_VERIFICATION_SUCCESS));

                break;
            case ACTION_USER_LOGIN_PIN_CODE_ENTERED:
            case ACTION_USER_REGISTER_PIN_CODE_ENTERED:
                // Both pin-entry types must be PinCodeEnteredAction instances for this cast to
                // hold.
                PhoneVerificationAction.PinCodeEnteredAction pinCodeEnteredAction = (PhoneVerificationAction.PinCodeEnteredAction) action;
                // The validating state is shown before either request starts, so the view reflects
                // the pending check while it runs.
                displayState(new PhoneVerificationUiState.ParamlessUiState(PhoneVerificationUiState.UI_STATE_VALIDATING_PIN_CODE));
                String tempToken = pinCodeEnteredAction.getTempToken();
                String email = pinCodeEnteredAction.getEmail();
                String pinCode = pinCodeEnteredAction.getPinCode();
                SocialInfo socialInfo = pinCodeEnteredAction.getSocialInfo();

                // Register entries go through the background verify-then-link flow, which also
                // needs email and social info; login entries only need the pin and temp token.
                if ((action.getType() == PhoneVerificationAction.ACTION_USER_REGISTER_PIN_CODE_ENTERED)) {
                    verifyCodeAndLinkAccount(pinCode, tempToken, email, socialInfo);
                } else {
                    verifyCode(pinCode, tempToken);
                }
                break;
            case ACTION_NETWORK_FAILURE:
                PhoneVerificationAction.NetworkFailureAction failureAction = (PhoneVerificationAction.NetworkFailureAction) action;
                // Whatever message the failure carried, server text or a fallback string, becomes
                // the error state.
                displayState(new PhoneVerificationUiState.NetworkFailureUiState(failureAction.getErrorMessage()));
                break;
            case ACTION_LOGIN_RESEND_CLICKED:
                // The resending state is shown before the request is queued; the result later
                // arrives as ACTION_NETWORK_RESEND_SUCCESS or ACTION_NETWORK_FAILURE.
                displayState(new PhoneVerificationUiState.ParamlessUiState(PhoneVerificationUiState.UI_STATE_RESENDING_PIN_CODE));
                PhoneVerificationAction.LoginResendClickedAction loginResendClickedAction = (PhoneVerificationAction.LoginResendClickedAction) action;
                resendCodeLogin(loginResendClickedAction.getEmail(), loginResendClickedAction.getPassword());
                break;
            case ACTION_REGISTER_RESEND_CLICKED:
                displayState(new PhoneVerificationUiState.ParamlessUiState(PhoneVerificationUiState.UI_STATE_RESENDING_PIN_CODE));
                PhoneVerificationAction.RegisterResendCodeAction registerResendCodeAction = (PhoneVerificationAction.RegisterResendCodeAction) action;
                resendCodeRegister(registerResendCodeAction.getFixedPhoneNumber(), registerResendCodeAction.getFirstName(),
                        registerResendCodeAction.getLastName(), registerResendCodeAction.getAvatarUrl(), registerResendCodeAction.getPassword());
                break;
            case ACTION_NETWORK_RESEND_SUCCESS:
                PhoneVerificationAction.ResendCodeSuccessAction resendCodeSuccessAction = (PhoneVerificationAction.ResendCodeSuccessAction) action;
                // The token from the resend response is handed to the view in the success state.
                displayState(new PhoneVerificationUiState.ResendCodeSuccessUiState(resendCodeSuccessAction.getLogisterResponse().token));
                break;
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        // Message.what holds the value that sendMessage wrote with getValue, and byValue maps it
        // back to the type.
        VerificationUiHandler.MessageType messageType = VerificationUiHandler.MessageType.byValue(message.what);
        switch (messageType) {
            case ERROR_USER_VERIFY:
                // A failed verify step and a failed link step both show the incorrect-code string,
                // each through its own failure method.
                onVerificationFailure(mContext.getString(R.string.logister_error_incorrect_code));
                break;
            case ERROR_LINK_SOCIAL:
            case ERROR_LINK_EMAIL:
                onLinkFailure(mContext.getString(R.string.logister_error_incorrect_code));
                break;
            case SUCCESS_VERIFY_USER:
                onVerificationSuccess();
                break;
            // Link success, social or email, ends the register flow and is shown the same way as a
            // login success.
            case SUCCESS_LINK_SOCIAL:
            case SUCCESS_LINK_EMAIL:
                onVerificationSuccess();
                break;
        }

        // Every message is reported as handled, including types with no case.
        return true;
    }

    @Override
    public void sendMessage(VerificationUiHandler.MessageType messageType) {
        // Called from the background VerificationHandler's thread; obtainMessage stores the type's
        // value in what, and posting it to the main looper makes handleMessage run there instead
        // of on the caller's thread.
        mPresenterMainThreadHandler.sendMessage(mPresenterMainThreadHandler.obtainMessage(messageType.getValue()));
    }


    @SuppressWarnings("unchecked")
    @Override
    protected State<PhoneVerificationUiState> generateInitialUiState() {
        // A screen view event is tracked each time an initial state is generated, before INIT is
        // returned.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PHONE_VERIFY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.ONBOARDING));

        return new PhoneVerificationUiState.ParamlessUiState(PhoneVerificationUiState.INIT);
    }

    private void verifyCodeAndLinkAccount(String pinCodeFromUser, String tempToken, String email, SocialInfo socialInfo) {
        // Pin, temp token, email and social info are bundled for the handler, which copies them
        // into its fields in its constructor.
        VerificationHandlerData verificationHandlerData = new VerificationHandlerData(
                pinCodeFromUser, tempToken, email, socialInfo);
        // A new handler is made for each pin entry, and start posts its first verify message with
        // its full retry budget; results come back through this presenter's sendMessage.
        new VerificationHandler(mBackgroundOperationsThreadLooper, this, mRetroUsersApi, mSessionTokenStore,
                verificationHandlerData).start();
    }

    private void verifyCode(String pinCodeFromUser, String tempToken) {
        // The login path makes a single asynchronous attempt with no retries, unlike the register
        // path.
        Call<VerifyCodeResponse> verifyCodeResponse = mRetroUsersApi.verifyCode(pinCodeFromUser, tempToken);
        verifyCodeResponse.enqueue(new ColuErrorCallback<VerifyCodeResponse>(mGson) {
            @Override
            public void onResponseSuccess(Call<VerifyCodeResponse> call, Response<VerifyCodeResponse> response) {
                String sessionToken = response.body().getSessionToken();
                // The session token is stored before success is reported, so it is already saved
                // when the success state is shown.
                mSessionTokenStore.setSessionToken(sessionToken);
                onVerificationSuccess();
            }

            @Override
            public void onResponseFailure(Call<VerifyCodeResponse> call, ColuCommunityServerErrorResponse.Error errorResponse, Throwable t) {
                // A server error message takes precedence over the incorrect-code fallback, as
                // handleNetworkError shows.
                handleNetworkError(errorResponse, mContext.getString(R.string.logister_error_incorrect_code));
            }

        });
    }

    private void resendCodeLogin(String email, String password) {
        // Login resend sends email and password again; success passes the new response body to
        // onResendCodeSuccess.
        Call<LogisterResponseSM> response = mRetroUsersApi.resendCodeLogin(email, password);
        response.enqueue(new ColuErrorCallback<LogisterResponseSM>(mGson) {
            @Override
            public void onResponseSuccess(Call<LogisterResponseSM> call, Response<LogisterResponseSM> response) {
                onResendCodeSuccess(response.body());
            }

            @Override
            public void onResponseFailure(Call<LogisterResponseSM> call, ColuCommunityServerErrorResponse.Error errorResponse, Throwable t) {
                // Resend failures use the failed-resend fallback string rather than the
                // incorrect-code one.
                handleNetworkError(errorResponse, mContext.getString(R.string.logister_error_failed_resend));
            }

        });
    }

    private void resendCodeRegister(String fixedPhoneNumber, String firstName, String lastName, String avatarUrl, String password) {
        // Register resend repeats the registration fields and reports through the same success and
        // failure paths as the login resend.
        Call<LogisterResponseSM> response = mRetroUsersApi.resendCodeRegister(fixedPhoneNumber, firstName, lastName, avatarUrl, password);
        response.enqueue(new ColuErrorCallback<LogisterResponseSM>(mGson) {
            @Override
            public void onResponseSuccess(Call<LogisterResponseSM> call, Response<LogisterResponseSM> response) {
                onResendCodeSuccess(response.body());
            }

            @Override
            public void onResponseFailure(Call<LogisterResponseSM> call, ColuCommunityServerErrorResponse.Error errorResponse, Throwable t) {
                handleNetworkError(errorResponse, mContext.getString(R.string.logister_error_failed_resend));
            }

        });
    }

    private void handleNetworkError(ColuCommunityServerErrorResponse.Error errorResponse, String genericErrorMessage) {
        // Example: an error object whose message is "Code expired" shows that text, while an error
        // object with a null message, or a null error object, shows genericErrorMessage.
        if (errorResponse != null) {
            onVerificationFailure(errorResponse.getMessage() != null ? errorResponse.getMessage() : genericErrorMessage);
        } else {
            onVerificationFailure(genericErrorMessage);
        }
    }

    // Verification, link and resend results all go through these methods, which
    // turn them into actions that decide what the ui displays.
    public void onVerificationSuccess() {
        // Feeding results back in as actions lets processAction pick the state, so the network
        // callbacks here never call displayState directly.
        Action<PhoneVerificationAction> successAction = new PhoneVerificationAction.ParamlessAction(PhoneVerificationAction.ACTION_NETWORK_PHONE_VERIFICATION_SUCCESS);
        processAction(successAction);
    }

    protected void onResendCodeSuccess(LogisterResponseSM body) {
        // The whole response body goes into the action; only its token is read when the state is
        // built.
        Action<PhoneVerificationAction> successAction = new PhoneVerificationAction.ResendCodeSuccessAction(body);
        processAction(successAction);
    }

    public void onVerificationFailure(String errorMessage) {
        Action<PhoneVerificationAction> failureAction = new PhoneVerificationAction.NetworkFailureAction(errorMessage);
        processAction(failureAction);
    }

    public void onLinkFailure(String errorMessage) {
        // Builds the same NetworkFailureAction as onVerificationFailure, so link and verify errors
        // look the same to the view.
        Action<PhoneVerificationAction> failureAction = new PhoneVerificationAction.NetworkFailureAction(errorMessage);
        processAction(failureAction);
    }
}
