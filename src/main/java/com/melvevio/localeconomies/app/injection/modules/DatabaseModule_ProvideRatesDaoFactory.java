/*
 * Supplies a RatesDao by resolving a ColuRoomDB from its provider and passing it to
 * DatabaseModule.provideRatesDao. The proxy turns a null DAO into a NullPointerException.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.db.room.ColuRoomDB;
import com.melvevio.localeconomies.app.common.db.room.RatesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRatesDaoFactory implements Factory<RatesDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database the DAO is taken from; it is queried on each get, not held by the
   * factory.
   */
  private final Provider<ColuRoomDB> coluRoomDBProvider;

  public DatabaseModule_ProvideRatesDaoFactory(
      DatabaseModule module, Provider<ColuRoomDB> coluRoomDBProvider) {
    this.module = module;
    this.coluRoomDBProvider = coluRoomDBProvider;
  }

  @Override
  public RatesDao get() {
    return provideInstance(module, coluRoomDBProvider);
  }

  public static RatesDao provideInstance(
      DatabaseModule module, Provider<ColuRoomDB> coluRoomDBProvider) {
    // The database provider is resolved first, so if it throws, provideRatesDao is never reached.
    return proxyProvideRatesDao(module, coluRoomDBProvider.get());
  }

  public static DatabaseModule_ProvideRatesDaoFactory create(
      DatabaseModule module, Provider<ColuRoomDB> coluRoomDBProvider) {
    return new DatabaseModule_ProvideRatesDaoFactory(module, coluRoomDBProvider);
  }

  /**
   * Static entry that calls the module directly and applies the same null check that get and
   * provideInstance rely on.
   */
  public static RatesDao proxyProvideRatesDao(DatabaseModule instance, ColuRoomDB coluRoomDB) {
    // A null RatesDao becomes a NullPointerException with the message below, so injection sites
    // never see null.
    return Preconditions.checkNotNull(
        instance.provideRatesDao(coluRoomDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
