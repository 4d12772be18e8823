/*
 * Builds BootstrappingDataProvider objects for Dagger from providers of the notification
 * repository, the bootstrapping API and the current user state. get resolves all three through
 * provideInstance each time it is called. create only wraps the providers, and
 * newBootstrappingDataProvider takes instances that are already resolved.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrappingDataProvider_Factory implements Factory<BootstrappingDataProvider> {
  /**
   * The providers are kept unresolved until get, so each one is read when a provider object is
   * built rather than when the factory is created.
   */
  private final Provider<NotificationRepository> notificationStorageProvider;

  private final Provider<BootstrappingApi> bootstrappingApiProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  public BootstrappingDataProvider_Factory(
      Provider<NotificationRepository> notificationStorageProvider,
      Provider<BootstrappingApi> bootstrappingApiProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    this.notificationStorageProvider = notificationStorageProvider;
    this.bootstrappingApiProvider = bootstrappingApiProvider;
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public BootstrappingDataProvider get() {
    // Each call builds a new BootstrappingDataProvider.
    return provideInstance(
        notificationStorageProvider, bootstrappingApiProvider, currentUserStateProvider);
  }

  public static BootstrappingDataProvider provideInstance(
      Provider<NotificationRepository> notificationStorageProvider,
      Provider<BootstrappingApi> bootstrappingApiProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    // Because the provider reads the account id in its constructor, the id used is the one
    // CurrentUserState holds at the moment this runs.
    return new BootstrappingDataProvider(
        notificationStorageProvider.get(),
        bootstrappingApiProvider.get(),
        currentUserStateProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public static BootstrappingDataProvider_Factory create(
      Provider<NotificationRepository> notificationStorageProvider,
      Provider<BootstrappingApi> bootstrappingApiProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    return new BootstrappingDataProvider_Factory(
        notificationStorageProvider, bootstrappingApiProvider, currentUserStateProvider);
  }

  /**
   * Builds the provider from instances the caller has already resolved, without going through
   * Dagger providers.
   */
  public static BootstrappingDataProvider newBootstrappingDataProvider(
      NotificationRepository notificationStorage,
      BootstrappingApi bootstrappingApi,
      CurrentUserState userState) {
    return new BootstrappingDataProvider(notificationStorage, bootstrappingApi, userState);
  }
}
