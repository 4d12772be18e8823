/*
 * Builds an AutoJoinPresenter by calling its constructor with a location helper, current user
 * state and communities service. get() delegates to provideInstance, which resolves the three
 * providers at that moment and constructs a new presenter, so every get() returns a fresh
 * instance. newAutoJoinPresenter does the same from values the caller already holds. This path
 * uses the constructor directly, not AutoJoinFragmentModule.provideAutoJoinPresenter, and returns
 * the concrete AutoJoinPresenter type.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoJoinPresenter_Factory implements Factory<AutoJoinPresenter> {
  private final Provider<RxLocationHelper> rxLocationHelperProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CommunitiesRxService> communitiesRxServiceProvider;

  public AutoJoinPresenter_Factory(Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.communitiesRxServiceProvider = communitiesRxServiceProvider;
  }

  @Override
  public AutoJoinPresenter get() {
    return provideInstance(rxLocationHelperProvider, currentUserStateProvider, communitiesRxServiceProvider);
  }

  public static AutoJoinPresenter provideInstance(
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    // Arguments are resolved in constructor order; a provider that throws aborts construction
    // before any presenter exists.
    return new AutoJoinPresenter(rxLocationHelperProvider.get(), currentUserStateProvider.get(), communitiesRxServiceProvider.get());
  }

  public static AutoJoinPresenter_Factory create(Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    return new AutoJoinPresenter_Factory(rxLocationHelperProvider, currentUserStateProvider, communitiesRxServiceProvider);
  }

  // Needs no providers, for when the three dependencies are already resolved, and it performs no
  // null checks on them.
  public static AutoJoinPresenter newAutoJoinPresenter(RxLocationHelper rxLocationHelper,
      CurrentUserState currentUserState, CommunitiesRxService communitiesRxService) {
    return new AutoJoinPresenter(rxLocationHelper, currentUserState, communitiesRxService);
  }
}
