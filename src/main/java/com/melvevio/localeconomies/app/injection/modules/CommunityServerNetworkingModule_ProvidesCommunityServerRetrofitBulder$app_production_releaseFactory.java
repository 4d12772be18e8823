/*
 * Supplies a Retrofit.Builder built around an OkHttpClient. Each get resolves the client provider
 * and passes the client to the module's
 * providesCommunityServerRetrofitBulder$app_production_release, and the proxy rejects a null
 * builder with a NullPointerException.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory implements Factory<Retrofit.Builder> {
  private final CommunityServerNetworkingModule module;

  /**
   * Resolved once per get, so each builder receives whatever client the provider returns for that
   * call; the factory keeps no client of its own.
   */
  private final Provider<OkHttpClient> mainOkHttpClientProvider;

  public CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory(
      CommunityServerNetworkingModule module,
      Provider<OkHttpClient> mainOkHttpClientProvider) {
    this.module = module;
    this.mainOkHttpClientProvider = mainOkHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, mainOkHttpClientProvider);
  }

  public static Retrofit.Builder provideInstance(
      CommunityServerNetworkingModule module, Provider<OkHttpClient> mainOkHttpClientProvider) {
    return proxyProvidesCommunityServerRetrofitBulder$app_production_release(
        module, mainOkHttpClientProvider.get());
  }

  /**
   * Only stores the module and provider; no client is requested until get runs.
   */
  public static CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory create(
      CommunityServerNetworkingModule module,
      Provider<OkHttpClient> mainOkHttpClientProvider) {
    return new CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory(
        module, mainOkHttpClientProvider);
  }

  public static Retrofit.Builder proxyProvidesCommunityServerRetrofitBulder$app_production_release(
      CommunityServerNetworkingModule instance, OkHttpClient mainOkHttpClient) {
    // A null builder from the module becomes a NullPointerException with the message below instead
    // of reaching code that would call methods on it.
    return Preconditions.checkNotNull(
        instance.providesCommunityServerRetrofitBulder$app_production_release(mainOkHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
