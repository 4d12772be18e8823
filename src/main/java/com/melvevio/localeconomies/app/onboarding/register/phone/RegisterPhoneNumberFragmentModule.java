/*
 * Lets the Dagger graph supply the RegisterPhoneNumberUiState class object wherever a
 * Class<RegisterPhoneNumberUiState> is injected.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterPhoneNumberFragmentModule {

    @Provides
    Class<RegisterPhoneNumberUiState> provideClazzOfUiState() {
        return RegisterPhoneNumberUiState.class;
    }
}
