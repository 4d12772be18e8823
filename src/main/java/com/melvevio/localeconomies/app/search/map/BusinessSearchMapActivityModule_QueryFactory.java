/*
 * Supplies the query string for injection: the activity from the provider is passed to the
 * module's query method. No value is cached, so every get() asks the module again.
 */
package com.melvevio.localeconomies.app.search.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapActivityModule_QueryFactory implements Factory<String> {
  private final BusinessSearchMapActivityModule module;

  private final Provider<BusinessSearchMapActivity> activityProvider;

  public BusinessSearchMapActivityModule_QueryFactory(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Static route to the same lookup; the provider is read only at call time.
   */
  public static String provideInstance(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return proxyQuery(module, activityProvider.get());
  }

  /**
   * Stores the module and provider without using them until get() runs.
   */
  public static BusinessSearchMapActivityModule_QueryFactory create(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return new BusinessSearchMapActivityModule_QueryFactory(module, activityProvider);
  }

  public static String proxyQuery(BusinessSearchMapActivityModule instance,
      BusinessSearchMapActivity activity) {
    return instance.query(activity);
  }
}
