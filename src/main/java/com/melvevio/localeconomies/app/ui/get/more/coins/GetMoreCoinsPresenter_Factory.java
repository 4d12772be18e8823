/*
 * Creates GetMoreCoinsPresenter objects from five dependencies: the campaign and crypto
 * repositories, the current user state, a scheduler provider and a Context. get() forwards the
 * stored providers to provideInstance, which resolves each one and calls the constructor.
 * newGetMoreCoinsPresenter builds a presenter from values the caller already holds. Constructor
 * arguments are passed in a fixed order that must match the constructor's parameters.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoreCoinsPresenter_Factory implements Factory<GetMoreCoinsPresenter> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * GetMoreCoinsFragmentModule offers one Context binding, taken from the fragment through
   * getContext().
   */
  private final Provider<Context> contextProvider;

  public GetMoreCoinsPresenter_Factory(Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMoreCoinsPresenter get() {
    return provideInstance(campaignRepositoryProvider, cryptoRepositoryProvider, currentUserStateProvider, schedulerProvider, contextProvider);
  }

  public static GetMoreCoinsPresenter provideInstance(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved left to right, once each per call. If the Context comes from the
    // fragment module, it fails here when the fragment has no context yet.
    return new GetMoreCoinsPresenter(campaignRepositoryProvider.get(), cryptoRepositoryProvider.get(), currentUserStateProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static GetMoreCoinsPresenter_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    // Holds the providers without resolving any of them; resolution waits until get().
    return new GetMoreCoinsPresenter_Factory(campaignRepositoryProvider, cryptoRepositoryProvider, currentUserStateProvider, schedulerProvider, contextProvider);
  }

  public static GetMoreCoinsPresenter newGetMoreCoinsPresenter(
      CampaignRepository campaignRepository, CryptoRepository cryptoRepository,
      CurrentUserState currentUserState, SchedulerProvider schedulerProvider,
      Context context) {
    // Skips the providers entirely, so the caller supplies each dependency directly and nothing
    // here checks them.
    return new GetMoreCoinsPresenter(campaignRepository, cryptoRepository, currentUserState, schedulerProvider, context);
  }
}
