/*
 * Supplies the CommunityServerInterceptor binding from three dependencies: a SessionTokenStore, a
 * CurrentUserState and a DeviceIdentity. The module's providesColuNetworkInterceptor passes these
 * to the interceptor's constructor. get hands the stored providers to provideInstance, which
 * resolves each one and calls the proxy. The proxy invokes the module and checks the result for
 * null. Nothing is cached, so each get resolves all three providers and builds a new interceptor
 * through the module.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.DeviceIdentity;
import com.melvevio.localeconomies.app.common.network.interceptors.CommunityServerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesColuNetworkInterceptorFactory
    implements Factory<CommunityServerInterceptor> {
  private final NetworkingModule module;

  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<DeviceIdentity> deviceIdentityProvider;

  public NetworkingModule_ProvidesColuNetworkInterceptorFactory(
      NetworkingModule module,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<DeviceIdentity> deviceIdentityProvider) {
    this.module = module;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.deviceIdentityProvider = deviceIdentityProvider;
  }

  @Override
  public CommunityServerInterceptor get() {
    return provideInstance(
        module, sessionTokenStoreProvider, currentUserStateProvider, deviceIdentityProvider);
  }

  public static CommunityServerInterceptor provideInstance(
      NetworkingModule module,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<DeviceIdentity> deviceIdentityProvider) {
    // Arguments are resolved in order: token store, user state, then device identity. An exception
    // from any provider skips the providers after it and the module call.
    return proxyProvidesColuNetworkInterceptor(
        module,
        sessionTokenStoreProvider.get(),
        currentUserStateProvider.get(),
        deviceIdentityProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static NetworkingModule_ProvidesColuNetworkInterceptorFactory create(
      NetworkingModule module,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<DeviceIdentity> deviceIdentityProvider) {
    return new NetworkingModule_ProvidesColuNetworkInterceptorFactory(
        module, sessionTokenStoreProvider, currentUserStateProvider, deviceIdentityProvider);
  }

  public static CommunityServerInterceptor proxyProvidesColuNetworkInterceptor(
      NetworkingModule instance,
      SessionTokenStore sessionTokenStore,
      CurrentUserState currentUserState,
      DeviceIdentity deviceIdentity) {
    // A null from the module throws a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.providesColuNetworkInterceptor(
            sessionTokenStore, currentUserState, deviceIdentity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
