/*
 * Provides the analytics account snapshot. It pulls five dependencies from their providers and
 * passes them to the module method, which builds the object. The factory keeps no result, so each
 * get() builds a new snapshot from the permission, account, balance and configuration state at
 * that moment. A holder that wants one value must wrap the factory, as the activity's injector
 * does with a memoizing lazy handle.
 */
package com.melvevio.localeconomies.app.onboarding;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.permission.PermissionsHelper;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory implements Factory<EventTrackingAnalyticsServiceAccount> {
    private final OnBoardingActivityModule module;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<CurrentUserState> currentUserStateProvider;

    private final Provider<AccountsStorage> accountsStorageProvider;

    private final Provider<SecurityStorage> securityStorageProvider;

    /**
     * Unlike its name suggests, this holds a Provider of RemoteConfigProvider, not the config
     * provider itself; get() must be called on it to obtain one.
     */
    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    public OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory(
            OnBoardingActivityModule module, Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<SecurityStorage> securityStorageProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider) {
        this.module = module;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.currentUserStateProvider = currentUserStateProvider;
        this.accountsStorageProvider = accountsStorageProvider;
        this.securityStorageProvider = securityStorageProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public EventTrackingAnalyticsServiceAccount get() {
        // Delegates to the static path, so instance calls and direct static callers follow the
        // same route.
        return provideInstance(module, permissionsHelperProvider, currentUserStateProvider, accountsStorageProvider, securityStorageProvider, remoteConfigProvider);
    }

    public static EventTrackingAnalyticsServiceAccount provideInstance(OnBoardingActivityModule module,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<SecurityStorage> securityStorageProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider) {
        // All five dependencies are resolved, in parameter order, before any module code runs. If
        // any provider throws, no snapshot is built and the Branch lookup inside the module never
        // happens.
        return proxyProvideEventTrackingAnalyticsServiceAccount(module, permissionsHelperProvider.get(), currentUserStateProvider.get(), accountsStorageProvider.get(), securityStorageProvider.get(), remoteConfigProvider.get());
    }

    public static OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory create(
            OnBoardingActivityModule module,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<SecurityStorage> securityStorageProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider) {
        // Only stores the providers; nothing is resolved until get() or provideInstance runs.
        return new OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory(module, permissionsHelperProvider, currentUserStateProvider, accountsStorageProvider, securityStorageProvider, remoteConfigProvider);
    }

    public static EventTrackingAnalyticsServiceAccount proxyProvideEventTrackingAnalyticsServiceAccount(
            OnBoardingActivityModule instance, PermissionsHelper permissionsHelper,
            CurrentUserState currentUserState, AccountsStorage accountsStorage, SecurityStorage securityStorage,
            RemoteConfigProvider remoteConfigProvider) {
        // The module result is null-checked, so a null snapshot surfaces as a NullPointerException
        // with this message at injection time.
        return Preconditions.checkNotNull(instance.provideEventTrackingAnalyticsServiceAccount(permissionsHelper, currentUserState, accountsStorage, securityStorage, remoteConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
