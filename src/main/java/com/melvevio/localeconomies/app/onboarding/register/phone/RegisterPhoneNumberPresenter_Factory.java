/*
 * Builds RegisterPhoneNumberPresenter instances for the Dagger graph from six providers, one for
 * each constructor argument. The providers are stored by create or the constructor and resolved
 * only when get is called, so each get call asks every provider again and builds a new presenter.
 * provideInstance does that resolution. newRegisterPhoneNumberPresenter skips providers and takes
 * ready values. It sits in the presenter's package because the presenter's constructor is
 * package-private.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph obtains presenters only through get.
 */
public final class RegisterPhoneNumberPresenter_Factory implements Factory<RegisterPhoneNumberPresenter> {

    private final Provider<Class<RegisterPhoneNumberUiState>> clazzOfUiStateProvider;

    private final Provider<PresentersStateCache> presentersStateCacheProvider;

    private final Provider<TelephonyManager> telephonyManagerProvider;

    private final Provider<RetroUsersApi> retroUsersApiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers; nothing is resolved here, so building the factory does not build
     * any dependency.
     */
    public RegisterPhoneNumberPresenter_Factory(
            Provider<Class<RegisterPhoneNumberUiState>> clazzOfUiStateProvider,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<TelephonyManager> telephonyManagerProvider,
            Provider<RetroUsersApi> retroUsersApiProvider,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        this.clazzOfUiStateProvider = clazzOfUiStateProvider;
        this.presentersStateCacheProvider = presentersStateCacheProvider;
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.retroUsersApiProvider = retroUsersApiProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public RegisterPhoneNumberPresenter get() {
        // Delegates to the static helper so that instance and static callers share one
        // construction path.
        return provideInstance(clazzOfUiStateProvider,
                presentersStateCacheProvider,
                telephonyManagerProvider,
                retroUsersApiProvider,
                gsonProvider,
                contextProvider);
    }

    public static RegisterPhoneNumberPresenter provideInstance(
            Provider<Class<RegisterPhoneNumberUiState>> clazzOfUiStateProvider,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<TelephonyManager> telephonyManagerProvider,
            Provider<RetroUsersApi> retroUsersApiProvider,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        // The arguments must keep the constructor's parameter order, because several are passed
        // positionally and a mismatch would either fail to compile or wire the wrong value.
        return new RegisterPhoneNumberPresenter(
                clazzOfUiStateProvider.get(),
                presentersStateCacheProvider.get(),
                telephonyManagerProvider.get(),
                retroUsersApiProvider.get(),
                gsonProvider.get(),
                contextProvider.get());
    }

    /**
     * Static entry point the graph uses to wrap providers; it is equivalent to calling the
     * constructor.
     */
    public static RegisterPhoneNumberPresenter_Factory create(
            Provider<Class<RegisterPhoneNumberUiState>> clazzOfUiStateProvider,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<TelephonyManager> telephonyManagerProvider,
            Provider<RetroUsersApi> retroUsersApiProvider,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        return new RegisterPhoneNumberPresenter_Factory(
                clazzOfUiStateProvider,
                presentersStateCacheProvider,
                telephonyManagerProvider,
                retroUsersApiProvider,
                gsonProvider,
                contextProvider);
    }

    /**
     * Lets a caller build a presenter from values it already has, with no providers involved.
     */
    public static RegisterPhoneNumberPresenter newRegisterPhoneNumberPresenter(
            Class<RegisterPhoneNumberUiState> clazzOfUiState,
            PresentersStateCache presentersStateCache,
            TelephonyManager telephonyManager,
            RetroUsersApi retroUsersApi,
            Gson gson,
            Context context) {
        return new RegisterPhoneNumberPresenter(
                clazzOfUiState,
                presentersStateCache,
                telephonyManager,
                retroUsersApi,
                gson,
                context);
    }
}
