/*
 * Dagger factory that constructs CommunityServerExceptionsTransformer from an errors mapper and a
 * Retrofit.Builder. get forwards both stored providers to provideInstance, which resolves each
 * provider and passes the results to the constructor, producing a new transformer per call. create
 * builds the factory from providers, while newCommunityServerExceptionsTransformer takes objects
 * that are already resolved.
 */
package com.melvevio.localeconomies.app.common.network.exceptions.transformers;

import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunityServerExceptionsTransformer_Factory implements Factory<CommunityServerExceptionsTransformer> {
  private final Provider<CommunityServerErrorsMapper> errorsMapperProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public CommunityServerExceptionsTransformer_Factory(
      Provider<CommunityServerErrorsMapper> errorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.errorsMapperProvider = errorsMapperProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public CommunityServerExceptionsTransformer get() {
    return provideInstance(errorsMapperProvider, retrofitBuilderProvider);
  }

  public static CommunityServerExceptionsTransformer provideInstance(
      Provider<CommunityServerErrorsMapper> errorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // Arguments are resolved in constructor order, mapper first and then builder; whether those
    // objects are shared or fresh is decided by the providers, not by this factory.
    return new CommunityServerExceptionsTransformer(errorsMapperProvider.get(), retrofitBuilderProvider.get());
  }

  public static CommunityServerExceptionsTransformer_Factory create(
      Provider<CommunityServerErrorsMapper> errorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new CommunityServerExceptionsTransformer_Factory(errorsMapperProvider, retrofitBuilderProvider);
  }

  public static CommunityServerExceptionsTransformer newCommunityServerExceptionsTransformer(
      CommunityServerErrorsMapper errorsMapper, Retrofit.Builder retrofitBuilder) {
    return new CommunityServerExceptionsTransformer(errorsMapper, retrofitBuilder);
  }
}
