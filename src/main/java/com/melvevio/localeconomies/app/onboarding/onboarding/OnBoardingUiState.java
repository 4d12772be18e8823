/*
 * Carries the onboarding screen state: one UiState value passed to the shared base class, plus
 * optional Facebook email and names.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

public class OnBoardingUiState
        extends com.melvevio.localeconomies.app.common.presenter.v1.UiState<OnBoardingUiState.UiState> {
    /**
     * The presenter uses these values to tell the fragment what to show or which login outcome
     * happened.
     */
    public enum UiState {
        UI_STATE_LOG_IN_CLICKED,
        UI_STATE_SIGN_UP_CLICKED,
        UI_STATE_SIGN_UP_FACEBOOK_CLICK,
        UI_STATE_SIGN_UP_FACEBOOK_CLICKED,
        UI_STATE_FACEBOOK_LOGIN_SUCCESS,
        UI_STATE_FACEBOOK_LOGIN_FAILURE,
        UI_STATE_INIT
    }

    public String getFacebookEmailAddress() {
        return facebookEmailAddress;
    }

    public String getFacebookFirstName() {
        return facebookFirstName;
    }

    public String getFacebookLastName() {
        return facebookLastName;
    }

    /**
     * These start as null and stay null unless their setters are called. The constructor only sets
     * the state.
     */
    private String facebookEmailAddress;
    private String facebookFirstName;
    private String facebookLastName;

    /**
     * Initialize the UiState to expose the current UI state.
     *
     * @param state - The current UI state
     */
    public OnBoardingUiState(UiState state) {
        // The state is stored by the base class, and the Facebook fields remain unset.
        super(state);
    }

    public void setFacebookEmailAddress(String facebookEmailAddress) {
        this.facebookEmailAddress = facebookEmailAddress;
    }

    public void setFacebookFirstName(String facebookFirstName) {
        this.facebookFirstName = facebookFirstName;
    }

    public void setFacebookLastName(String facebookLastName) {
        this.facebookLastName = facebookLastName;
    }
}
