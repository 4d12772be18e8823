/*
 * Lists the kinds of action the phone verification screen can send, and nests the Action classes
 * that carry each kind's data. Every nested class reports one of these constants from getType, and
 * the fragment hands them to processAction. ParamlessAction takes its type from its constructor,
 * while the other classes hard-code theirs.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import com.melvevio.localeconomies.app.common.appmodel.SocialInfo;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum PhoneVerificationAction {
    ACTION_USER_REGISTER_PIN_CODE_ENTERED,
    ACTION_USER_LOGIN_PIN_CODE_ENTERED,
    ACTION_NETWORK_PHONE_VERIFICATION_SUCCESS,
    ACTION_LOGIN_RESEND_CLICKED,
    ACTION_REGISTER_RESEND_CLICKED,
    ACTION_NETWORK_RESEND_SUCCESS,
    ACTION_LOGIN_CLICK,
    ACTION_NETWORK_FAILURE;


    /**
     * Accepts any constant, so a type that needs no data can be sent as a bare instance; nothing
     * in this class reassigns mType after construction.
     */
    public static class ParamlessAction implements Action<PhoneVerificationAction> {
        PhoneVerificationAction mType;

        public ParamlessAction(PhoneVerificationAction type) {
            mType = type;
        }

        @Override
        public PhoneVerificationAction getType() {
            return mType;
        }
    }

    /**
     * Reuses ParamlessAction's stored type, so one payload class serves both
     * ACTION_USER_REGISTER_PIN_CODE_ENTERED and ACTION_USER_LOGIN_PIN_CODE_ENTERED; the login
     * fragment passes the login constant with a null SocialInfo.
     */
    public static class PinCodeEnteredAction extends ParamlessAction {

        private String mPinCode;
        /**
         * This is the token the fragment reads from its arguments at the moment of entry, which
         * may be one replaced after a resend.
         */
        private String mTempToken;
        private String mEmail;
        private SocialInfo mSocialInfo;

        public PinCodeEnteredAction(PhoneVerificationAction type, String pinCode, String tempToken, String email, SocialInfo socialInfo) {
            super(type);
            mPinCode = pinCode;
            mTempToken = tempToken;
            mEmail = email;
            mSocialInfo = socialInfo;
        }

        public String getPinCode() {
            return mPinCode;
        }

        public String getTempToken() {
            return mTempToken;
        }

        public String getEmail() {
            return mEmail;
        }

        public SocialInfo getSocialInfo() {
            return mSocialInfo;
        }
    }

    public static class ResendCodeSuccessAction implements Action<PhoneVerificationAction> {

        /**
         * Carries the whole response object, and its type is ACTION_NETWORK_RESEND_SUCCESS
         * whatever that response holds.
         */
        private LogisterResponseSM mLogisterResponse;

        public ResendCodeSuccessAction(LogisterResponseSM logisterResponse) {
            mLogisterResponse = logisterResponse;
        }

        public LogisterResponseSM getLogisterResponse() {
            return mLogisterResponse;
        }

        @Override
        public PhoneVerificationAction getType() {
            return PhoneVerificationAction.ACTION_NETWORK_RESEND_SUCCESS;
        }
    }

    /**
     * Reports ACTION_NETWORK_FAILURE with a message that is stored as given, null included.
     */
    public static class NetworkFailureAction implements Action<PhoneVerificationAction> {

        private String mErrorMessage;

        public NetworkFailureAction(String errorMessage) {
            mErrorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }

        @Override
        public PhoneVerificationAction getType() {
            return PhoneVerificationAction.ACTION_NETWORK_FAILURE;
        }
    }

    /**
     * The login resend carries an email and password but no token, and the fragment fills both
     * from its arguments.
     */
    public static class LoginResendClickedAction implements Action<PhoneVerificationAction> {

        private String mEmail;
        private String mPassword;

        public LoginResendClickedAction(String email, String password) {
            mEmail = email;
            mPassword = password;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPassword() {
            return mPassword;
        }

        @Override
        public PhoneVerificationAction getType() {
            return PhoneVerificationAction.ACTION_LOGIN_RESEND_CLICKED;
        }
    }

    /**
     * Register counterpart of the resend action: it carries profile fields and a phone number
     * instead of an email, and its type is ACTION_REGISTER_RESEND_CLICKED.
     */
    public static class RegisterResendCodeAction implements Action<PhoneVerificationAction> {

        private String mFirstName;
        private String mLastName;
        private String mPassword;
        private String mAvatarUrl;
        private String mFixedPhoneNumber;

        public RegisterResendCodeAction(String firstName, String lastName, String password, String avatarUrl, String fixedPhoneNumber) {
            mFirstName = firstName;
            mLastName = lastName;
            mPassword = password;
            mAvatarUrl = avatarUrl;
            mFixedPhoneNumber = fixedPhoneNumber;
        }

        public String getFirstName() {
            return mFirstName;
        }

        public String getLastName() {
            return mLastName;
        }

        public String getPassword() {
            return mPassword;
        }

        public String getAvatarUrl() {
            return mAvatarUrl;
        }

        public String getFixedPhoneNumber() {
            return mFixedPhoneNumber;
        }

        @Override
        public PhoneVerificationAction getType() {
            return PhoneVerificationAction.ACTION_REGISTER_RESEND_CLICKED;
        }
    }
}
