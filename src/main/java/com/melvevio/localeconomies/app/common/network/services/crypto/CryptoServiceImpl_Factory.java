/*
 * Builds CryptoServiceImpl instances for Dagger: get resolves the held provider and passes its
 * CryptoServiceInternal to the constructor, while the static helpers build either a factory or an
 * instance directly.
 */
package com.melvevio.localeconomies.app.common.network.services.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoServiceImpl_Factory implements Factory<CryptoServiceImpl> {
  private final Provider<CryptoServiceInternal> cryptoServiceInternalProvider;

  public CryptoServiceImpl_Factory(Provider<CryptoServiceInternal> cryptoServiceInternalProvider) {
    this.cryptoServiceInternalProvider = cryptoServiceInternalProvider;
  }

  @Override
  public CryptoServiceImpl get() {
    // Asks the provider anew on every get, so whether instances share a CryptoServiceInternal
    // depends on that provider's scope.
    return provideInstance(cryptoServiceInternalProvider);
  }

  public static CryptoServiceImpl provideInstance(
      Provider<CryptoServiceInternal> cryptoServiceInternalProvider) {
    return new CryptoServiceImpl(cryptoServiceInternalProvider.get());
  }

  public static CryptoServiceImpl_Factory create(
      Provider<CryptoServiceInternal> cryptoServiceInternalProvider) {
    return new CryptoServiceImpl_Factory(cryptoServiceInternalProvider);
  }

  public static CryptoServiceImpl newCryptoServiceImpl(CryptoServiceInternal cryptoServiceInternal) {
    return new CryptoServiceImpl(cryptoServiceInternal);
  }
}
