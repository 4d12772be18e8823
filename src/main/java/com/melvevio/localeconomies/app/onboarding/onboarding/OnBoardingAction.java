/*
 * Wraps one of the four welcome-screen Action values in the PresenterAction base, which receives
 * it through the constructor.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;

/**
 * Event sent from the welcome screen to OnBoardingPresenter.
 */
public class OnBoardingAction extends PresenterAction<OnBoardingAction.Action> {

    public enum Action {
        ACTION_SIGN_UP_CLICK,
        ACTION_LOG_IN_CLICK,
        ACTION_SIGN_UP_FACEBOOK_CLICK,
        ACTION_REGISTER_FACEBOOK_CALLBACK
    }

    public OnBoardingAction(Action action) {
        super(action);
    }
}
