/*
 * Supplies the campaign id string for injection by fetching the current BusinessSearchMapActivity
 * from the provider and asking the module's campaignId method. Every get() repeats the lookup and
 * keeps no result.
 */
package com.melvevio.localeconomies.app.search.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapActivityModule_CampaignIdFactory implements Factory<String> {
  private final BusinessSearchMapActivityModule module;

  private final Provider<BusinessSearchMapActivity> activityProvider;

  public BusinessSearchMapActivityModule_CampaignIdFactory(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Lets callers run the same lookup statically; the provider is read at call time, not when the
   * factory is built.
   */
  public static String provideInstance(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return proxyCampaignId(module, activityProvider.get());
  }

  public static BusinessSearchMapActivityModule_CampaignIdFactory create(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return new BusinessSearchMapActivityModule_CampaignIdFactory(module, activityProvider);
  }

  /**
   * The single place the module method is called, shared by get() and provideInstance.
   */
  public static String proxyCampaignId(BusinessSearchMapActivityModule instance,
      BusinessSearchMapActivity activity) {
    return instance.campaignId(activity);
  }
}
