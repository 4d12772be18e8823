/*
 * Dagger factory that builds a CryptoStorageImpl from a RatesDao obtained through a Provider when
 * get() is called. create() wraps a given provider in a new factory. newCryptoStorageImpl builds
 * the object directly from a DAO the caller already has.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.db.room.RatesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoStorageImpl_Factory implements Factory<CryptoStorageImpl> {
  private final Provider<RatesDao> ratesDaoProvider;

  public CryptoStorageImpl_Factory(Provider<RatesDao> ratesDaoProvider) {
    this.ratesDaoProvider = ratesDaoProvider;
  }

  @Override
  public CryptoStorageImpl get() {
    return provideInstance(ratesDaoProvider);
  }

  public static CryptoStorageImpl provideInstance(Provider<RatesDao> ratesDaoProvider) {
    return new CryptoStorageImpl(ratesDaoProvider.get());
  }

  public static CryptoStorageImpl_Factory create(Provider<RatesDao> ratesDaoProvider) {
    return new CryptoStorageImpl_Factory(ratesDaoProvider);
  }

  public static CryptoStorageImpl newCryptoStorageImpl(RatesDao ratesDao) {
    return new CryptoStorageImpl(ratesDao);
  }
}
