/*
 * Dagger factory for ReceiptCampaignRetriever, which is built from a campaign repository and the
 * current user state. get() resolves both providers and calls the constructor, producing a new
 * retriever on each call. create offers construction from providers, and
 * newReceiptCampaignRetriever construction from resolved values.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptCampaignRetriever_Factory implements Factory<ReceiptCampaignRetriever> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  public ReceiptCampaignRetriever_Factory(Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public ReceiptCampaignRetriever get() {
    return provideInstance(campaignRepositoryProvider, currentUserStateProvider);
  }

  public static ReceiptCampaignRetriever provideInstance(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    // The repository is resolved before the user state, matching the constructor's parameter
    // order. The two types differ, so a swap would not compile.
    return new ReceiptCampaignRetriever(campaignRepositoryProvider.get(), 
        currentUserStateProvider.get());
  }

  public static ReceiptCampaignRetriever_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    return new ReceiptCampaignRetriever_Factory(campaignRepositoryProvider, 
        currentUserStateProvider);
  }

  /**
   * Static path for callers that hold resolved values. No providers are involved and no null
   * checks are made.
   */
  public static ReceiptCampaignRetriever newReceiptCampaignRetriever(
      CampaignRepository campaignRepository, CurrentUserState currentUserState) {
    return new ReceiptCampaignRetriever(campaignRepository, currentUserState);
  }
}
