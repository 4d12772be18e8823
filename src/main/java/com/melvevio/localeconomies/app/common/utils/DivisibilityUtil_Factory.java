/*
 * Supplies DivisibilityUtil for injection. Because it has no dependencies, one shared factory
 * instance serves every caller, and each get or provideInstance call builds a new DivisibilityUtil
 * instead of reusing one.
 */
package com.melvevio.localeconomies.app.common.utils;

import dagger.internal.Factory;

public final class DivisibilityUtil_Factory implements Factory<DivisibilityUtil> {
  private static final DivisibilityUtil_Factory INSTANCE = new DivisibilityUtil_Factory();

  @Override
  public DivisibilityUtil get() {
    return provideInstance();
  }

  public static DivisibilityUtil provideInstance() {
    return new DivisibilityUtil();
  }

  public static DivisibilityUtil_Factory create() {
    return INSTANCE;
  }

  public static DivisibilityUtil newDivisibilityUtil() {
    return new DivisibilityUtil();
  }
}
