/*
 * Carries one user-details event from the fragment to its presenter: the Action type is handed to
 * the PresenterAction base, and the email and full-name text ride along for events that need the
 * form contents.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;

public class RegisterUserDetailsAction extends PresenterAction<RegisterUserDetailsAction.Action> {

    /**
     * Both texts stay null unless a setter is called; the fragment stores trimmed field text here
     * for next-click and editor-action events.
     */
    private String mEmailText;
    private String mFullNameText;

    public String getEmailText() {
        return mEmailText;
    }

    public void setEmailText(String mEmailText) {
        this.mEmailText = mEmailText;
    }

    public String getFullNameText() {
        return mFullNameText;
    }

    public void setFullNameText(String mFullNameText) {
        this.mFullNameText = mFullNameText;
    }

    public enum Action {
        ACTION_ON_EDITOR_ACTION_CHANGE,
        ACTION_LOG_IN_CLICK,
        ACTION_NEXT_BUTTON_CLICK,
        ACTION_EMAIL_ALREADY_REGISTERED,
        ACTION_EMAIL_NOT_REGISTERED,
        ACTION_FIELD_VALIDATION_UPDATED
    }

    public RegisterUserDetailsAction(Action action) {
        super(action);
    }
}
