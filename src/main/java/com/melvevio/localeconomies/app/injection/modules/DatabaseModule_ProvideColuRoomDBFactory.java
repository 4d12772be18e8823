/*
 * Supplies a ColuRoomDB by resolving a Context and passing it to DatabaseModule.provideColuRoomDB.
 * A null database is rejected with a NullPointerException.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import com.melvevio.localeconomies.app.common.db.room.ColuRoomDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideColuRoomDBFactory implements Factory<ColuRoomDB> {
  private final DatabaseModule module;

  /**
   * The Context is resolved only when get runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideColuRoomDBFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColuRoomDB get() {
    return provideInstance(module, contextProvider);
  }

  public static ColuRoomDB provideInstance(
      DatabaseModule module, Provider<Context> contextProvider) {
    // This factory holds no database, so each get calls provideColuRoomDB again with the Context
    // the provider returns.
    return proxyProvideColuRoomDB(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideColuRoomDBFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideColuRoomDBFactory(module, contextProvider);
  }

  public static ColuRoomDB proxyProvideColuRoomDB(DatabaseModule instance, Context context) {
    // Throws NullPointerException with the message below if provideColuRoomDB returns null;
    // otherwise it returns the database unchanged.
    return Preconditions.checkNotNull(
        instance.provideColuRoomDB(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
