/*
 * Produces the business account id on demand: each get() asks the provider for the activity and
 * hands it to the module method, which reads the intent extra. A null result throws from
 * Preconditions.checkNotNull with the shown message, so a screen started without that extra fails
 * at injection rather than later.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessProfileActivityModule_ProvideBusinessAccountIdFactory implements Factory<String> {
  private final Provider<NewBusinessProfileActivity> activityProvider;

  public BusinessProfileActivityModule_ProvideBusinessAccountIdFactory(
      Provider<NewBusinessProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Nothing is cached; every call reads the intent again.
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<NewBusinessProfileActivity> activityProvider) {
    return proxyProvideBusinessAccountId(activityProvider.get());
  }

  public static BusinessProfileActivityModule_ProvideBusinessAccountIdFactory create(
      Provider<NewBusinessProfileActivity> activityProvider) {
    return new BusinessProfileActivityModule_ProvideBusinessAccountIdFactory(activityProvider);
  }

  public static String proxyProvideBusinessAccountId(NewBusinessProfileActivity activity) {
    return Preconditions.checkNotNull(
        BusinessProfileActivityModule.provideBusinessAccountId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
