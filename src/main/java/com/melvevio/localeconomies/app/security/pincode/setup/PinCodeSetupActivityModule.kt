/*
 * Dagger bindings for the PIN setup screen. The activity is exposed both as a plain Activity and
 * as the MvpView of PinCodeSetupUiState. PinCodeSetupPresenter is exposed as the BasePresenter
 * type that the activity injects. Each method returns its argument unchanged under the wider type.
 */
package com.melvevio.localeconomies.app.security.pincode.setup

import android.app.Activity

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView

import dagger.Module
import dagger.Provides

@Module
class PinCodeSetupActivityModule {

    @Provides
    internal fun provideActivity(activity: PinCodeSetupActivity): Activity {
        return activity
    }

    @Provides
    internal fun presenter(presenter: PinCodeSetupPresenter): BasePresenter<PinCodeSetupAction, PinCodeSetupUiState> {
        return presenter
    }

    @Provides
    internal fun view(activity: PinCodeSetupActivity): MvpView<PinCodeSetupUiState> {
        return activity
    }

}
