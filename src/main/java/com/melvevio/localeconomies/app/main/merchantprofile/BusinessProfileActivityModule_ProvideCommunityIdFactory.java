/*
 * Works like the business account id factory, but for the community id extra: the activity comes
 * from the provider at each get(), the module reads the extra, and a null value raises a
 * NullPointerException with the shown message instead of reaching the injected object.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessProfileActivityModule_ProvideCommunityIdFactory implements Factory<String> {
  private final Provider<NewBusinessProfileActivity> activityProvider;

  public BusinessProfileActivityModule_ProvideCommunityIdFactory(
      Provider<NewBusinessProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<NewBusinessProfileActivity> activityProvider) {
    return proxyProvideCommunityId(activityProvider.get());
  }

  public static BusinessProfileActivityModule_ProvideCommunityIdFactory create(
      Provider<NewBusinessProfileActivity> activityProvider) {
    // Only stores the provider; the activity is not touched until get() runs.
    return new BusinessProfileActivityModule_ProvideCommunityIdFactory(activityProvider);
  }

  public static String proxyProvideCommunityId(NewBusinessProfileActivity activity) {
    return Preconditions.checkNotNull(
        BusinessProfileActivityModule.provideCommunityId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
