/*
 * Holds one screen state for the user-details step. The UiState type tells the view what to show,
 * and the optional fields hold the split first and last name, the email and the two validators.
 * Only the type is required by the constructor, so any field the presenter does not set for a
 * given state stays null.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import com.melvevio.localeconomies.app.onboarding.login.email.EmailValidator;

public class RegisterUserDetailsUiState extends com.melvevio.localeconomies.app.common.presenter.v1.UiState<RegisterUserDetailsUiState.UiState> {

    private String mFirstNameText;
    private String mLastNameText;
    private String mEmailText;
    private FullNameValidator mFullNameValidator;
    private EmailValidator mEmailValidator;

    public String getFirstNameText() {
        return mFirstNameText;
    }

    public String getLastNameText() {
        return mLastNameText;
    }

    public void setLastNameText(String lastNameText) {
        mLastNameText = lastNameText;
    }

    public void setFirstNameText(String firstNameText) {
        mFirstNameText = firstNameText;
    }

    public String getEmailText() {
        return mEmailText;
    }

    public void setEmailText(String emailText) {
        mEmailText = emailText;
    }

    public FullNameValidator getFullNameValidator() {
        return mFullNameValidator;
    }

    public void setFullNameValidator(FullNameValidator fullNameValidator) {
        mFullNameValidator = fullNameValidator;
    }

    public EmailValidator getEmailValidator() {
        return mEmailValidator;
    }

    public void setEmailValidator(EmailValidator emailValidator) {
        mEmailValidator = emailValidator;
    }

    public RegisterUserDetailsUiState(UiState type) {
        super(type);
    }

    /**
     * In the presenter, NEXT_BUTTON_CLICKED is built with names and email and INIT_UI_STATE with
     * the validators; the other types carry only the type.
     */
    public enum UiState {
        UI_STATE_NAME_NOT_VALID,
        UI_STATE_EMAIL_NOT_VALID,
        UI_STATE_INIT_UI_STATE,
        UI_STATE_LOG_IN_CLICKED,
        UI_STATE_NEXT_BUTTON_CLICKED, UI_STATE_PERFORMING_NETWORKING, UI_STATE_SHOW_EMAIL_ALREADY_REGISTERED_ERROR, UI_STATE_NO_CONNECTION, UI_STATE_VALIDATION_UPDATED
    }
}
