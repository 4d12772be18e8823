/*
 * Lists the states the password screen can display and the objects that carry their data.
 * UpdateValidations adds the length and character flags to a type supplied by the caller.
 * NavigateForward carries the hashed password, and InitUiState marks the start. ParamlessUiState
 * takes its type as an argument and carries no data.
 */
package com.melvevio.localeconomies.app.onboarding.register.password;

import com.melvevio.localeconomies.app.common.presenter.v2.State;

public enum PasswordUiState {
    UI_STATE_INIT,
    UI_STATE_ENABLE_NEXT_BUTTON,
    UI_STATE_DISABLE_NEXT_BUTTON,
    UI_STATE_NAVIGATE_FORWARD,
    UI_STATE_UPDATE_VALIDATIONS;

    public static class UpdateValidations extends ParamlessUiState {
        private boolean mLengthValid;
        private boolean mCharsValid;

        /**
         * The presenter passes UI_STATE_UPDATE_VALIDATIONS here. The fragment casts to this class
         * only in that branch, so with any other type the flags would never be read.
         */
        public UpdateValidations(PasswordUiState type, boolean lengthValid, boolean charsValid) {
            super(type);
            mLengthValid = lengthValid;
            mCharsValid = charsValid;
        }

        public boolean isLengthValid() {
            return mLengthValid;
        }

        public boolean isCharsValid() {
            return mCharsValid;
        }

    }

    public static class NavigateForward implements State<PasswordUiState> {

        private String mHashedPassword;

        /**
         * The presenter builds this only after hashing returned, so the value is whatever
         * SecurityUtils.sha256 produced.
         */
        public NavigateForward(String hashedPassword) {
            mHashedPassword = hashedPassword;
        }

        public String getHashedPassword() {
            return mHashedPassword;
        }

        @Override
        public PasswordUiState getType() {
            return UI_STATE_NAVIGATE_FORWARD;
        }
    }

    public static class InitUiState implements State<PasswordUiState> {
        @Override
        public PasswordUiState getType() {
            return UI_STATE_INIT;
        }
    }

    public static class ParamlessUiState implements State<PasswordUiState> {
        PasswordUiState mType;

        public ParamlessUiState(PasswordUiState type) {
            mType = type;
        }

        @Override
        public PasswordUiState getType() {
            return mType;
        }
    }
}
