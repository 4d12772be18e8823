/*
 * Sets the injectable fields of a JoinCampaignDialog from four Dagger providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get on each provider once, hands the child fragment injector to the helper
 * for the DaggerAppCompatDialogFragment base class, and then assigns the dialog's own three
 * fields. The static inject methods each write one field and do nothing else.
 */
package com.melvevio.localeconomies.app.main.wallet.joinCampaign;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class JoinCampaignDialog_MembersInjector implements MembersInjector<JoinCampaignDialog> {
  /**
   * Feeds a field declared on the DaggerAppCompatDialogFragment base class, not on the dialog
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  /**
   * Stores the providers without calling them, so building this injector resolves no dependency.
   */
  public JoinCampaignDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.inboxCampaignInteractorProvider = inboxCampaignInteractorProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<JoinCampaignDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    return new JoinCampaignDialog_MembersInjector(childFragmentInjectorProvider, campaignRepositoryProvider, inboxCampaignInteractorProvider, imageLoadingUtilProvider);
  }

  /**
   * Each call resolves all four providers again, so injecting twice can assign different instances
   * if a provider is unscoped.
   */
  @Override
  public void injectMembers(JoinCampaignDialog instance) {
    // The base class field is set through that class's own injector helper, because this injector
    // only writes the dialog's own fields directly.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCampaignRepository(instance, campaignRepositoryProvider.get());
    injectInboxCampaignInteractor(instance, inboxCampaignInteractorProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
  }

  /**
   * Writes the field directly, so the dialog's campaignRepository must stay visible to this
   * package.
   */
  public static void injectCampaignRepository(JoinCampaignDialog instance,
      CampaignRepository campaignRepository) {
    instance.campaignRepository = campaignRepository;
  }

  public static void injectInboxCampaignInteractor(JoinCampaignDialog instance,
      InboxCampaignInteractor inboxCampaignInteractor) {
    instance.inboxCampaignInteractor = inboxCampaignInteractor;
  }

  public static void injectImageLoadingUtil(JoinCampaignDialog instance,
      ImageLoadingUtil imageLoadingUtil) {
    instance.imageLoadingUtil = imageLoadingUtil;
  }
}
