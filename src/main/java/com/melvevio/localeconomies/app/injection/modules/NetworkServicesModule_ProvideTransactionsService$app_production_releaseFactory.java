/*
 * Supplies TransactionsService by passing a NetworkBehavior and the Retrofit from
 * mainRxRetrofitProvider to the module's provideTransactionsService$app_production_release.
 * NetworkBehavior belongs to Retrofit's mock library, where it sets simulated delay and failure;
 * how it is used is decided inside the module method. get forwards the stored providers to
 * provideInstance, and the proxy calls the module and rejects null. Every get resolves both
 * providers afresh and calls the module again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.TransactionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.mock.NetworkBehavior;

public final class NetworkServicesModule_ProvideTransactionsService$app_production_releaseFactory
    implements Factory<TransactionsService> {
  private final NetworkServicesModule module;

  private final Provider<NetworkBehavior> networkBehaviorProvider;

  private final Provider<Retrofit> mainRxRetrofitProvider;

  public NetworkServicesModule_ProvideTransactionsService$app_production_releaseFactory(
      NetworkServicesModule module,
      Provider<NetworkBehavior> networkBehaviorProvider,
      Provider<Retrofit> mainRxRetrofitProvider) {
    this.module = module;
    this.networkBehaviorProvider = networkBehaviorProvider;
    this.mainRxRetrofitProvider = mainRxRetrofitProvider;
  }

  @Override
  public TransactionsService get() {
    return provideInstance(module, networkBehaviorProvider, mainRxRetrofitProvider);
  }

  public static TransactionsService provideInstance(
      NetworkServicesModule module,
      Provider<NetworkBehavior> networkBehaviorProvider,
      Provider<Retrofit> mainRxRetrofitProvider) {
    // NetworkBehavior is resolved first, then the Retrofit, in left-to-right argument order. If
    // either provider throws, the module method is not called.
    return proxyProvideTransactionsService$app_production_release(
        module, networkBehaviorProvider.get(), mainRxRetrofitProvider.get());
  }

  public static NetworkServicesModule_ProvideTransactionsService$app_production_releaseFactory
      create(
          NetworkServicesModule module,
          Provider<NetworkBehavior> networkBehaviorProvider,
          Provider<Retrofit> mainRxRetrofitProvider) {
    return new NetworkServicesModule_ProvideTransactionsService$app_production_releaseFactory(
        module, networkBehaviorProvider, mainRxRetrofitProvider);
  }

  public static TransactionsService proxyProvideTransactionsService$app_production_release(
      NetworkServicesModule instance,
      NetworkBehavior networkBehavior,
      Retrofit mainRxRetrofit) {
    // A null result turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTransactionsService$app_production_release(
            networkBehavior, mainRxRetrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
