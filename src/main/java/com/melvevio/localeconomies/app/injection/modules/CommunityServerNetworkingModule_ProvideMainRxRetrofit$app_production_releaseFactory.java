/*
 * Supplies a Retrofit derived from two inputs: an existing Retrofit and a ColuRxCallAdapterFactory
 * typed to CommunityServerExceptionsTransformer. Each get resolves both providers and passes the
 * values to the module's provideMainRxRetrofit$app_production_release. A null result from that
 * method becomes a NullPointerException. The factory both consumes and produces Retrofit, so how
 * its input provider is wired decides which instance the module receives.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory;
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.CommunityServerExceptionsTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory implements Factory<Retrofit> {
  private final CommunityServerNetworkingModule module;

  /**
   * Must be a provider other than this factory itself, or get would call itself each time it
   * resolves this provider and never return.
   */
  private final Provider<Retrofit> mainRetrofitProvider;

  /**
   * The type parameter ties the adapter factory to CommunityServerExceptionsTransformer, so a
   * provider for a different transformer type will not compile here.
   */
  private final Provider<ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>> adapterFactoryProvider;

  public CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory(
      CommunityServerNetworkingModule module,
      Provider<Retrofit> mainRetrofitProvider,
      Provider<ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>> adapterFactoryProvider) {
    this.module = module;
    this.mainRetrofitProvider = mainRetrofitProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, mainRetrofitProvider, adapterFactoryProvider);
  }

  public static Retrofit provideInstance(
      CommunityServerNetworkingModule module,
      Provider<Retrofit> mainRetrofitProvider,
      Provider<ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>> adapterFactoryProvider) {
    // mainRetrofitProvider.get() runs before adapterFactoryProvider.get() because Java evaluates
    // arguments left to right; a failure in the first one skips the second.
    return proxyProvideMainRxRetrofit$app_production_release(
        module, mainRetrofitProvider.get(), adapterFactoryProvider.get());
  }

  public static CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory create(
      CommunityServerNetworkingModule module,
      Provider<Retrofit> mainRetrofitProvider,
      Provider<ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>> adapterFactoryProvider) {
    return new CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory(
        module, mainRetrofitProvider, adapterFactoryProvider);
  }

  public static Retrofit proxyProvideMainRxRetrofit$app_production_release(
      CommunityServerNetworkingModule instance,
      Retrofit mainRetrofit,
      ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer> adapterFactory) {
    // Turns a null from the module method into a NullPointerException with the message below, so
    // callers always receive a Retrofit.
    return Preconditions.checkNotNull(
        instance.provideMainRxRetrofit$app_production_release(mainRetrofit, adapterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
