/*
 * Dagger Factory for MerchantProfileApi holding a single CommunitiesService provider. Each get
 * call resolves that provider and builds a new facade through the package-private constructor;
 * create wraps a provider in a new factory, and newMerchantProfileApi skips providers when a
 * service is already at hand.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantProfileApi_Factory implements Factory<MerchantProfileApi> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  public MerchantProfileApi_Factory(Provider<CommunitiesService> communitiesServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
  }

  @Override
  public MerchantProfileApi get() {
    return provideInstance(communitiesServiceProvider);
  }

  public static MerchantProfileApi provideInstance(
      Provider<CommunitiesService> communitiesServiceProvider) {
    return new MerchantProfileApi(communitiesServiceProvider.get());
  }

  public static MerchantProfileApi_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider) {
    return new MerchantProfileApi_Factory(communitiesServiceProvider);
  }

  public static MerchantProfileApi newMerchantProfileApi(CommunitiesService service) {
    return new MerchantProfileApi(service);
  }
}
