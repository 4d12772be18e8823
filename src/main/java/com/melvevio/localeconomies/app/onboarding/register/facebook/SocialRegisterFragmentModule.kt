/*
 * Supplies the social registration presenter to Dagger, building it from the injected
 * TelephonyManager and users API.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook

import android.telephony.TelephonyManager

import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi
import com.melvevio.localeconomies.app.injection.scopes.SocialRegisterFragmentScope

import dagger.Module
import dagger.Provides

@Module
class SocialRegisterFragmentModule {
    /**
     * One presenter instance is shared within the social register fragment scope.
     */
    @SocialRegisterFragmentScope
    @Provides
    fun providePresenter(telephonyManager: TelephonyManager, retroUsersApi: RetroUsersApi): SocialRegisterPresenter {
        return SocialRegisterPresenter(telephonyManager, retroUsersApi)
    }
}
