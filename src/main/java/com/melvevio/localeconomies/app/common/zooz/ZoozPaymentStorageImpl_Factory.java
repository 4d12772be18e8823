/*
 * Builds ZoozPaymentStorageImpl objects for the dependency graph from a SharedPrefManager
 * provider.
 */
package com.melvevio.localeconomies.app.common.zooz;

import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoozPaymentStorageImpl_Factory implements Factory<ZoozPaymentStorageImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ZoozPaymentStorageImpl_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Asks the provider for a SharedPrefManager on every call and returns a fresh
   * ZoozPaymentStorageImpl. Nothing is cached here, so any sharing must come from the provider or
   * a scope elsewhere.
   */
  @Override
  public ZoozPaymentStorageImpl get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static ZoozPaymentStorageImpl provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ZoozPaymentStorageImpl(sharedPrefManagerProvider.get());
  }

  public static ZoozPaymentStorageImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ZoozPaymentStorageImpl_Factory(sharedPrefManagerProvider);
  }

  /**
   * Builds an instance from a SharedPrefManager the caller already holds, without going through
   * the provider.
   */
  public static ZoozPaymentStorageImpl newZoozPaymentStorageImpl(
      SharedPrefManager sharedPrefManager) {
    return new ZoozPaymentStorageImpl(sharedPrefManager);
  }
}
