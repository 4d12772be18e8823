/*
 * Builds the CryptoServiceInternal binding from a Retrofit instance. get hands the stored module
 * and Retrofit provider to provideInstance, which takes one Retrofit from the provider and passes
 * it to the module's provideCryptoServiceInternal$app_production_release. The module's result is
 * returned only after a null check. Nothing is kept between calls, so each get repeats the whole
 * path.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServicesModule_ProvideCryptoServiceInternal$app_production_releaseFactory
    implements Factory<CryptoServiceInternal> {
  private final NetworkServicesModule module;

  private final Provider<Retrofit> mainRetrofitProvider;

  public NetworkServicesModule_ProvideCryptoServiceInternal$app_production_releaseFactory(
      NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
    this.module = module;
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public CryptoServiceInternal get() {
    return provideInstance(module, mainRetrofitProvider);
  }

  public static CryptoServiceInternal provideInstance(
      NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
    // The Retrofit is fetched here on each call rather than in the constructor, so building the
    // factory never forces the Retrofit binding to be created.
    return proxyProvideCryptoServiceInternal$app_production_release(
        module, mainRetrofitProvider.get());
  }

  public static NetworkServicesModule_ProvideCryptoServiceInternal$app_production_releaseFactory
      create(NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
    return new NetworkServicesModule_ProvideCryptoServiceInternal$app_production_releaseFactory(
        module, mainRetrofitProvider);
  }

  public static CryptoServiceInternal proxyProvideCryptoServiceInternal$app_production_release(
      NetworkServicesModule instance, Retrofit mainRetrofit) {
    return Preconditions.checkNotNull(
        instance.provideCryptoServiceInternal$app_production_release(mainRetrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
