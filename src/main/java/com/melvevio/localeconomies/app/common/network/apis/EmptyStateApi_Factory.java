/*
 * Dagger Factory for EmptyStateApi that holds providers for the plain and Rx communities services.
 * get resolves both providers on every call and passes them to the package-private constructor, so
 * each call yields a new facade. create wraps the given providers in a new factory, and
 * newEmptyStateApi builds from services already in hand.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyStateApi_Factory implements Factory<EmptyStateApi> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<CommunitiesRxService> communitiesRxServiceProvider;

  public EmptyStateApi_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.communitiesRxServiceProvider = communitiesRxServiceProvider;
  }

  @Override
  public EmptyStateApi get() {
    return provideInstance(communitiesServiceProvider, communitiesRxServiceProvider);
  }

  public static EmptyStateApi provideInstance(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    // Arguments follow constructor order: plain service first, Rx service second.
    return new EmptyStateApi(communitiesServiceProvider.get(), communitiesRxServiceProvider.get());
  }

  public static EmptyStateApi_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    return new EmptyStateApi_Factory(communitiesServiceProvider, communitiesRxServiceProvider);
  }

  public static EmptyStateApi newEmptyStateApi(
      CommunitiesService communitiesService, CommunitiesRxService communitiesRxService) {
    return new EmptyStateApi(communitiesService, communitiesRxService);
  }
}
