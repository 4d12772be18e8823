/*
 * Supplies the Dagger bindings for the phone-verification screen's scope: a background Looper
 * backed by a newly started HandlerThread, and a PhoneVerificationPresenter built from that
 * looper, the main-thread looper and the injected network, storage, JSON and context dependencies.
 * Both providers carry the scope annotation, so each scope instance creates one background thread
 * and one presenter, and the presenter gets that same scoped looper.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification

import android.content.Context
import android.os.HandlerThread
import android.os.Looper

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.injection.qualifiers.BackgroundThreadLooper
import com.melvevio.localeconomies.app.injection.qualifiers.MainThreadLooper
import com.melvevio.localeconomies.app.injection.scopes.LoginPhoneVerificationFragmentScope
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module
class LoginPhoneVerificationFragmentModule {

    @LoginPhoneVerificationFragmentScope
    @Provides
    @BackgroundThreadLooper
    fun provideBackgroundThreadLooper(): Looper {
        val handlerThread = HandlerThread(LoginPhoneVerificationFragment::class.java.simpleName)
        // The thread must be started before its looper is read, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        handlerThread.start()
        return handlerThread.looper
    }

    @LoginPhoneVerificationFragmentScope
    @Provides
    fun providesPresenter(
        presentersStateCache: PresentersStateCache,
        @MainThreadLooper mainThreadLooper: Looper,
        @BackgroundThreadLooper backgroundThreadLooper: Looper,
        retroUsersApi: RetroUsersApi,
        sessionTokenStore: SessionTokenStore,
        gson: Gson,
        @AppContext
        context: Context): PhoneVerificationPresenter {
        return PhoneVerificationPresenter(
            presentersStateCache,
            mainThreadLooper,
            backgroundThreadLooper,
            retroUsersApi,
            sessionTokenStore,
            gson,
            context)
    }
}
