/*
 * Supplies the community id string for injection: get() takes the current
 * BusinessSearchMapActivity from the provider and returns the module's communityId for it. Nothing
 * is stored between calls, so each get() repeats the module call.
 */
package com.melvevio.localeconomies.app.search.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapActivityModule_CommunityIdFactory implements Factory<String> {
  private final BusinessSearchMapActivityModule module;

  private final Provider<BusinessSearchMapActivity> activityProvider;

  public BusinessSearchMapActivityModule_CommunityIdFactory(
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
   * Static path to the same result; the provider is asked for the activity at call time.
   */
  public static String provideInstance(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return proxyCommunityId(module, activityProvider.get());
  }

  /**
   * Only keeps the module and provider; the first lookup waits for get().
   */
  public static BusinessSearchMapActivityModule_CommunityIdFactory create(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return new BusinessSearchMapActivityModule_CommunityIdFactory(module, activityProvider);
  }

  public static String proxyCommunityId(BusinessSearchMapActivityModule instance,
      BusinessSearchMapActivity activity) {
    return instance.communityId(activity);
  }
}
