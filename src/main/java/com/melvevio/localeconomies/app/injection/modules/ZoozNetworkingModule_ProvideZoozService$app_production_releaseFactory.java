/*
 * Supplies ZoozService by giving a Retrofit instance to the module's
 * provideZoozService$app_production_release. get() delegates to provideInstance, which resolves
 * retrofitProvider and passes the Retrofit to the static proxy for the module call and the null
 * check.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.zooz.ZoozService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory implements Factory<ZoozService> {
  private final ZoozNetworkingModule module;

  /**
   * The Retrofit is resolved on each get(); no instance is held between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory(
      ZoozNetworkingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZoozService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ZoozService provideInstance(ZoozNetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched before the module is called, so a failure while building Retrofit
    // surfaces here, before any ZoozService exists.
    return proxyProvideZoozService$app_production_release(module, retrofitProvider.get());
  }

  public static ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory create(
      ZoozNetworkingModule module, Provider<Retrofit> retrofitProvider) {
    return new ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory(module, retrofitProvider);
  }

  public static ZoozService proxyProvideZoozService$app_production_release(
      ZoozNetworkingModule instance, Retrofit retrofit) {
    // The module's result must be non-null; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZoozService$app_production_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
