/*
 * Builds PayFlowApi instances for Dagger. get() delegates to provideInstance, which resolves the
 * CommunitiesService provider and passes the result to the constructor, so each call yields a new
 * PayFlowApi.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFlowApi_Factory implements Factory<PayFlowApi> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  public PayFlowApi_Factory(Provider<CommunitiesService> communitiesServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
  }

  @Override
  public PayFlowApi get() {
    return provideInstance(communitiesServiceProvider);
  }

  /**
   * The provider's get() runs when an instance is requested, not when the factory is created, so
   * the service is looked up only on demand.
   */
  public static PayFlowApi provideInstance(Provider<CommunitiesService> communitiesServiceProvider) {
    return new PayFlowApi(communitiesServiceProvider.get());
  }

  public static PayFlowApi_Factory create(Provider<CommunitiesService> communitiesServiceProvider) {
    return new PayFlowApi_Factory(communitiesServiceProvider);
  }

  public static PayFlowApi newPayFlowApi(CommunitiesService communitiesService) {
    return new PayFlowApi(communitiesService);
  }
}
