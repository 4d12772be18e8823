/*
 * Supplies the BusinessesDataBase type by handing a BusinessesRoomDataBase from its provider to
 * DatabaseModule.provideBusinessesDataBase. Whatever the module returns is exposed as
 * BusinessesDataBase, and a null return is rejected with a NullPointerException.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBusinessesDataBaseFactory implements Factory<BusinessesDataBase> {
  private final DatabaseModule module;

  /**
   * Injection points that ask for BusinessesDataBase receive an object built from this provider's
   * BusinessesRoomDataBase, through the module method.
   */
  private final Provider<BusinessesRoomDataBase> roomDataBaseProvider;

  public DatabaseModule_ProvideBusinessesDataBaseFactory(
      DatabaseModule module, Provider<BusinessesRoomDataBase> roomDataBaseProvider) {
    this.module = module;
    this.roomDataBaseProvider = roomDataBaseProvider;
  }

  @Override
  public BusinessesDataBase get() {
    return provideInstance(module, roomDataBaseProvider);
  }

  public static BusinessesDataBase provideInstance(
      DatabaseModule module, Provider<BusinessesRoomDataBase> roomDataBaseProvider) {
    // Resolves the room database on every call; this factory keeps nothing between calls.
    return proxyProvideBusinessesDataBase(module, roomDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideBusinessesDataBaseFactory create(
      DatabaseModule module, Provider<BusinessesRoomDataBase> roomDataBaseProvider) {
    return new DatabaseModule_ProvideBusinessesDataBaseFactory(module, roomDataBaseProvider);
  }

  public static BusinessesDataBase proxyProvideBusinessesDataBase(
      DatabaseModule instance, BusinessesRoomDataBase roomDataBase) {
    // Rejects a null from provideBusinessesDataBase with a NullPointerException carrying the
    // message below, so the abstract type is never injected as null.
    return Preconditions.checkNotNull(
        instance.provideBusinessesDataBase(roomDataBase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
