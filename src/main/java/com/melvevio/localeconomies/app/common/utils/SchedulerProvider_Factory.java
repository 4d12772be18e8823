/*
 * Supplies SchedulerProvider for injection. With no dependencies, one shared factory instance
 * serves every caller, and each get or provideInstance call builds a new SchedulerProvider.
 */
package com.melvevio.localeconomies.app.common.utils;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return new SchedulerProvider();
  }

  public static SchedulerProvider_Factory create() {
    return INSTANCE;
  }

  public static SchedulerProvider newSchedulerProvider() {
    return new SchedulerProvider();
  }
}
