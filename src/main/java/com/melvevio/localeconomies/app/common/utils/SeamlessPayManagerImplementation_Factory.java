/*
 * Builds SeamlessPayManagerImplementation for injection from two providers, one for the current
 * user state and one for remote configuration. The factory stores only the providers, so nothing
 * is resolved until get is called. create is the entry point for wiring it up, and
 * newSeamlessPayManagerImplementation is for callers that already hold both dependencies.
 */
package com.melvevio.localeconomies.app.common.utils;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeamlessPayManagerImplementation_Factory implements Factory<SeamlessPayManagerImplementation> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public SeamlessPayManagerImplementation_Factory(Provider<CurrentUserState> currentUserStateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SeamlessPayManagerImplementation get() {
    // Each call builds a new instance; whether the two dependencies are shared or new depends on
    // what the providers return.
    return provideInstance(currentUserStateProvider, remoteConfigProvider);
  }

  public static SeamlessPayManagerImplementation provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // The providers are called in constructor argument order, user state first and then remote
    // config, on every call.
    return new SeamlessPayManagerImplementation(currentUserStateProvider.get(), remoteConfigProvider.get());
  }

  public static SeamlessPayManagerImplementation_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new SeamlessPayManagerImplementation_Factory(currentUserStateProvider, remoteConfigProvider);
  }

  public static SeamlessPayManagerImplementation newSeamlessPayManagerImplementation(
      CurrentUserState currentUserState, RemoteConfigProvider remoteConfigProvider) {
    // No provider is consulted here; the given objects are passed straight to the constructor.
    return new SeamlessPayManagerImplementation(currentUserState, remoteConfigProvider);
  }
}
