/*
 * Supplies an OkHttpClient to the injection graph. It gathers a base OkHttpClient.Builder, three
 * interceptors and an Android Context from their providers and hands them to
 * CommunityServerNetworkingModule.provideMainOkHttpClient$app_production_release. get forwards the
 * stored providers to provideInstance, which resolves each one and passes the values to the proxy
 * method. The proxy is where the module method is actually called and where a null result is
 * rejected. The factory keeps no result of its own, so every get repeats the whole chain.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.CommunityServerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provider method builds the client; it is final and is passed along unchanged on
   * every call.
   */
  private final CommunityServerNetworkingModule module;

  /**
   * Providers are kept unresolved and are only queried inside provideInstance, so constructing the
   * factory builds none of the client's dependencies.
   */
  private final Provider<OkHttpClient.Builder> baseBuilderProvider;

  private final Provider<CommunityServerInterceptor> communityServerInterceptorProvider;

  private final Provider<ColuNetworkLogInterceptor> logInterceptorProvider;

  private final Provider<ColuNetworkProgressInterceptor> progressInterceptorProvider;

  /**
   * The Context goes straight through to the module method; this factory neither reads nor keeps
   * it beyond the provider reference.
   */
  private final Provider<Context> contextProvider;

  public CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory(
      CommunityServerNetworkingModule module,
      Provider<OkHttpClient.Builder> baseBuilderProvider,
      Provider<CommunityServerInterceptor> communityServerInterceptorProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider,
      Provider<ColuNetworkProgressInterceptor> progressInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.baseBuilderProvider = baseBuilderProvider;
    this.communityServerInterceptorProvider = communityServerInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.progressInterceptorProvider = progressInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Adds no logic of its own, so get and any direct caller of provideInstance follow the same
   * path.
   */
  @Override
  public OkHttpClient get() {
    return provideInstance(
        module,
        baseBuilderProvider,
        communityServerInterceptorProvider,
        logInterceptorProvider,
        progressInterceptorProvider,
        contextProvider);
  }

  public static OkHttpClient provideInstance(
      CommunityServerNetworkingModule module,
      Provider<OkHttpClient.Builder> baseBuilderProvider,
      Provider<CommunityServerInterceptor> communityServerInterceptorProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider,
      Provider<ColuNetworkProgressInterceptor> progressInterceptorProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the base builder is resolved first and the
    // Context last; if any provider throws, the module method never runs.
    return proxyProvideMainOkHttpClient$app_production_release(
        module,
        baseBuilderProvider.get(),
        communityServerInterceptorProvider.get(),
        logInterceptorProvider.get(),
        progressInterceptorProvider.get(),
        contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it neither checks its arguments nor calls any provider,
   * so a null provider only fails when get first resolves it.
   */
  public static CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory create(
      CommunityServerNetworkingModule module,
      Provider<OkHttpClient.Builder> baseBuilderProvider,
      Provider<CommunityServerInterceptor> communityServerInterceptorProvider,
      Provider<ColuNetworkLogInterceptor> logInterceptorProvider,
      Provider<ColuNetworkProgressInterceptor> progressInterceptorProvider,
      Provider<Context> contextProvider) {
    return new CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory(
        module,
        baseBuilderProvider,
        communityServerInterceptorProvider,
        logInterceptorProvider,
        progressInterceptorProvider,
        contextProvider);
  }

  public static OkHttpClient proxyProvideMainOkHttpClient$app_production_release(
      CommunityServerNetworkingModule instance,
      OkHttpClient.Builder baseBuilder,
      CommunityServerInterceptor communityServerInterceptor,
      ColuNetworkLogInterceptor logInterceptor,
      ColuNetworkProgressInterceptor progressInterceptor,
      Context context) {
    // checkNotNull passes a non-null client through unchanged and throws NullPointerException with
    // the message below if the module method returns null, so get never hands null to an injection
    // site.
    return Preconditions.checkNotNull(
        instance
            .provideMainOkHttpClient$app_production_release(
                baseBuilder,
                communityServerInterceptor,
                logInterceptor,
                progressInterceptor,
                context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
