/*
 * Supplies a Retrofit.Builder for Zooz calls by passing an OkHttpClient.Builder and a
 * ColuNetworkLogInterceptor to the module's providesZoozRetrofitBulder$app_production_release. The
 * stored Providers are resolved on each get() through provideInstance, and the static proxy calls
 * the module and rejects null.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory implements Factory<Retrofit.Builder> {
  private final ZoozNetworkingModule module;

  /**
   * Source of the HTTP client builder the module receives; it is fetched on every get().
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  /**
   * Source of the log interceptor handed to the module alongside the HTTP builder.
   */
  private final Provider<ColuNetworkLogInterceptor> logInterceptorProvider;

  public ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory(
      ZoozNetworkingModule module, Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, httpBuilderProvider, logInterceptorProvider);
  }

  public static Retrofit.Builder provideInstance(ZoozNetworkingModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider) {
    // The HTTP builder is resolved before the interceptor, and both must succeed before the module
    // method is entered.
    return proxyProvidesZoozRetrofitBulder$app_production_release(module, httpBuilderProvider.get(), logInterceptorProvider.get());
  }

  public static ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory create(
      ZoozNetworkingModule module, Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider) {
    return new ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory(module, httpBuilderProvider, logInterceptorProvider);
  }

  public static Retrofit.Builder proxyProvidesZoozRetrofitBulder$app_production_release(
      ZoozNetworkingModule instance, OkHttpClient.Builder httpBuilder,
      ColuNetworkLogInterceptor logInterceptor) {
    // A null builder from the module throws NullPointerException with this message, so any binding
    // that depends on this Retrofit.Builder never receives null.
    return Preconditions.checkNotNull(instance.providesZoozRetrofitBulder$app_production_release(httpBuilder, logInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
