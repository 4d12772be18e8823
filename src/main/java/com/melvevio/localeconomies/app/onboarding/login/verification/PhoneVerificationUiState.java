/*
 * Names every kind of state the verification screen can show, plus three State classes that carry
 * one to the view. ParamlessUiState reports whichever constant it is given.
 * ResendCodeSuccessUiState and NetworkFailureUiState always report their own fixed constant and
 * also carry a token or an error message.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import com.melvevio.localeconomies.app.common.presenter.v2.State;

public enum PhoneVerificationUiState {

    INIT,
    UI_STATE_DO_NOTHING,
    UI_STATE_VALIDATING_PIN_CODE,
    UI_STATE_PHONE_VERIFICATION_SUCCESS,
    UI_STATE_RESEND_SUCCESS,
    UI_STATE_RESENDING_PIN_CODE,
    UI_STATE_LOG_IN_CLICKED,

    UI_STATE_NETWORK_ERROR;

    public static class ParamlessUiState implements State<PhoneVerificationUiState> {

        /**
         * Returned as-is by getType; the constructor does not check it for null.
         */
        PhoneVerificationUiState uiState;

        public ParamlessUiState(PhoneVerificationUiState uiState) {
            this.uiState = uiState;
        }

        @Override
        public PhoneVerificationUiState getType() {
            return uiState;
        }

    }

    public static class ResendCodeSuccessUiState implements State<PhoneVerificationUiState>{

        String mToken;

        public ResendCodeSuccessUiState(String mToken) {
            this.mToken = mToken;
        }

        public String getToken() {
            return mToken;
        }

        @Override
        public PhoneVerificationUiState getType() {
            // The type is fixed, so the view can read the token after matching
            // UI_STATE_RESEND_SUCCESS.
            return UI_STATE_RESEND_SUCCESS;
        }
    }

    public static class NetworkFailureUiState implements State<PhoneVerificationUiState> {

        private String mErrorMessage;

        public NetworkFailureUiState(String errorMessage) {
            mErrorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }

        @Override
        public PhoneVerificationUiState getType() {
            return UI_STATE_NETWORK_ERROR;
        }
    }

}
