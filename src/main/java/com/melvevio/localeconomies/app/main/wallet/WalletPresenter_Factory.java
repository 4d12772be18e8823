/*
 * Builds `WalletPresenter` instances for Dagger, which asks this `Factory` for each one through
 * `get`. The fourteen `Provider` fields are set once by the constructor, which `create` wraps, and
 * they are never reassigned. Each `get` call passes them to the static `provideInstance`, which
 * resolves every provider and hands the values to the `WalletPresenter` constructor.
 * `newWalletPresenter` takes the same fourteen dependencies as ready values, for callers that
 * already hold them. `create`, the constructor, `provideInstance`, `newWalletPresenter` and the
 * presenter constructor all use one parameter order, so any change to the presenter's dependencies
 * must be applied in every one of them.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not resolved dependencies, so nothing is looked up until a presenter is
 * actually requested.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  /**
   * Each field is resolved again on every `get`, so a presenter receives whatever its provider
   * returns at that moment, whether a shared or a fresh object.
   */
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<AccountsRxService> accountsRxServiceProvider;

  private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

  /**
   * This is a `Provider` of a `RemoteConfigProvider`; in `newWalletPresenter` a parameter of the
   * same name holds the `RemoteConfigProvider` itself.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<CryptoRepository> mCryptoRepositoryProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider;

  private final Provider<WalletMessagesFlag> walletMessagesFlagProvider;

  /**
   * Only stores the providers, with no null checks, so a null provider shows up later as a
   * `NullPointerException` inside `get`.
   */
  public WalletPresenter_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountsRxService> accountsRxServiceProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> mCryptoRepositoryProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider,
      Provider<WalletMessagesFlag> walletMessagesFlagProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.accountsRxServiceProvider = accountsRxServiceProvider;
    this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mCryptoRepositoryProvider = mCryptoRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.inboxCampaignInteractorProvider = inboxCampaignInteractorProvider;
    this.walletMessagesFlagProvider = walletMessagesFlagProvider;
  }

  /**
   * Nothing here caches the result, so two calls give two distinct presenters and query all
   * fourteen providers twice.
   */
  @Override
  public WalletPresenter get() {
    return provideInstance(
        currentUserStateProvider,
        accountsStorageProvider,
        notificationRepositoryProvider,
        feedManagerProvider,
        campaignRepositoryProvider,
        accountsRxServiceProvider,
        kycUserDetailsValidatorProvider,
        remoteConfigProvider,
        mCryptoRepositoryProvider,
        prefManagerProvider,
        mSchedulerProvider,
        inboxRepositoryProvider,
        inboxCampaignInteractorProvider,
        walletMessagesFlagProvider);
  }

  /**
   * Being static, this can build a presenter from providers without a factory instance. Java
   * evaluates arguments left to right, so `currentUserStateProvider` is queried first and
   * `walletMessagesFlagProvider` last. If any provider throws, no presenter is built and the
   * providers after it are never queried.
   */
  public static WalletPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountsRxService> accountsRxServiceProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> mCryptoRepositoryProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider,
      Provider<WalletMessagesFlag> walletMessagesFlagProvider) {
    // Arguments are positional, but each of the fourteen dependency types is distinct, so putting
    // two of them in the wrong order fails to compile rather than silently swapping them.
    return new WalletPresenter(
        currentUserStateProvider.get(),
        accountsStorageProvider.get(),
        notificationRepositoryProvider.get(),
        feedManagerProvider.get(),
        campaignRepositoryProvider.get(),
        accountsRxServiceProvider.get(),
        kycUserDetailsValidatorProvider.get(),
        remoteConfigProvider.get(),
        mCryptoRepositoryProvider.get(),
        prefManagerProvider.get(),
        mSchedulerProvider.get(),
        inboxRepositoryProvider.get(),
        inboxCampaignInteractorProvider.get(),
        walletMessagesFlagProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; it resolves nothing, so it is cheap
   * to call while the object graph is being wired.
   */
  public static WalletPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountsRxService> accountsRxServiceProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> mCryptoRepositoryProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider,
      Provider<WalletMessagesFlag> walletMessagesFlagProvider) {
    return new WalletPresenter_Factory(
        currentUserStateProvider,
        accountsStorageProvider,
        notificationRepositoryProvider,
        feedManagerProvider,
        campaignRepositoryProvider,
        accountsRxServiceProvider,
        kycUserDetailsValidatorProvider,
        remoteConfigProvider,
        mCryptoRepositoryProvider,
        prefManagerProvider,
        mSchedulerProvider,
        inboxRepositoryProvider,
        inboxCampaignInteractorProvider,
        walletMessagesFlagProvider);
  }

  /**
   * Skips providers entirely: the caller supplies resolved objects, so no lookup happens and the
   * caller decides whether those objects are shared.
   */
  public static WalletPresenter newWalletPresenter(
      CurrentUserState currentUserState,
      AccountsStorage accountsStorage,
      NotificationRepository notificationRepository,
      FeedManager feedManager,
      CampaignRepository campaignRepository,
      AccountsRxService accountsRxService,
      KYCUserDetailsValidator kycUserDetailsValidator,
      RemoteConfigProvider remoteConfigProvider,
      CryptoRepository cryptoRepository,
      SharedPrefManager sharedPrefManager,
      SchedulerProvider schedulerProvider,
      InboxRepository inboxRepository,
      InboxCampaignInteractor inboxCampaignInteractor,
      WalletMessagesFlag walletMessagesFlag) {
    // Same argument order as in `provideInstance`, so both paths build presenters identically from
    // equal inputs.
    return new WalletPresenter(
        currentUserState,
        accountsStorage,
        notificationRepository,
        feedManager,
        campaignRepository,
        accountsRxService,
        kycUserDetailsValidator,
        remoteConfigProvider,
        cryptoRepository,
        sharedPrefManager,
        schedulerProvider,
        inboxRepository,
        inboxCampaignInteractor,
        walletMessagesFlag);
  }
}
