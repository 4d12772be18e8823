/*
 * Builds ZoozErrorsMapper instances for Dagger; every get goes through provideInstance and
 * constructs a new mapper from the Context the provider returns at that moment, create supplies
 * the factory itself, and newZoozErrorsMapper builds from a Context passed in directly.
 */
package com.melvevio.localeconomies.app.common.network.error.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoozErrorsMapper_Factory implements Factory<ZoozErrorsMapper> {
  private final Provider<Context> contextProvider;

  public ZoozErrorsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoozErrorsMapper get() {
    return provideInstance(contextProvider);
  }

  public static ZoozErrorsMapper provideInstance(Provider<Context> contextProvider) {
    return new ZoozErrorsMapper(contextProvider.get());
  }

  public static ZoozErrorsMapper_Factory create(Provider<Context> contextProvider) {
    return new ZoozErrorsMapper_Factory(contextProvider);
  }

  public static ZoozErrorsMapper newZoozErrorsMapper(Context context) {
    return new ZoozErrorsMapper(context);
  }
}
