/*
 * Supplies SessionTokenStoreImpl objects to Dagger from a SharedPrefManager provider. create()
 * makes the factory, get() builds through provideInstance(), and newSessionTokenStoreImpl() builds
 * from a manager already at hand.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionTokenStoreImpl_Factory implements Factory<SessionTokenStoreImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SessionTokenStoreImpl_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public SessionTokenStoreImpl get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static SessionTokenStoreImpl provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // A new store is built on every call, because this factory holds no instance; the @Singleton
    // scope on the class is not applied here.
    return new SessionTokenStoreImpl(sharedPrefManagerProvider.get());
  }

  public static SessionTokenStoreImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SessionTokenStoreImpl_Factory(sharedPrefManagerProvider);
  }

  public static SessionTokenStoreImpl newSessionTokenStoreImpl(SharedPrefManager sharedPrefManager) {
    return new SessionTokenStoreImpl(sharedPrefManager);
  }
}
