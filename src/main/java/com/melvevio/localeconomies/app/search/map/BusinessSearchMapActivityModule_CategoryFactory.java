/*
 * Supplies the category string for injection by passing the activity taken from the provider to
 * the module's category method. No value is kept, so each get() calls the module again.
 */
package com.melvevio.localeconomies.app.search.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapActivityModule_CategoryFactory implements Factory<String> {
  private final BusinessSearchMapActivityModule module;

  private final Provider<BusinessSearchMapActivity> activityProvider;

  public BusinessSearchMapActivityModule_CategoryFactory(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Static version of the lookup; the activity is fetched from the provider only now.
   */
  public static String provideInstance(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return proxyCategory(module, activityProvider.get());
  }

  /**
   * Wraps the module and provider without touching either until get() runs.
   */
  public static BusinessSearchMapActivityModule_CategoryFactory create(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return new BusinessSearchMapActivityModule_CategoryFactory(module, activityProvider);
  }

  public static String proxyCategory(BusinessSearchMapActivityModule instance,
      BusinessSearchMapActivity activity) {
    return instance.category(activity);
  }
}
