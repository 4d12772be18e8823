/*
 * Supplies a BusinessesDao by resolving a ColuRoomDB from its provider and passing it to
 * DatabaseModule.provideBusinessesDao. A null DAO is turned into a NullPointerException rather
 * than being returned.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.db.room.BusinessesDao;
import com.melvevio.localeconomies.app.common.db.room.ColuRoomDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBusinessesDaoFactory implements Factory<BusinessesDao> {
  private final DatabaseModule module;

  /**
   * The DAO is obtained from whatever database instance this provider returns on each get; this
   * factory does not hold the database itself.
   */
  private final Provider<ColuRoomDB> coluRoomDBProvider;

  public DatabaseModule_ProvideBusinessesDaoFactory(
      DatabaseModule module, Provider<ColuRoomDB> coluRoomDBProvider) {
    this.module = module;
    this.coluRoomDBProvider = coluRoomDBProvider;
  }

  @Override
  public BusinessesDao get() {
    return provideInstance(module, coluRoomDBProvider);
  }

  public static BusinessesDao provideInstance(
      DatabaseModule module, Provider<ColuRoomDB> coluRoomDBProvider) {
    // The provider is resolved before the module method runs, so if the provider fails,
    // provideBusinessesDao is never called.
    return proxyProvideBusinessesDao(module, coluRoomDBProvider.get());
  }

  public static DatabaseModule_ProvideBusinessesDaoFactory create(
      DatabaseModule module, Provider<ColuRoomDB> coluRoomDBProvider) {
    return new DatabaseModule_ProvideBusinessesDaoFactory(module, coluRoomDBProvider);
  }

  public static BusinessesDao proxyProvideBusinessesDao(
      DatabaseModule instance, ColuRoomDB coluRoomDB) {
    // checkNotNull returns the DAO unchanged when it is non-null and throws NullPointerException
    // with the message below otherwise.
    return Preconditions.checkNotNull(
        instance.provideBusinessesDao(coluRoomDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
