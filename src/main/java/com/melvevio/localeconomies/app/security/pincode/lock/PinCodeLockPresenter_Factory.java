/*
 * Builds a PinCodeLockPresenter with its single dependency, a SecurityStorage. get and
 * provideInstance take a storage from the provider on each call and construct a new presenter.
 * newPinCodeLockPresenter takes a storage passed in directly instead.
 */
package com.melvevio.localeconomies.app.security.pincode.lock;

import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeLockPresenter_Factory implements Factory<PinCodeLockPresenter> {
  private final Provider<SecurityStorage> securityStorageProvider;

  public PinCodeLockPresenter_Factory(Provider<SecurityStorage> securityStorageProvider) {
    this.securityStorageProvider = securityStorageProvider;
  }

  @Override
  public PinCodeLockPresenter get() {
    return provideInstance(securityStorageProvider);
  }

  public static PinCodeLockPresenter provideInstance(
      Provider<SecurityStorage> securityStorageProvider) {
    return new PinCodeLockPresenter(securityStorageProvider.get());
  }

  public static PinCodeLockPresenter_Factory create(
      Provider<SecurityStorage> securityStorageProvider) {
    return new PinCodeLockPresenter_Factory(securityStorageProvider);
  }

  /**
   * Skips the provider; used when the caller already holds a SecurityStorage.
   */
  public static PinCodeLockPresenter newPinCodeLockPresenter(SecurityStorage securityStorage) {
    return new PinCodeLockPresenter(securityStorage);
  }
}
