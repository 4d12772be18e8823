/*
 * Dagger factory that builds CommunityServerErrorsMapper from an injected Context. get delegates
 * to provideInstance, which asks the provider for a Context and constructs a new mapper on every
 * call, with no caching. create wraps a provider for the graph, and newCommunityServerErrorsMapper
 * constructs directly from a Context the caller already holds.
 */
package com.melvevio.localeconomies.app.common.network.error.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityServerErrorsMapper_Factory implements Factory<CommunityServerErrorsMapper> {
  private final Provider<Context> contextProvider;

  public CommunityServerErrorsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityServerErrorsMapper get() {
    return provideInstance(contextProvider);
  }

  public static CommunityServerErrorsMapper provideInstance(Provider<Context> contextProvider) {
    return new CommunityServerErrorsMapper(contextProvider.get());
  }

  public static CommunityServerErrorsMapper_Factory create(Provider<Context> contextProvider) {
    return new CommunityServerErrorsMapper_Factory(contextProvider);
  }

  public static CommunityServerErrorsMapper newCommunityServerErrorsMapper(Context context) {
    return new CommunityServerErrorsMapper(context);
  }
}
