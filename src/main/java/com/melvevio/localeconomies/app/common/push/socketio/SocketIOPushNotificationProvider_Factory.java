package com.melvevio.localeconomies.app.common.push.socketio;

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.push.PushManager;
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

  public SocketIOPushNotificationProvider_Factory(Provider<PushManager> pushManagerProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocketIOPushNotificationProvider get() {
    return provideInstance(pushManagerProvider, sessionTokenStoreProvider, gsonProvider);
  }

  public static SocketIOPushNotificationProvider provideInstance(
      Provider<PushManager> pushManagerProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider) {
    return new SocketIOPushNotificationProvider(
        pushManagerProvider.get(), sessionTokenStoreProvider.get(), gsonProvider.get());
  }

  public static SocketIOPushNotificationProvider_Factory create(
      Provider<PushManager> pushManagerProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider) {
    return new SocketIOPushNotificationProvider_Factory(
        pushManagerProvider, sessionTokenStoreProvider, gsonProvider);
  }

  public static SocketIOPushNotificationProvider newSocketIOPushNotificationProvider(
      PushManager pushManager, SessionTokenStore sessionTokenStore, Gson gson) {
    return new SocketIOPushNotificationProvider(pushManager, sessionTokenStore, gson);
  }
}
