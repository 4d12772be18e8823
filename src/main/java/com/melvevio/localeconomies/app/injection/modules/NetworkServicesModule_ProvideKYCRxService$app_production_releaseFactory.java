/*
 * Supplies KYCRxService by passing the Retrofit from mainRxRetrofitProvider to the module's
 * provideKYCRxService$app_production_release and returning the non-null result. get,
 * provideInstance and the proxy form a chain: get supplies the stored fields, provideInstance
 * resolves the provider, and the proxy calls the module and enforces non-null. create is the
 * static entry that pairs a module with a provider.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.KYCRxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory
    implements Factory<KYCRxService> {
  private final NetworkServicesModule module;

  private final Provider<Retrofit> mainRxRetrofitProvider;

  public NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory(
      NetworkServicesModule module, Provider<Retrofit> mainRxRetrofitProvider) {
    this.module = module;
    this.mainRxRetrofitProvider = mainRxRetrofitProvider;
  }

  @Override
  public KYCRxService get() {
    return provideInstance(module, mainRxRetrofitProvider);
  }

  public static KYCRxService provideInstance(
      NetworkServicesModule module, Provider<Retrofit> mainRxRetrofitProvider) {
    return proxyProvideKYCRxService$app_production_release(module, mainRxRetrofitProvider.get());
  }

  public static NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory create(
      NetworkServicesModule module, Provider<Retrofit> mainRxRetrofitProvider) {
    return new NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory(
        module, mainRxRetrofitProvider);
  }

  public static KYCRxService proxyProvideKYCRxService$app_production_release(
      NetworkServicesModule instance, Retrofit mainRxRetrofit) {
    // Rejects a null module result with a NullPointerException, so callers of get can rely on a
    // non-null service.
    return Preconditions.checkNotNull(
        instance.provideKYCRxService$app_production_release(mainRxRetrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
