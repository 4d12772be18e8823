/*
 * Dagger module that builds the phone-verification presenter for the register flow, one per
 * RegisterPhoneVerificationFragmentScope. The presenter takes a main-thread looper and a
 * background looper. The background one comes from provideBackgroundThreadLooper below, which
 * Dagger resolves first to fill the @BackgroundThreadLooper parameter, so both objects live for
 * the same scope.
 */
package com.melvevio.localeconomies.app.onboarding.register.verification

import android.content.Context
import android.os.HandlerThread
import android.os.Looper

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.injection.qualifiers.BackgroundThreadLooper
import com.melvevio.localeconomies.app.injection.qualifiers.MainThreadLooper
import com.melvevio.localeconomies.app.injection.scopes.RegisterPhoneVerificationFragmentScope
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module
class RegisterPhoneVerificationFragmentModule {

    /**
     * Scoped, so every injection within one scope instance gets the same presenter. The arguments
     * are passed through unchanged, in constructor order.
     */
    @Provides
    @RegisterPhoneVerificationFragmentScope
    fun providesPresenter(
        presentersStateCache: PresentersStateCache,
        @MainThreadLooper mainThreadLooper: Looper,
        @BackgroundThreadLooper backgroundThreadLooper: Looper,
        retroUsersApi: RetroUsersApi,
        sessionTokenStore: SessionTokenStore,
        gson: Gson,
        @AppContext context: Context
    ): PhoneVerificationPresenter {
        return PhoneVerificationPresenter(
            presentersStateCache,
            mainThreadLooper,
            backgroundThreadLooper,
            retroUsersApi,
            sessionTokenStore,
            gson,
            context
        )
    }

    /**
     * Starts a dedicated background thread and provides its looper
     */
    @Provides
    @BackgroundThreadLooper
    @RegisterPhoneVerificationFragmentScope
    fun provideBackgroundThreadLooper(): Looper {
        // The thread takes the fragment's simple class name, so it can be picked out in thread
        // listings.
        val thread = HandlerThread(RegisterPhoneVerificationFragment::class.java.simpleName)
        // start() must come before reading looper, because HandlerThread.getLooper returns null
        // for a thread that is not alive and otherwise waits until the looper is prepared.
        thread.start()
        return thread.looper
    }
}
