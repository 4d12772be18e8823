/*
 * Supplies the Zooz Retrofit from four inputs: an OkHttpClient.Builder, a
 * ColuNetworkLogInterceptor, the Zooz ColuRxCallAdapterFactory and a Retrofit.Builder. Each is
 * held as a Provider and resolved on get() through provideInstance, then handed to the static
 * proxy. The proxy calls providesZoozRetrofit$app_production_release on the module and rejects
 * null. The factory caches no instance itself.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory;
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.ZoozExceptionsTransformer;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory implements Factory<Retrofit> {
  private final ZoozNetworkingModule module;

  /**
   * Provider of the OkHttpClient.Builder handed to the module; it is resolved only inside get().
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<ColuNetworkLogInterceptor> logInterceptorProvider;

  /**
   * Call adapter provider typed with ZoozExceptionsTransformer; the ColuRxCallAdapterFactory
   * binding passed to create() must have this same type argument.
   */
  private final Provider<ColuRxCallAdapterFactory<ZoozExceptionsTransformer>> adapterFactoryProvider;

  /**
   * Retrofit.Builder provider, passed separately from the HTTP builder so that the module receives
   * both.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  public ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory(
      ZoozNetworkingModule module, Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider,
      Provider<ColuRxCallAdapterFactory<ZoozExceptionsTransformer>> adapterFactoryProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpBuilderProvider, logInterceptorProvider, adapterFactoryProvider, builderProvider);
  }

  public static Retrofit provideInstance(ZoozNetworkingModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider,
      Provider<ColuRxCallAdapterFactory<ZoozExceptionsTransformer>> adapterFactoryProvider,
      Provider<Retrofit.Builder> builderProvider) {
    // Resolution runs left to right: HTTP builder, log interceptor, adapter factory, then Retrofit
    // builder. An exception from any provider stops the call before the module method is entered.
    return proxyProvidesZoozRetrofit$app_production_release(module, httpBuilderProvider.get(), logInterceptorProvider.get(), adapterFactoryProvider.get(), builderProvider.get());
  }

  /**
   * create() and the public constructor take the same arguments in the same order; create() only
   * forwards them.
   */
  public static ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory create(
      ZoozNetworkingModule module, Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider,
      Provider<ColuRxCallAdapterFactory<ZoozExceptionsTransformer>> adapterFactoryProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory(module, httpBuilderProvider, logInterceptorProvider, adapterFactoryProvider, builderProvider);
  }

  public static Retrofit proxyProvidesZoozRetrofit$app_production_release(
      ZoozNetworkingModule instance, OkHttpClient.Builder httpBuilder,
      ColuNetworkLogInterceptor logInterceptor,
      ColuRxCallAdapterFactory<ZoozExceptionsTransformer> adapterFactory,
      Retrofit.Builder builder) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesZoozRetrofit$app_production_release(httpBuilder, logInterceptor, adapterFactory, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
