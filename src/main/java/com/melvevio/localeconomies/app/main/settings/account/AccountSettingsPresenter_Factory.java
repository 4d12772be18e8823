/*
 * Creates AccountSettingsPresenter objects from three dependencies: security storage, a Firebase
 * remote config provider and the current user state. get delegates to provideInstance, which
 * resolves each provider at that moment. Each presenter therefore receives whatever the providers
 * return at call time, not values captured when the factory was built. newAccountSettingsPresenter
 * skips providers entirely, for callers that already hold the three objects.
 */
package com.melvevio.localeconomies.app.main.settings.account;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsPresenter_Factory implements Factory<AccountSettingsPresenter> {
  private final Provider<SecurityStorage> securityStorageProvider;

  private final Provider<FirebaseRemoteConfigProvider> remoteConfigProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  public AccountSettingsPresenter_Factory(Provider<SecurityStorage> securityStorageProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    this.securityStorageProvider = securityStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public AccountSettingsPresenter get() {
    // Passes the stored providers rather than their values, so an unscoped binding yields fresh
    // dependencies for each presenter.
    return provideInstance(securityStorageProvider, remoteConfigProvider, currentUserStateProvider);
  }

  public static AccountSettingsPresenter provideInstance(
      Provider<SecurityStorage> securityStorageProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    // The three get calls run left to right, so security storage is resolved before remote config
    // and user state. If any provider throws, construction stops and no presenter is returned.
    return new AccountSettingsPresenter(securityStorageProvider.get(), remoteConfigProvider.get(), currentUserStateProvider.get());
  }

  public static AccountSettingsPresenter_Factory create(
      Provider<SecurityStorage> securityStorageProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    return new AccountSettingsPresenter_Factory(securityStorageProvider, remoteConfigProvider, currentUserStateProvider);
  }

  public static AccountSettingsPresenter newAccountSettingsPresenter(
      SecurityStorage securityStorage, FirebaseRemoteConfigProvider remoteConfig,
      CurrentUserState currentUserState) {
    return new AccountSettingsPresenter(securityStorage, remoteConfig, currentUserState);
  }
}
