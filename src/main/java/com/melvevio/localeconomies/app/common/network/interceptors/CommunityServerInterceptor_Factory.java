/*
 * Dagger factory that assembles CommunityServerInterceptor from a session token store, the current
 * user state and the device identity. get passes the three stored providers to provideInstance,
 * which resolves each one and calls the constructor, so every call yields a new interceptor.
 * create is how the graph obtains the factory, and newCommunityServerInterceptor builds directly
 * from dependencies that are already resolved.
 */
package com.melvevio.localeconomies.app.common.network.interceptors;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.DeviceIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityServerInterceptor_Factory implements Factory<CommunityServerInterceptor> {
  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<DeviceIdentity> deviceIdentityProvider;

  public CommunityServerInterceptor_Factory(Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<DeviceIdentity> deviceIdentityProvider) {
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.deviceIdentityProvider = deviceIdentityProvider;
  }

  @Override
  public CommunityServerInterceptor get() {
    return provideInstance(sessionTokenStoreProvider, currentUserStateProvider, deviceIdentityProvider);
  }

  public static CommunityServerInterceptor provideInstance(
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<DeviceIdentity> deviceIdentityProvider) {
    // Providers are resolved in argument order; the constructor reads the device identity string
    // immediately, so that value is fixed for the lifetime of each returned interceptor.
    return new CommunityServerInterceptor(sessionTokenStoreProvider.get(), currentUserStateProvider.get(), deviceIdentityProvider.get());
  }

  public static CommunityServerInterceptor_Factory create(
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<DeviceIdentity> deviceIdentityProvider) {
    return new CommunityServerInterceptor_Factory(sessionTokenStoreProvider, currentUserStateProvider, deviceIdentityProvider);
  }

  /**
   * Takes the dependencies in the same order as the constructor, so no provider lookup happens
   * here.
   */
  public static CommunityServerInterceptor newCommunityServerInterceptor(
      SessionTokenStore tokenStore, CurrentUserState currentUserState,
      DeviceIdentity deviceIdentity) {
    return new CommunityServerInterceptor(tokenStore, currentUserState, deviceIdentity);
  }
}
