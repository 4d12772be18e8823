/*
 * Sets the three injected members of a CampaignClaimRewardDialog from stored providers. The
 * constructor, or create, keeps one provider per dependency. injectMembers then asks each provider
 * for one value and writes it into the dialog: the base class member first, then the campaign
 * repository, then the inbox repository. Each static inject method does one field write, so it can
 * also be called on its own to set a single dependency.
 */
package com.melvevio.localeconomies.app.main.wallet;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Fills the injected members of a CampaignClaimRewardDialog: the child fragment injector, declared
 * on the dialog fragment base class, then the two repositories.
 */
public final class CampaignClaimRewardDialog_MembersInjector implements MembersInjector<CampaignClaimRewardDialog> {
  /**
   * Supplies the child fragment injector. Its value is handed to the dialog fragment base class's
   * own injector, not written by a field assignment here.
   */
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final javax.inject.Provider<CampaignRepository> campaignRepositoryProvider;

  private final javax.inject.Provider<InboxRepository> inboxRepositoryProvider;

  public CampaignClaimRewardDialog_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<CampaignRepository> campaignRepositoryProvider,
      javax.inject.Provider<InboxRepository> inboxRepositoryProvider) {
    // The providers are only stored here. No value is requested until injectMembers runs, so
    // building this injector never calls get on any dependency.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  public static MembersInjector<CampaignClaimRewardDialog> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<CampaignRepository> campaignRepositoryProvider,
      javax.inject.Provider<InboxRepository> inboxRepositoryProvider) {
    return new CampaignClaimRewardDialog_MembersInjector(childFragmentInjectorProvider, campaignRepositoryProvider, inboxRepositoryProvider);
  }

  @Override
  public void injectMembers(CampaignClaimRewardDialog instance) {
    // The base class member is set before the subclass fields, so the inherited injector is in
    // place before the repositories are written. Each provider's get runs once per injectMembers
    // call. If one throws, the lines after it do not run and those fields stay unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCampaignRepository(instance, campaignRepositoryProvider.get());
    injectInboxRepository(instance, inboxRepositoryProvider.get());
  }

  public static void injectCampaignRepository(CampaignClaimRewardDialog instance,
      CampaignRepository campaignRepository) {
    // Plain field write with no null check, so a null from the provider is stored as is. The field
    // must stay visible to this package, or this assignment no longer compiles.
    instance.campaignRepository = campaignRepository;
  }

  public static void injectInboxRepository(CampaignClaimRewardDialog instance,
      InboxRepository inboxRepository) {
    instance.inboxRepository = inboxRepository;
  }
}
