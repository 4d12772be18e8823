/*
 * Dagger factory that builds a CurrentUserStateImpl around a SharedPrefManager. The manager is
 * fetched from the Provider on each get() rather than once, so every built object gets whatever
 * instance that binding yields. create() makes a fresh factory per call because the factory holds
 * the provider. newCurrentUserStateImpl skips the provider when the caller already has a manager.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUserStateImpl_Factory implements Factory<CurrentUserStateImpl> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public CurrentUserStateImpl_Factory(Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  @Override
  public CurrentUserStateImpl get() {
    return provideInstance(mSharedPrefManagerProvider);
  }

  public static CurrentUserStateImpl provideInstance(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new CurrentUserStateImpl(mSharedPrefManagerProvider.get());
  }

  public static CurrentUserStateImpl_Factory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new CurrentUserStateImpl_Factory(mSharedPrefManagerProvider);
  }

  public static CurrentUserStateImpl newCurrentUserStateImpl(
      SharedPrefManager mSharedPrefManager) {
    return new CurrentUserStateImpl(mSharedPrefManager);
  }
}
