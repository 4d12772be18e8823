/*
 * Dagger factory for RecentMerchantsEmitter, holding providers for its five dependencies. get()
 * delegates to the static provideInstance, which resolves each provider and calls the
 * package-private constructor in the order CurrentUserState, AccountsStorage, BusinessesDataBase,
 * WalletApi, CommunityUtil. create builds a factory from providers, and newRecentMerchantsEmitter
 * constructs the emitter from values that are already resolved.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.network.apis.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentMerchantsEmitter_Factory implements Factory<RecentMerchantsEmitter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<CommunityUtil> communityUtilProvider;

  public RecentMerchantsEmitter_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<CommunityUtil> communityUtilProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.walletApiProvider = walletApiProvider;
    this.communityUtilProvider = communityUtilProvider;
  }

  /**
   * No instance is cached, so each call builds a new emitter. The emitter's constructor reads the
   * selected community and its default fiat currency at that moment, and an emitter obtained
   * earlier keeps the values from when it was built.
   */
  @Override
  public RecentMerchantsEmitter get() {
    return provideInstance(
        currentUserStateProvider,
        accountsStorageProvider,
        businessesDataBaseProvider,
        walletApiProvider,
        communityUtilProvider);
  }

  /**
   * Each provider is asked for its value once per call, in parameter order. Whether those values
   * are shared or new depends on the providers.
   */
  public static RecentMerchantsEmitter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<CommunityUtil> communityUtilProvider) {
    return new RecentMerchantsEmitter(
        currentUserStateProvider.get(),
        accountsStorageProvider.get(),
        businessesDataBaseProvider.get(),
        walletApiProvider.get(),
        communityUtilProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static RecentMerchantsEmitter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<CommunityUtil> communityUtilProvider) {
    return new RecentMerchantsEmitter_Factory(
        currentUserStateProvider,
        accountsStorageProvider,
        businessesDataBaseProvider,
        walletApiProvider,
        communityUtilProvider);
  }

  /**
   * Skips the providers but runs the same constructor, so the reads of the selected community and
   * its default fiat currency happen here too.
   */
  public static RecentMerchantsEmitter newRecentMerchantsEmitter(
      CurrentUserState currentUserState,
      AccountsStorage accountsStorage,
      BusinessesDataBase businessesDataBase,
      WalletApi walletApi,
      CommunityUtil communityUtil) {
    return new RecentMerchantsEmitter(
        currentUserState, accountsStorage, businessesDataBase, walletApi, communityUtil);
  }
}
