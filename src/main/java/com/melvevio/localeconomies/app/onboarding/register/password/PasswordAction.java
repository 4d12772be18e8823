/*
 * Defines the two action kinds the password screen sends to its presenter, plus the action objects
 * that carry them. InputValidityChangedAction holds the typed password and reports the validity
 * type. SubmitDataAction reuses that password holder but reports whatever type it was built with,
 * which lets the presenter cast it in its submit branch.
 */
package com.melvevio.localeconomies.app.onboarding.register.password;

import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum  PasswordAction {
    ACTION_USER_INPUT_VALIDITY_CHANGED,
    ACTION_SUBMIT_DATA;

    public static class SubmitDataAction extends InputValidityChangedAction {
        PasswordAction mType;

        public SubmitDataAction(String password, PasswordAction type) {
            super(password);
            mType = type;
        }

        /**
         * Overrides the parent's fixed type. The fragment passes ACTION_SUBMIT_DATA, and that
         * routes the object to the presenter's hashing branch instead of validation.
         */
        public PasswordAction getType(){
            return mType;
        }
    }

    public static class InputValidityChangedAction implements Action<PasswordAction> {

        private String mPassword;

        public InputValidityChangedAction(String password){
            mPassword = password;
        }

        @Override
        public PasswordAction getType() {
            return ACTION_USER_INPUT_VALIDITY_CHANGED;
        }

        public String getPassword() {
            return mPassword;
        }
    }

    public static class ParamlessAction implements Action<PasswordAction> {
        PasswordAction mType;

        public ParamlessAction(PasswordAction type) {
            mType = type;
        }

        @Override
        public PasswordAction getType() {
            return mType;
        }
    }




}
