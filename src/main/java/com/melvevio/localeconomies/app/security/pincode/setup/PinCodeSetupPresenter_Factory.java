/*
 * Builds PinCodeSetupPresenter instances from a SecurityStorage. get() and provideInstance resolve
 * the storage from the provider on each call, while newPinCodeSetupPresenter takes a storage the
 * caller already holds and calls the constructor directly.
 */
package com.melvevio.localeconomies.app.security.pincode.setup;

import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeSetupPresenter_Factory implements Factory<PinCodeSetupPresenter> {
  private final Provider<SecurityStorage> securityStorageProvider;

  public PinCodeSetupPresenter_Factory(Provider<SecurityStorage> securityStorageProvider) {
    this.securityStorageProvider = securityStorageProvider;
  }

  @Override
  public PinCodeSetupPresenter get() {
    return provideInstance(securityStorageProvider);
  }

  public static PinCodeSetupPresenter provideInstance(
      Provider<SecurityStorage> securityStorageProvider) {
    // No caching happens here, so each call creates a new presenter.
    return new PinCodeSetupPresenter(securityStorageProvider.get());
  }

  public static PinCodeSetupPresenter_Factory create(
      Provider<SecurityStorage> securityStorageProvider) {
    return new PinCodeSetupPresenter_Factory(securityStorageProvider);
  }

  public static PinCodeSetupPresenter newPinCodeSetupPresenter(
      SecurityStorage securityStorage) {
    return new PinCodeSetupPresenter(securityStorage);
  }
}
