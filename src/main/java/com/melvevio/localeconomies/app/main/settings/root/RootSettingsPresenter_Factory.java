/*
 * Builds RootSettingsPresenter instances from Providers of the current user state, the campaign
 * repository and the location helper. get() passes the stored Providers to provideInstance, which
 * resolves each one and calls the constructor. create is a static alias of the constructor for
 * callers that wire this factory into a graph. newRootSettingsPresenter builds the same object
 * from dependencies that are already resolved.
 */
package com.melvevio.localeconomies.app.main.settings.root;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootSettingsPresenter_Factory implements Factory<RootSettingsPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<RxLocationHelper> rxLocationHelperProvider;

  public RootSettingsPresenter_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
  }

  @Override
  public RootSettingsPresenter get() {
    // Each get() resolves all three Providers again and builds a new presenter; this factory keeps
    // no instance.
    return provideInstance(
        currentUserStateProvider, campaignRepositoryProvider, rxLocationHelperProvider);
  }

  public static RootSettingsPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    // Dependencies are resolved left to right, so the location helper Provider is called last. The
    // order matches the constructor's parameter list.
    return new RootSettingsPresenter(
        currentUserStateProvider.get(),
        campaignRepositoryProvider.get(),
        rxLocationHelperProvider.get());
  }

  public static RootSettingsPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    return new RootSettingsPresenter_Factory(
        currentUserStateProvider, campaignRepositoryProvider, rxLocationHelperProvider);
  }

  /**
   * Equivalent to provideInstance, but skips the Providers for callers holding concrete
   * dependencies.
   */
  public static RootSettingsPresenter newRootSettingsPresenter(
      CurrentUserState currentUserState,
      CampaignRepository campaignRepository,
      RxLocationHelper rxLocationHelper) {
    return new RootSettingsPresenter(currentUserState, campaignRepository, rxLocationHelper);
  }
}
