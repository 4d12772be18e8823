/*
 * Dagger factory that builds PromotionsResolver from providers of BusinessesDataBase,
 * CurrentUserState and PromotionsApi. get() delegates to the static provideInstance, which pulls a
 * value from each provider at call time and passes them to the constructor in that order. create
 * wraps the providers in a new factory, and newPromotionsResolver builds a resolver directly from
 * values that are already resolved.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.network.apis.PromotionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsResolver_Factory implements Factory<PromotionsResolver> {
  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  public PromotionsResolver_Factory(
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PromotionsApi> promotionsApiProvider) {
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.promotionsApiProvider = promotionsApiProvider;
  }

  /**
   * No instance is cached here, so each call constructs a new PromotionsResolver.
   */
  @Override
  public PromotionsResolver get() {
    return provideInstance(
        businessesDataBaseProvider, currentUserStateProvider, promotionsApiProvider);
  }

  /**
   * Provider.get() is called once on each of the three providers, in parameter order. Whether the
   * returned values are shared or new depends on those providers.
   */
  public static PromotionsResolver provideInstance(
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PromotionsApi> promotionsApiProvider) {
    return new PromotionsResolver(
        businessesDataBaseProvider.get(),
        currentUserStateProvider.get(),
        promotionsApiProvider.get());
  }

  public static PromotionsResolver_Factory create(
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PromotionsApi> promotionsApiProvider) {
    return new PromotionsResolver_Factory(
        businessesDataBaseProvider, currentUserStateProvider, promotionsApiProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static PromotionsResolver newPromotionsResolver(
      BusinessesDataBase businessesDataBase,
      CurrentUserState currentUserState,
      PromotionsApi promotionsApi) {
    return new PromotionsResolver(businessesDataBase, currentUserState, promotionsApi);
  }
}
