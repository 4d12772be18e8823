/*
 * Supplies InboxCampaignInteractorImpl instances to Dagger from four dependencies: a
 * CampaignRepository, an InboxRepository, a CurrentUserState and a CampaignsSharedPrefsStorage.
 * The constructor or create() stores providers for all four once. Every get() then delegates to
 * provideInstance, which resolves them and constructs a new interactor. The factory caches
 * nothing, so any sharing of the interactor's dependencies comes from the providers passed in.
 */
package com.melvevio.localeconomies.app.common.repository.inbox;

import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxCampaignInteractorImpl_Factory implements Factory<InboxCampaignInteractorImpl> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CampaignsSharedPrefsStorage> campaignStorageProvider;

  public InboxCampaignInteractorImpl_Factory(Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CampaignsSharedPrefsStorage> campaignStorageProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.campaignStorageProvider = campaignStorageProvider;
  }

  @Override
  public InboxCampaignInteractorImpl get() {
    // Delegates to the static helper, so the instance path and the static path build the
    // interactor the same way.
    return provideInstance(campaignRepositoryProvider, inboxRepositoryProvider, currentUserStateProvider, campaignStorageProvider);
  }

  public static InboxCampaignInteractorImpl provideInstance(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CampaignsSharedPrefsStorage> campaignStorageProvider) {
    // Java evaluates arguments left to right, so campaignRepositoryProvider.get() runs first and
    // campaignStorageProvider.get() last. If any get() throws, the later providers are not
    // consulted, no interactor is built and the exception reaches the caller of get().
    return new InboxCampaignInteractorImpl(campaignRepositoryProvider.get(), inboxRepositoryProvider.get(), currentUserStateProvider.get(), campaignStorageProvider.get());
  }

  public static InboxCampaignInteractorImpl_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CampaignsSharedPrefsStorage> campaignStorageProvider) {
    return new InboxCampaignInteractorImpl_Factory(campaignRepositoryProvider, inboxRepositoryProvider, currentUserStateProvider, campaignStorageProvider);
  }

  // Builds the interactor directly from already resolved objects with no provider lookups, for
  // callers that hold the four dependencies themselves.
  public static InboxCampaignInteractorImpl newInboxCampaignInteractorImpl(
      CampaignRepository campaignRepository, InboxRepository inboxRepository,
      CurrentUserState currentUserState, CampaignsSharedPrefsStorage campaignStorage) {
    return new InboxCampaignInteractorImpl(campaignRepository, inboxRepository, currentUserState, campaignStorage);
  }
}
