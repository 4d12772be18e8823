/*
 * Dagger module for the user-details screen: it supplies the UI state class and exposes
 * RegisterUserDetailsPresenter as the generic BasePresenter the fragment injects.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterUserDetailsFragmentModule {

    @Provides
    Class<RegisterUserDetailsUiState> provideClazzOfUiState() {
        return RegisterUserDetailsUiState.class;
    }

    @Provides
    BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> presenter(RegisterUserDetailsPresenter presenter) {
        return presenter;
    }
}
