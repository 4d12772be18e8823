/*
 * Creates a BootstrapLoadingPresenter from loading data and the network progress interceptor, both
 * taken from providers. get and provideInstance build a new presenter on each call.
 * newBootstrapLoadingPresenter builds the same object for callers that already hold both
 * dependencies.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading;

import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapLoadingPresenter_Factory implements Factory<BootstrapLoadingPresenter> {
  private final Provider<BootstrapLoadingData> bootstrapLoadingDataProvider;

  private final Provider<ColuNetworkProgressInterceptor> networkProgressInterceptorProvider;

  public BootstrapLoadingPresenter_Factory(
      Provider<BootstrapLoadingData> bootstrapLoadingDataProvider,
      Provider<ColuNetworkProgressInterceptor> networkProgressInterceptorProvider) {
    this.bootstrapLoadingDataProvider = bootstrapLoadingDataProvider;
    this.networkProgressInterceptorProvider = networkProgressInterceptorProvider;
  }

  @Override
  public BootstrapLoadingPresenter get() {
    return provideInstance(bootstrapLoadingDataProvider, networkProgressInterceptorProvider);
  }

  public static BootstrapLoadingPresenter provideInstance(
      Provider<BootstrapLoadingData> bootstrapLoadingDataProvider,
      Provider<ColuNetworkProgressInterceptor> networkProgressInterceptorProvider) {
    // The arguments follow the constructor's order, data first and interceptor second. Whether two
    // presenters share these objects depends only on how the providers are scoped.
    return new BootstrapLoadingPresenter(
        bootstrapLoadingDataProvider.get(), networkProgressInterceptorProvider.get());
  }

  public static BootstrapLoadingPresenter_Factory create(
      Provider<BootstrapLoadingData> bootstrapLoadingDataProvider,
      Provider<ColuNetworkProgressInterceptor> networkProgressInterceptorProvider) {
    return new BootstrapLoadingPresenter_Factory(
        bootstrapLoadingDataProvider, networkProgressInterceptorProvider);
  }

  public static BootstrapLoadingPresenter newBootstrapLoadingPresenter(
      BootstrapLoadingData bootstrapLoadingData,
      ColuNetworkProgressInterceptor networkProgressInterceptor) {
    return new BootstrapLoadingPresenter(bootstrapLoadingData, networkProgressInterceptor);
  }
}
