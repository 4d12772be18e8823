/*
 * Defines the actions for the email step of onboarding: each enum constant names one action type,
 * and the nested classes carry the payload that goes with a type. Each class implements Action, so
 * the presenter can switch on getType() and then cast to the matching class. User input, button
 * clicks and network results all reach the presenter through this one channel.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum EmailAction {
    /**
     * The presenter casts by type, so each constant must arrive in its matching class: the two
     * submit types as SubmitDataAction, the network success and failure types in their own
     * classes, and the click and dismiss types as ParamlessAction.
     */
    ACTION_USER_INPUT_VALIDITY_CHANGED, ACTION_USER_SUBMIT_DATA_LOGIN, ACTION_USER_SUBMIT_DATA_REGISTER, ACTION_NETWORK_LOGISTER_SUCCESS, ACTION_NETWORK_LOGISTER_FAILURE, ACTION_NETWORK_IS_REGISTERED_SUCCESS, ACTION_NETWORK_IS_REGISTERED_FAILURE, ACTION_LOG_IN_CLICK, ACTION_DIALOG_LOG_IN_CLICK, ACTION_NO_CONNECTION_DIALOG_DISMISSED;

    /**
     * Carries the current email and password text so the presenter can re-check both fields and
     * enable or disable the next button.
     */
    public static class InputValidityChangedAction implements Action<EmailAction> {

        String mEmail;
        String mPassword;

        public InputValidityChangedAction(String email, String password) {
            this.mEmail = email;
            this.mPassword = password;
        }

        @Override
        public EmailAction getType() {
            return ACTION_USER_INPUT_VALIDITY_CHANGED;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPassword() {
            return mPassword;
        }
    }

    /**
     * Extends the input action so the presenter reads email and password the same way, while the
     * type comes from the caller; the presenter expects ACTION_USER_SUBMIT_DATA_LOGIN or
     * ACTION_USER_SUBMIT_DATA_REGISTER here.
     */
    public static class SubmitDataAction extends InputValidityChangedAction {

        EmailAction mType;

        public SubmitDataAction(String email, String password, EmailAction type) {
            super(email, password);
            this.mType = type;
        }

        @Override
        public EmailAction getType() {
            return mType;
        }
    }

    public static class NetworkLogisterSuccessAction implements Action<EmailAction> {

        /**
         * Holds the server reply; the presenter reads its verifing_account.account_id and token,
         * so both must be present when this action is processed.
         */
        LogisterResponseSM mLogisterResponseSM;
        String mEmail;
        /**
         * The presenter fills this with the SHA-256 value from the submit step, not the typed
         * text.
         */
        String mPasssword;

        public String getEmail() {
            return mEmail;
        }

        public String getPasssword() {
            return mPasssword;
        }

        public NetworkLogisterSuccessAction(LogisterResponseSM logister, String email, String password) {
            this.mLogisterResponseSM = logister;
            this.mEmail = email;
            this.mPasssword = password;
        }

        @Override
        public EmailAction getType() {
            return ACTION_NETWORK_LOGISTER_SUCCESS;
        }

        public LogisterResponseSM getLogisterResponseSM() {
            return mLogisterResponseSM;
        }
    }

    public static class NetworkLogisterFailureAction implements Action<EmailAction> {

        final String errorMessage;

        public NetworkLogisterFailureAction(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public EmailAction getType() {
            return ACTION_NETWORK_LOGISTER_FAILURE;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class NetworkIsRegisteredSuccessAction implements Action<EmailAction> {

        String mEmail;
        String mPassword;

        public NetworkIsRegisteredSuccessAction(String email, String password) {
            this.mEmail = email;
            this.mPassword = password;
        }

        @Override
        public EmailAction getType() {
            return ACTION_NETWORK_IS_REGISTERED_SUCCESS;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPassword() {
            return mPassword;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class NetworkIsRegisteredFailureAction implements Action<EmailAction> {

        String mError;

        public NetworkIsRegisteredFailureAction(String error) {
            this.mError = error;
        }

        @Override
        public EmailAction getType() {
            return ACTION_NETWORK_IS_REGISTERED_FAILURE;
        }

        public String getError() {
            return mError;
        }
    }

    /**
     * Used for actions that need only a type, such as the log-in clicks and the dialog dismissal.
     */
    public static class ParamlessAction implements Action<EmailAction> {

        EmailAction mType;

        public ParamlessAction(EmailAction type) {
            this.mType = type;
        }

        @Override
        public EmailAction getType() {
            return mType;
        }
    }
}
