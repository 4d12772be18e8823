/*
 * Builds KycDataManager instances from the current user state and a remote config source. get()
 * resolves the two providers saved by the constructor through provideInstance and returns a new
 * manager each time. newKycDataManager accepts resolved objects directly. Dagger factories are
 * themselves providers, so this factory can serve as the KycDataManager provider that
 * KycRepositoryImpl_Factory takes.
 */
package com.melvevio.localeconomies.app.common.repository.kyc;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycDataManager_Factory implements Factory<KycDataManager> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public KycDataManager_Factory(Provider<CurrentUserState> currentUserStateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public KycDataManager get() {
    return provideInstance(currentUserStateProvider, remoteConfigProvider);
  }

  public static KycDataManager provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // currentUserStateProvider is read before remoteConfigProvider, following argument order; a
    // throw from the first stops the second from being read.
    return new KycDataManager(currentUserStateProvider.get(), remoteConfigProvider.get());
  }

  public static KycDataManager_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new KycDataManager_Factory(currentUserStateProvider, remoteConfigProvider);
  }

  public static KycDataManager newKycDataManager(CurrentUserState currentUserState,
      RemoteConfigProvider remoteConfigProvider) {
    return new KycDataManager(currentUserState, remoteConfigProvider);
  }
}
