/*
 * Dagger factory for GeneralErrorsMapper: get calls provideInstance, which pulls a Context from
 * the provider and builds a fresh mapper each time, with nothing cached; create wraps the provider
 * for the graph, and newGeneralErrorsMapper skips the provider when a Context is already at hand.
 */
package com.melvevio.localeconomies.app.common.network.error.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralErrorsMapper_Factory implements Factory<GeneralErrorsMapper> {
  private final Provider<Context> contextProvider;

  public GeneralErrorsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralErrorsMapper get() {
    return provideInstance(contextProvider);
  }

  public static GeneralErrorsMapper provideInstance(Provider<Context> contextProvider) {
    return new GeneralErrorsMapper(contextProvider.get());
  }

  public static GeneralErrorsMapper_Factory create(Provider<Context> contextProvider) {
    return new GeneralErrorsMapper_Factory(contextProvider);
  }

  public static GeneralErrorsMapper newGeneralErrorsMapper(Context context) {
    return new GeneralErrorsMapper(context);
  }
}
