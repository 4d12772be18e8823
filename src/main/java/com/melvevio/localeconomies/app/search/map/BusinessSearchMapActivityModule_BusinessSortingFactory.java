/*
 * Supplies the business sorting for injection: each get() asks the provider for the current
 * BusinessSearchMapActivity and passes it to the module's businessSorting method. Nothing is
 * cached, so every get() repeats that call.
 */
package com.melvevio.localeconomies.app.search.map;

import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapActivityModule_BusinessSortingFactory implements Factory<BusinessStorage.BusinessSorting> {
  private final BusinessSearchMapActivityModule module;

  private final Provider<BusinessSearchMapActivity> activityProvider;

  public BusinessSearchMapActivityModule_BusinessSortingFactory(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessStorage.BusinessSorting get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Static form of get(), usable without a factory instance; the activity is fetched from the
   * provider only at call time.
   */
  public static BusinessStorage.BusinessSorting provideInstance(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return proxyBusinessSorting(module, activityProvider.get());
  }

  /**
   * Only stores the module and provider; no lookup happens until get() is called.
   */
  public static BusinessSearchMapActivityModule_BusinessSortingFactory create(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return new BusinessSearchMapActivityModule_BusinessSortingFactory(module, activityProvider);
  }

  public static BusinessStorage.BusinessSorting proxyBusinessSorting(BusinessSearchMapActivityModule instance,
      BusinessSearchMapActivity activity) {
    return instance.businessSorting(activity);
  }
}
