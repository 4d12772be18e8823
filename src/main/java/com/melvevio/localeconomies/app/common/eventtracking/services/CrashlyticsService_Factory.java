/*
 * Dagger Factory for a service with no dependencies, so create() returns one shared factory. get()
 * and both static builders still construct a new service on each call.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import dagger.internal.Factory;

public final class CrashlyticsService_Factory implements Factory<CrashlyticsService> {
  private static final CrashlyticsService_Factory INSTANCE = new CrashlyticsService_Factory();

  @Override
  public CrashlyticsService get() {
    return provideInstance();
  }

  public static CrashlyticsService provideInstance() {
    return new CrashlyticsService();
  }

  public static CrashlyticsService_Factory create() {
    return INSTANCE;
  }

  public static CrashlyticsService newCrashlyticsService() {
    return new CrashlyticsService();
  }
}
