/*
 * Builds AccountInteractorImpl instances for Dagger from three dependencies: the current user
 * state, the community helper and the remote config provider. get and provideInstance resolve each
 * provider at call time and pass the results to the constructor in that fixed order.
 * newAccountInteractorImpl takes ready-made values for callers that already hold them.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInteractorImpl_Factory implements Factory<AccountInteractorImpl> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CommunityUtil> communityUtilProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public AccountInteractorImpl_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.communityUtilProvider = communityUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AccountInteractorImpl get() {
    return provideInstance(currentUserStateProvider, communityUtilProvider, remoteConfigProvider);
  }

  public static AccountInteractorImpl provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Each call constructs a fresh interactor, and the three provider gets run in argument order,
    // so any work done to create those dependencies happens in that order.
    return new AccountInteractorImpl(
        currentUserStateProvider.get(), communityUtilProvider.get(), remoteConfigProvider.get());
  }

  public static AccountInteractorImpl_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // create only stores the providers; nothing is resolved until get is called.
    return new AccountInteractorImpl_Factory(currentUserStateProvider, communityUtilProvider, remoteConfigProvider);
  }

  /**
   * Skips providers entirely and passes the arguments straight to the constructor.
   */
  public static AccountInteractorImpl newAccountInteractorImpl(
      CurrentUserState currentUserState, CommunityUtil communityUtil,
      RemoteConfigProvider remoteConfigProvider) {
    return new AccountInteractorImpl(currentUserState, communityUtil, remoteConfigProvider);
  }
}
