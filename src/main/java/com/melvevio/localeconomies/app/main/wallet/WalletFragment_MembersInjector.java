/*
 * Fills every injected member of a WalletFragment from seven stored providers. injectMembers works
 * in a fixed order: first the child fragment injector, through the Dagger fragment base class's
 * injector, then the push manager, through BaseFragment's injector. After that come the five
 * fields declared on WalletFragment itself, each set by a static method here that writes one
 * field. Each provider is asked once per injectMembers call.
 */
package com.melvevio.localeconomies.app.main.wallet;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedAdapterController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final javax.inject.Provider<PushManager> mPushManagerProvider;

  private final javax.inject.Provider<FeedAdapterController> mFeedAdapterProvider;

  /**
   * Typed on the generic BasePresenter rather than WalletPresenter. The value comes from the
   * WalletFragmentModule binding, which returns the WalletPresenter it is given.
   */
  private final javax.inject.Provider<BasePresenter<WalletAction, WalletUiState>> mWalletPresenterProvider;

  private final javax.inject.Provider<CampaignRepository> mCampaignRepositoryProvider;

  private final javax.inject.Provider<InboxRepository> mInboxRepositoryProvider;

  private final javax.inject.Provider<MixpanelTweaksProvider> mMixpanelTweaksProvider;

  public WalletFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<PushManager> mPushManagerProvider,
      javax.inject.Provider<FeedAdapterController> mFeedAdapterProvider,
      javax.inject.Provider<BasePresenter<WalletAction, WalletUiState>> mWalletPresenterProvider,
      javax.inject.Provider<CampaignRepository> mCampaignRepositoryProvider,
      javax.inject.Provider<InboxRepository> mInboxRepositoryProvider,
      javax.inject.Provider<MixpanelTweaksProvider> mMixpanelTweaksProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mFeedAdapterProvider = mFeedAdapterProvider;
    this.mWalletPresenterProvider = mWalletPresenterProvider;
    this.mCampaignRepositoryProvider = mCampaignRepositoryProvider;
    this.mInboxRepositoryProvider = mInboxRepositoryProvider;
    this.mMixpanelTweaksProvider = mMixpanelTweaksProvider;
  }

  public static MembersInjector<WalletFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<PushManager> mPushManagerProvider,
      javax.inject.Provider<FeedAdapterController> mFeedAdapterProvider,
      javax.inject.Provider<BasePresenter<WalletAction, WalletUiState>> mWalletPresenterProvider,
      javax.inject.Provider<CampaignRepository> mCampaignRepositoryProvider,
      javax.inject.Provider<InboxRepository> mInboxRepositoryProvider,
      javax.inject.Provider<MixpanelTweaksProvider> mMixpanelTweaksProvider) {
    return new WalletFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mFeedAdapterProvider, mWalletPresenterProvider, mCampaignRepositoryProvider, mInboxRepositoryProvider, mMixpanelTweaksProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Inherited members go first, the Dagger base member and then BaseFragment's push manager, so
    // they are in place before any WalletFragment field is set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // Each get runs here in this order. A provider that throws stops injection, and the fields
    // after it stay unset.
    injectMFeedAdapter(instance, mFeedAdapterProvider.get());
    injectMWalletPresenter(instance, mWalletPresenterProvider.get());
    injectMCampaignRepository(instance, mCampaignRepositoryProvider.get());
    injectMInboxRepository(instance, mInboxRepositoryProvider.get());
    injectMMixpanelTweaksProvider(instance, mMixpanelTweaksProvider.get());
  }

  public static void injectMFeedAdapter(WalletFragment instance, FeedAdapterController mFeedAdapter) {
    // Direct field write with no null check. This field and the others written below must stay
    // non-private for this package, or these methods stop compiling.
    instance.mFeedAdapter = mFeedAdapter;
  }

  public static void injectMWalletPresenter(WalletFragment instance,
      BasePresenter<WalletAction, WalletUiState> mWalletPresenter) {
    // The fragment receives the presenter only through its generic type. Code that needs
    // WalletPresenter-specific members would have to cast it.
    instance.mWalletPresenter = mWalletPresenter;
  }

  public static void injectMCampaignRepository(WalletFragment instance,
      CampaignRepository mCampaignRepository) {
    instance.mCampaignRepository = mCampaignRepository;
  }

  public static void injectMInboxRepository(WalletFragment instance,
      InboxRepository mInboxRepository) {
    instance.mInboxRepository = mInboxRepository;
  }

  public static void injectMMixpanelTweaksProvider(WalletFragment instance,
      MixpanelTweaksProvider mMixpanelTweaksProvider) {
    instance.mMixpanelTweaksProvider = mMixpanelTweaksProvider;
  }
}
