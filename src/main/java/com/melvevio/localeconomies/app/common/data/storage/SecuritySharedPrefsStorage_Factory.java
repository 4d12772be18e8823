/*
 * Supplies SecuritySharedPrefsStorage objects to Dagger, each built around a SharedPrefManager.
 * create() wraps a provider in a factory, get() then builds through provideInstance(), and
 * newSecuritySharedPrefsStorage() skips the provider when a manager is already at hand.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySharedPrefsStorage_Factory implements Factory<SecuritySharedPrefsStorage> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SecuritySharedPrefsStorage_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public SecuritySharedPrefsStorage get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static SecuritySharedPrefsStorage provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The provider is asked for a manager on every call and a new storage object is returned each
    // time, because the factory keeps no instance of its own.
    return new SecuritySharedPrefsStorage(sharedPrefManagerProvider.get());
  }

  public static SecuritySharedPrefsStorage_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SecuritySharedPrefsStorage_Factory(sharedPrefManagerProvider);
  }

  public static SecuritySharedPrefsStorage newSecuritySharedPrefsStorage(
      SharedPrefManager sharedPrefManager) {
    return new SecuritySharedPrefsStorage(sharedPrefManager);
  }
}
