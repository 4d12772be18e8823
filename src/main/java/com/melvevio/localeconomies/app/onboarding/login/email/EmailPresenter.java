/*
 * Turns email-step actions into UI states: input changes toggle the next button, and a submit
 * validates both fields, hashes the password and then either logs in or checks whether the email
 * is free to register. Most network outcomes are wrapped in new actions and fed back into
 * processAction, so the results pass through the same type switch before a state is displayed;
 * only a transport failure during the email check displays a state directly. The static validators
 * go to the UI in the initial state, so the screen and the presenter judge input with the same
 * instances.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import android.content.Context;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.network.ColuCallback;
import com.melvevio.localeconomies.app.common.network.ColuErrorCallback;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse;
import com.melvevio.localeconomies.app.common.network.models.IsEmailRegisteredResponseSM;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.utils.SecurityUtils;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailAction.InputValidityChangedAction;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailAction.NetworkIsRegisteredFailureAction;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailAction.NetworkIsRegisteredSuccessAction;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailAction.NetworkLogisterFailureAction;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailAction.NetworkLogisterSuccessAction;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailAction.SubmitDataAction;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailUiState.InitUiState;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The purpose of this presenter is to provide the correct State objects to the email and password UI.
 * Input validation is done by {@link ValidatedField.FieldValidator} instances.
 * Additionally this component handles network interaction to log in, or to check if an entered email was
 * related to a registered account or not.
 * Upon finishing the network call the presenter will provide a relevant State telling the UI class how to
 * handle the action this component has just executed
 */
public class EmailPresenter extends BasePresenter<EmailAction, EmailUiState> {

    /**
     * Static, so one instance is shared by every presenter and is also handed to the UI in the
     * initial state.
     */
    private static final ValidatedField.FieldValidator PASSWORD_VALIDATOR = new PasswordValidator();
    private static final ValidatedField.FieldValidator EMAIL_VALIDATOR = new EmailValidator();
    private final RetroUsersApi mRetroUsersApi;
    /**
     * Passed to ColuErrorCallback for the login call and not used elsewhere in this class.
     */
    private final Gson mGson;
    /**
     * Application context, used only to load string resources for messages.
     */
    private final Context mContext;

    @Inject
    EmailPresenter(PresentersStateCache presentersStateCache, RetroUsersApi retroUsersApi, Gson gson, @AppContext Context context) {
        super(presentersStateCache);
        mRetroUsersApi = retroUsersApi;
        mGson = gson;
        mContext = context;
    }

    /**
     * The base class receives each action first; the switch then maps the action type to a state,
     * and types not listed produce no state here.
     */
    @Override
    public void processAction(Action<EmailAction> action) {
        super.processAction(action);

        switch (action.getType()) {

            // Both log-in clicks lead to the same navigation state.
            case ACTION_LOG_IN_CLICK:
            case ACTION_DIALOG_LOG_IN_CLICK:
                displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_NAVIGATE_LOGIN));
                break;

            case ACTION_NO_CONNECTION_DIALOG_DISMISSED:
                displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_NO_CONNECTION_DIALOG_DISMISSED));
                break;

            case ACTION_USER_SUBMIT_DATA_REGISTER:
            case ACTION_USER_SUBMIT_DATA_LOGIN:
                // The cast assumes the submit types always arrive as SubmitDataAction; any other
                // Action class with these types would throw ClassCastException.
                SubmitDataAction dataAction = (SubmitDataAction) action;
                // Fields are checked again on submit, so an invalid pair yields
                // UI_STATE_DO_NOTHING and no network call.
                if (areAllFieldsValid(dataAction.getEmail(), dataAction.getPassword())) {
                    // The busy state is shown before hashing and before the request, so the UI
                    // knows a request is under way.
                    displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_PERFORMING_NETWORKING));

                    final String email = dataAction.getEmail();
                    // Stays null only if hashing throws, and every path in that catch returns, so
                    // doLogin and fetchEmailValidity always receive the hash.
                    String password = null;

                    try {
                        password = hashPassword(dataAction.getPassword());
                    } catch (Exception e) {
                        // A hash failure is reported the same way as a failure of the chosen flow:
                        // a login failure with the generic loading message, or an is-registered
                        // failure with a fixed text.
                        switch (action.getType()) {
                            case ACTION_USER_SUBMIT_DATA_LOGIN:
                                onLoginFailure(mContext.getString(R.string.local_economies_loading_error_message));
                                return;
                            case ACTION_USER_SUBMIT_DATA_REGISTER:
                                processAction(new NetworkIsRegisteredFailureAction("Problem parsing your password"));
                                return;
                        }
                    }

                    // The hashed password, not the typed one, is what goes to the server and later
                    // into the success states.
                    switch (action.getType()) {
                        case ACTION_USER_SUBMIT_DATA_LOGIN:
                            doLogin(email, password);
                            break;
                        case ACTION_USER_SUBMIT_DATA_REGISTER:
                            fetchEmailValidity(email, password);
                            break;
                    }

                } else {
                    displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_DO_NOTHING));
                }
                break;

            // SubmitDataAction extends this class, so the cast would also accept it, but the type
            // alone decides which branch runs.
            case ACTION_USER_INPUT_VALIDITY_CHANGED:
                InputValidityChangedAction inputAction = (InputValidityChangedAction) action;
                if (areAllFieldsValid(inputAction.getEmail(), inputAction.getPassword())) {
                    displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_ENABLE_NEXT_BUTTON));
                } else {
                    displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_DISABLE_NEXT_BUTTON));
                }
                break;

            case ACTION_NETWORK_LOGISTER_SUCCESS:
                NetworkLogisterSuccessAction networkLogisterSuccessAction = (NetworkLogisterSuccessAction) action;
                // Requires the reply to contain verifing_account; the account id and token are
                // copied into the success state.
                String verifingAccountId = networkLogisterSuccessAction.getLogisterResponseSM().verifing_account.account_id;
                String verifingAccountToken = networkLogisterSuccessAction.getLogisterResponseSM().token;
                String email = networkLogisterSuccessAction.getEmail();
                String password = networkLogisterSuccessAction.getPasssword();
                displayState(new EmailUiState.LoginSuccessUiState(verifingAccountId, verifingAccountToken, email, password));
                break;

            case ACTION_NETWORK_LOGISTER_FAILURE:
                NetworkLogisterFailureAction networkLogisterFailureAction = (NetworkLogisterFailureAction) action;
                displayState(new EmailUiState.LoginFailureUiState(networkLogisterFailureAction.getErrorMessage()));
                break;

            case ACTION_NETWORK_IS_REGISTERED_SUCCESS:
                NetworkIsRegisteredSuccessAction networkIsRegisteredSuccessAction = (NetworkIsRegisteredSuccessAction) action;
                displayState(new EmailUiState.IsRegisteredSuccessUiState(
                        networkIsRegisteredSuccessAction.getEmail(),
                        networkIsRegisteredSuccessAction.getPassword()));
                break;

            // The error text is either "<email> is already registered" or the fixed
            // password-parsing message from the submit branch.
            case ACTION_NETWORK_IS_REGISTERED_FAILURE:
                NetworkIsRegisteredFailureAction networkIsRegisteredFailureAction = (NetworkIsRegisteredFailureAction) action;
                displayState(new EmailUiState.IsRegisteredFailureUiState(networkIsRegisteredFailureAction.getError()));
                break;
        }
    }

    /**
     * Sends the login request asynchronously; success and failure both come back as actions
     * through onLoginSuccess and onLoginFailure.
     */
    private void doLogin(final String email, final String password) {
        mRetroUsersApi.login(email, password).enqueue(new ColuErrorCallback<LogisterResponseSM>(mGson) {

            @Override
            public void onResponseSuccess(Call<LogisterResponseSM> call, Response<LogisterResponseSM> response) {
                onLoginSuccess(response.body(), email, password);
            }

            @Override
            public void onResponseFailure(Call<LogisterResponseSM> call, ColuCommunityServerErrorResponse.Error error, Throwable t) {
                // Server error responses and failures without a server error both end here; the
                // throwable is not inspected, so a lost connection is shown as a login failure.
                handleResendErrorMessage(error);
            }
        });
    }

    /**
     * Picks the user-facing message: the server's message when present, otherwise a body text
     * built with the support email resource; a null error and an error without a message get the
     * same fallback.
     */
    private void handleResendErrorMessage(ColuCommunityServerErrorResponse.Error error) {
        String message;
        if (error != null) {
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                message = mContext.getString(R.string.logister_fail_body, mContext.getString(R.string.support_email_address));
            }
            onLoginFailure(message);
        } else {
            onLoginFailure(mContext.getString(R.string.logister_fail_body, mContext.getString(R.string.support_email_address)));
        }
    }

    /**
     * Re-enters processAction as ACTION_NETWORK_LOGISTER_FAILURE, which displays a
     * LoginFailureUiState with this message.
     */
    protected void onLoginFailure(String errorMessage) {
        processAction(new NetworkLogisterFailureAction(errorMessage));
    }

    /**
     * Re-enters processAction, so the same switch turns the success into a LoginSuccessUiState.
     */
    protected void onLoginSuccess(LogisterResponseSM logisterResponseSm, String email, String password) {
        processAction(new NetworkLogisterSuccessAction(logisterResponseSm, email, password));
    }

    /**
     * Short-circuits, so the password validator runs only when the email passes; the View argument
     * is null because the presenter has no field view, and EmailValidator ignores it.
     */
    private boolean areAllFieldsValid(String email, String password) {
        return EMAIL_VALIDATOR.isInputValid(null, email) && PASSWORD_VALIDATOR.isInputValid(null, password);
    }

    /**
     * Any exception from here is caught by the submit branch, which turns it into a failure state
     * for the current flow.
     */
    protected String hashPassword(String password) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        return SecurityUtils.sha256(password);
    }

    /**
     * For registration, success means the email is not yet taken.
     */
    protected void fetchEmailValidity(final String email, final String password) {

        mRetroUsersApi.isEmailRegistered(email).enqueue(new ColuCallback<IsEmailRegisteredResponseSM>() {
            @Override
            public void onResponseSuccess(Call<IsEmailRegisteredResponseSM> call, Response<IsEmailRegisteredResponseSM> response) {
                // Expects a body on success; an already registered email counts as a failure for
                // sign-up and passes the email as the message argument, while a free one continues
                // with the hashed password.
                if (response.body().registered) {
                    onIsEmailRegisteredFailure(email);
                } else {
                    onIsEmailRegisteredSuccess(email, password);
                }
            }

            @Override
            public void onResponseFailure(Call<IsEmailRegisteredResponseSM> call, Response<IsEmailRegisteredResponseSM> response, Throwable t) {
                // A throwable means the request did not complete, so the no-connection state is
                // shown directly; an error response without a throwable is reported the same way
                // as a registered email.
                if (t != null) {
                    displayState(new EmailUiState.ParamlessUiState(EmailUiState.UI_STATE_NO_CONNECTION));
                } else {
                    onIsEmailRegisteredFailure(email);
                }
            }
        });
    }

    protected void onIsEmailRegisteredFailure(String error) {
        processAction(new NetworkIsRegisteredFailureAction(String.format("%s is already registered", error)));
    }

    protected void onIsEmailRegisteredSuccess(String email, String password) {
        processAction(new NetworkIsRegisteredSuccessAction(email, password));
    }

    /**
     * Records a screen view event before the first state, then gives the UI the same validators
     * that areAllFieldsValid uses.
     */
    @Override
    protected State<EmailUiState> generateInitialUiState() {
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.REGISTER_EMAIL, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.BOARDING));
        return new InitUiState(EMAIL_VALIDATOR, PASSWORD_VALIDATOR);
    }
}
