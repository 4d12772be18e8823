/*
 * Supplies a Retrofit instance by taking a Retrofit.Builder from its provider and passing it to
 * CommunityServerNetworkingModule.provideMainRetrofit. get goes through provideInstance to the
 * proxy method, which rejects a null result.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunityServerNetworkingModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final CommunityServerNetworkingModule module;

  /**
   * Resolved again on every get, so each Retrofit is built from whatever builder the provider
   * returns for that call.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public CommunityServerNetworkingModule_ProvideMainRetrofitFactory(
      CommunityServerNetworkingModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, retrofitBuilderProvider);
  }

  public static Retrofit provideInstance(
      CommunityServerNetworkingModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return proxyProvideMainRetrofit(module, retrofitBuilderProvider.get());
  }

  public static CommunityServerNetworkingModule_ProvideMainRetrofitFactory create(
      CommunityServerNetworkingModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new CommunityServerNetworkingModule_ProvideMainRetrofitFactory(
        module, retrofitBuilderProvider);
  }

  public static Retrofit proxyProvideMainRetrofit(
      CommunityServerNetworkingModule instance, Retrofit.Builder retrofitBuilder) {
    // A null from provideMainRetrofit becomes a NullPointerException carrying the message below,
    // rather than a null Retrofit reaching callers.
    return Preconditions.checkNotNull(
        instance.provideMainRetrofit(retrofitBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
