/*
 * Builds CryptoRepositoryImpl objects for Dagger from a CryptoService and a CryptoStorage. The
 * instance get() takes the two providers stored at construction and passes them to
 * provideInstance. That method calls each provider's get() in argument order and returns a new
 * repository, and the factory keeps none of what it builds. create() wraps two providers in a
 * factory, while newCryptoRepositoryImpl() takes ready objects and uses no providers.
 */
package com.melvevio.localeconomies.app.common.repository.crypto;

import com.melvevio.localeconomies.app.common.data.storage.CryptoStorage;
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoRepositoryImpl_Factory implements Factory<CryptoRepositoryImpl> {
  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<CryptoStorage> cryptoStorageProvider;

  public CryptoRepositoryImpl_Factory(Provider<CryptoService> cryptoServiceProvider,
      Provider<CryptoStorage> cryptoStorageProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.cryptoStorageProvider = cryptoStorageProvider;
  }

  @Override
  public CryptoRepositoryImpl get() {
    // Each call yields a fresh repository; whether its dependencies are shared depends only on
    // what the two providers return.
    return provideInstance(cryptoServiceProvider, cryptoStorageProvider);
  }

  public static CryptoRepositoryImpl provideInstance(
      Provider<CryptoService> cryptoServiceProvider,
      Provider<CryptoStorage> cryptoStorageProvider) {
    return new CryptoRepositoryImpl(cryptoServiceProvider.get(), cryptoStorageProvider.get());
  }

  public static CryptoRepositoryImpl_Factory create(
      Provider<CryptoService> cryptoServiceProvider,
      Provider<CryptoStorage> cryptoStorageProvider) {
    return new CryptoRepositoryImpl_Factory(cryptoServiceProvider, cryptoStorageProvider);
  }

  public static CryptoRepositoryImpl newCryptoRepositoryImpl(CryptoService cryptoService,
      CryptoStorage cryptoStorage) {
    return new CryptoRepositoryImpl(cryptoService, cryptoStorage);
  }
}
