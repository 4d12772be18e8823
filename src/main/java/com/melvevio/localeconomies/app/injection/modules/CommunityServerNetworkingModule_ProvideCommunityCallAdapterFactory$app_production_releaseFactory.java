/*
 * Builds the call adapter factory for community-server calls, typed to
 * CommunityServerExceptionsTransformer. It resolves the general errors mapper, the
 * community-server errors mapper and a Retrofit.Builder from their providers and passes them to
 * the matching CommunityServerNetworkingModule method. As with the other factories, get() resolves
 * dependencies at call time and re-runs the module method every time. The static create,
 * provideInstance and proxy methods offer the same steps for callers that hold providers or ready
 * values.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory;
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.CommunityServerExceptionsTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory implements Factory<ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>> {
  /**
   * Module instance whose provideCommunityCallAdapterFactory$app_production_release method does
   * the actual construction; get() calls into it directly, so it has to be non-null by then.
   */
  private final CommunityServerNetworkingModule module;

  private final Provider<GeneralErrorsMapper> generalErrorsMapperProvider;

  private final Provider<CommunityServerErrorsMapper> communityServerErrorsMapperProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory(
      CommunityServerNetworkingModule module, Provider<GeneralErrorsMapper> generalErrorsMapperProvider,
      Provider<CommunityServerErrorsMapper> communityServerErrorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.generalErrorsMapperProvider = generalErrorsMapperProvider;
    this.communityServerErrorsMapperProvider = communityServerErrorsMapperProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer> get() {
    return provideInstance(module, generalErrorsMapperProvider, communityServerErrorsMapperProvider, retrofitBuilderProvider);
  }

  public static ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer> provideInstance(
      CommunityServerNetworkingModule module,
      Provider<GeneralErrorsMapper> generalErrorsMapperProvider,
      Provider<CommunityServerErrorsMapper> communityServerErrorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // Providers are resolved in declaration order: general errors mapper, community-server errors
    // mapper, then the Retrofit.Builder. An exception from any of them stops construction before
    // the module method runs.
    return CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory.proxyProvideCommunityCallAdapterFactory$app_production_release(module, generalErrorsMapperProvider.get(), communityServerErrorsMapperProvider.get(), retrofitBuilderProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory create(
      CommunityServerNetworkingModule module,
      Provider<GeneralErrorsMapper> generalErrorsMapperProvider,
      Provider<CommunityServerErrorsMapper> communityServerErrorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory(module, generalErrorsMapperProvider, communityServerErrorsMapperProvider, retrofitBuilderProvider);
  }

  public static ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer> proxyProvideCommunityCallAdapterFactory$app_production_release(
      CommunityServerNetworkingModule instance, GeneralErrorsMapper generalErrorsMapper,
      CommunityServerErrorsMapper communityServerErrorsMapper, Retrofit.Builder retrofitBuilder) {
    // A null return from the module method becomes a NullPointerException with this message rather
    // than a null call adapter factory reaching the code that injects it.
    return Preconditions.checkNotNull(instance.provideCommunityCallAdapterFactory$app_production_release(generalErrorsMapper, communityServerErrorsMapper, retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
