/*
 * Dagger bindings for the PIN lock screen. The activity is exposed both as a plain Activity and as
 * the MvpView of PinCodeLockUiState. PinCodeLockPresenter is exposed as the BasePresenter type
 * that the activity injects. Each method returns its argument unchanged under the wider type.
 */
package com.melvevio.localeconomies.app.security.pincode.lock

import android.app.Activity

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView

import dagger.Module
import dagger.Provides

@Module
class PinCodeLockActivityModule {

    @Provides
    internal fun provideActivity(activity: PinCodeLockActivity): Activity {
        return activity
    }

    @Provides
    internal fun presenter(presenter: PinCodeLockPresenter): BasePresenter<PinCodeLockAction, PinCodeLockUiState> {
        return presenter
    }

    @Provides
    internal fun view(activity: PinCodeLockActivity): MvpView<PinCodeLockUiState> {
        return activity
    }

}
