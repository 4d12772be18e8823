/*
 * Supplies the Facebook CallbackManager and the onboarding presenter for OnBoardingFragmentScope.
 * It exposes OnBoardingPresenter under its BasePresenter type.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.injection.scopes.OnBoardingFragmentScope;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OnBoardingFragmentModule {
    /**
     * Scoped, so within one fragment scope the fragment and the presenter share a single manager.
     */
    @Provides
    @OnBoardingFragmentScope
    CallbackManager callbackManager() {
        return new CallbackManagerImpl();
    }

    @Provides
    @OnBoardingFragmentScope
    BasePresenter<OnBoardingAction, OnBoardingUiState> presenter(
            OnBoardingPresenter presenter) {
        return presenter;
    }
}
