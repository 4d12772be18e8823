/*
 * Builds CampaignsPresenter objects for Dagger. The factory stores four providers and, on each
 * get, reads one value from each and passes them to the presenter's constructor in a fixed order.
 * create wraps the providers into a factory. provideInstance does the read-and-construct step
 * without needing a factory instance. newCampaignsPresenter builds a presenter from values the
 * caller already holds.
 */
package com.melvevio.localeconomies.app.campaigns.logic;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.location.LocationProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignsPresenter_Factory implements Factory<CampaignsPresenter> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Context> contextProvider;

  public CampaignsPresenter_Factory(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Context> contextProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.locationProvider = locationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignsPresenter get() {
    // Delegates to provideInstance, so every call asks all four providers again and builds a new
    // presenter; whether the dependencies are shared between presenters depends on how each
    // provider is bound.
    return provideInstance(
        campaignRepositoryProvider, currentUserStateProvider, locationProvider, contextProvider);
  }

  public static CampaignsPresenter provideInstance(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Context> contextProvider) {
    // Values are read in constructor argument order: repository, user state, location, then
    // context.
    return new CampaignsPresenter(
        campaignRepositoryProvider.get(),
        currentUserStateProvider.get(),
        locationProvider.get(),
        contextProvider.get());
  }

  public static CampaignsPresenter_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Context> contextProvider) {
    return new CampaignsPresenter_Factory(
        campaignRepositoryProvider, currentUserStateProvider, locationProvider, contextProvider);
  }

  /**
   * Uses no providers, for callers that have already resolved the four dependencies themselves.
   */
  public static CampaignsPresenter newCampaignsPresenter(
      CampaignRepository campaignRepository,
      CurrentUserState currentUserState,
      LocationProvider locationProvider,
      Context context) {
    return new CampaignsPresenter(
        campaignRepository, currentUserState, locationProvider, context);
  }
}
