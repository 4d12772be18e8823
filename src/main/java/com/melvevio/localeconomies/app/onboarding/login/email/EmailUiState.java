/*
 * Defines the states the presenter sends to the email screen: each enum constant names one UI
 * outcome, and the nested classes implement State to carry any data the screen needs for it. The
 * UI switches on getType() and casts to the matching class, so each type must be paired with its
 * class.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

public enum EmailUiState {

    /**
     * Types without payload, such as the button toggles, busy, no-connection, dismissal and
     * navigation states, are sent as ParamlessUiState; the others use the dedicated classes below.
     */
    UI_STATE_INIT, UI_STATE_ENABLE_NEXT_BUTTON, UI_STATE_DISABLE_NEXT_BUTTON, UI_STATE_DO_NOTHING, UI_STATE_LOGIN_SUCCESS, UI_STATE_LOGIN_FAILURE,
    UI_STATE_PERFORMING_NETWORKING, UI_STATE_NETWORK_IS_REGISTERED_SUCCESS, UI_STATE_NETWORK_IS_REGISTERED_FAILURE, UI_STATE_NAVIGATE_LOGIN,
    UI_STATE_NO_CONNECTION, UI_STATE_NO_CONNECTION_DIALOG_DISMISSED;

    /**
     * Accepts any type, so passing a type that has its own class would give the UI a state it
     * cannot cast.
     */
    public static class ParamlessUiState implements State<EmailUiState> {

        EmailUiState mType;

        public ParamlessUiState(EmailUiState uiState) {
            this.mType = uiState;
        }

        @Override
        public EmailUiState getType() {
            return mType;
        }
    }

    /**
     * Gives the screen the presenter's own validators, so the field checks on the screen and on
     * submit agree.
     */
    public static class InitUiState implements State<EmailUiState> {

        private ValidatedField.FieldValidator mEmailValidator;
        private ValidatedField.FieldValidator mPasswordValidator;

        public InitUiState(ValidatedField.FieldValidator emailValidator, ValidatedField.FieldValidator passwordValidator) {
            this.mEmailValidator = emailValidator;
            this.mPasswordValidator = passwordValidator;
        }

        @Override
        public EmailUiState getType() {
            return UI_STATE_INIT;
        }

        public ValidatedField.FieldValidator getEmailValidator() {
            return mEmailValidator;
        }

        public ValidatedField.FieldValidator getPasswordValidator() {
            return mPasswordValidator;
        }
    }

    /**
     * Built from the login reply; the password is the SHA-256 value made during submit, not the
     * typed text.
     */
    public static class LoginSuccessUiState implements State<EmailUiState> {

        private String mAccountId;
        private String mToken;
        private String mEmail;
        private String mPassword;

        public LoginSuccessUiState(String accountId, String token, String email, String password) {
            mAccountId = accountId;
            mToken = token;
            mEmail = email;
            mPassword = password;
        }

        @Override
        public EmailUiState getType() {
            return UI_STATE_LOGIN_SUCCESS;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPassword() {
            return mPassword;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public String getToken() {
            return mToken;
        }
    }

    /**
     * Holds the server's message, the support fallback, or the generic loading message after a
     * hash failure.
     */
    public static class LoginFailureUiState implements State<EmailUiState> {

        private final String errorMessage;

        public LoginFailureUiState(String errorMessage) {

            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public EmailUiState getType() {
            return UI_STATE_LOGIN_FAILURE;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class IsRegisteredSuccessUiState implements State<EmailUiState> {

        String mEmail;
        String mPassword;

        public IsRegisteredSuccessUiState(String email, String password) {
            this.mEmail = email;
            this.mPassword = password;
        }

        @Override
        public EmailUiState getType() {
            return UI_STATE_NETWORK_IS_REGISTERED_SUCCESS;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPassword() {
            return mPassword;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class IsRegisteredFailureUiState implements State<EmailUiState> {

        private String mIsRegisteredError;

        public IsRegisteredFailureUiState(String mIsRegisteredError) {
            this.mIsRegisteredError = mIsRegisteredError;
        }

        @Override
        public EmailUiState getType() {
            return UI_STATE_NETWORK_IS_REGISTERED_FAILURE;
        }

        public String getIsRegisteredError() {
            return mIsRegisteredError;
        }
    }
}
