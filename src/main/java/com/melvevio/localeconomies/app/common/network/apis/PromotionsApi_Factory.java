/*
 * Dagger factory that builds PromotionsApi from a CommunitiesRxService provider. get() delegates
 * to the static provideInstance, which resolves the provider and constructs a new instance each
 * time.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsApi_Factory implements Factory<PromotionsApi> {
  private final Provider<CommunitiesRxService> communitiesServiceProvider;

  public PromotionsApi_Factory(Provider<CommunitiesRxService> communitiesServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
  }

  @Override
  public PromotionsApi get() {
    return provideInstance(communitiesServiceProvider);
  }

  /**
   * Calls the provider's get() on every request, so which service instance is used depends on how
   * that provider is scoped.
   */
  public static PromotionsApi provideInstance(
      Provider<CommunitiesRxService> communitiesServiceProvider) {
    return new PromotionsApi(communitiesServiceProvider.get());
  }

  public static PromotionsApi_Factory create(
      Provider<CommunitiesRxService> communitiesServiceProvider) {
    return new PromotionsApi_Factory(communitiesServiceProvider);
  }

  /**
   * Builds directly from a service that is already resolved, without a provider.
   */
  public static PromotionsApi newPromotionsApi(CommunitiesRxService communitiesService) {
    return new PromotionsApi(communitiesService);
  }
}
