/*
 * Builds SocketIOPushNotificationProvider for Dagger from four providers, one per constructor
 * argument. get() goes through provideInstance, which calls get() on each provider in constructor
 * order and passes the results to the constructor. create only stores the providers, so nothing is
 * resolved until get() runs. newSocketIOPushNotificationProvider takes ready values instead of
 * providers.
 */
package com.melvevio.localeconomies.app.common.push.socketio;

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketIOPushNotificationProvider_Factory
    implements Factory<SocketIOPushNotificationProvider> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  public SocketIOPushNotificationProvider_Factory(Provider<PushManager> pushManagerProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<KycRepository> kycRepositoryProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.gsonProvider = gsonProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  // Each call builds a new provider object. Keeping a single instance for the @Singleton scope is
  // not done in this class.
  @Override
  public SocketIOPushNotificationProvider get() {
    return provideInstance(pushManagerProvider, sessionTokenStoreProvider, gsonProvider, kycRepositoryProvider);
  }

  public static SocketIOPushNotificationProvider provideInstance(
      Provider<PushManager> pushManagerProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<KycRepository> kycRepositoryProvider) {
    return new SocketIOPushNotificationProvider(
        pushManagerProvider.get(), sessionTokenStoreProvider.get(), gsonProvider.get(),
        kycRepositoryProvider.get());
  }

  // Holds the providers without calling them, so building the factory does not build its
  // dependencies.
  public static SocketIOPushNotificationProvider_Factory create(
      Provider<PushManager> pushManagerProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<KycRepository> kycRepositoryProvider) {
    return new SocketIOPushNotificationProvider_Factory(
        pushManagerProvider, sessionTokenStoreProvider, gsonProvider, kycRepositoryProvider);
  }

  // For callers that already hold the four dependencies; no provider is involved.
  public static SocketIOPushNotificationProvider newSocketIOPushNotificationProvider(
      PushManager pushManager, SessionTokenStore sessionTokenStore, Gson gson,
      KycRepository kycRepository) {
    return new SocketIOPushNotificationProvider(pushManager, sessionTokenStore, gson, kycRepository);
  }
}
