/*
 * Builds NewUserLogicHolder objects from a SharedPrefManager. get and provideInstance resolve the
 * provider on each call, so every call makes a new holder. newNewUserLogicHolder skips the
 * provider and takes an instance the caller already has.
 */
package com.melvevio.localeconomies.app.onboarding.newuser;

import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserLogicHolder_Factory implements Factory<NewUserLogicHolder> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public NewUserLogicHolder_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public NewUserLogicHolder get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static NewUserLogicHolder provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // A new holder is created on every call, and nothing here caches it.
    return new NewUserLogicHolder(sharedPrefManagerProvider.get());
  }

  public static NewUserLogicHolder_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new NewUserLogicHolder_Factory(sharedPrefManagerProvider);
  }

  public static NewUserLogicHolder newNewUserLogicHolder(
      SharedPrefManager sharedPrefManager) {
    return new NewUserLogicHolder(sharedPrefManager);
  }
}
