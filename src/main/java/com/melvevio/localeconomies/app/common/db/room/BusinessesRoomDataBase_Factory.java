/*
 * Supplies BusinessesRoomDataBase objects to Dagger from a BusinessesDao provider. create() wraps
 * the provider, get() builds through provideInstance(), and newBusinessesRoomDataBase() takes a
 * DAO already at hand.
 */
package com.melvevio.localeconomies.app.common.db.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessesRoomDataBase_Factory implements Factory<BusinessesRoomDataBase> {
  private final Provider<BusinessesDao> businessesDaoProvider;

  public BusinessesRoomDataBase_Factory(Provider<BusinessesDao> businessesDaoProvider) {
    this.businessesDaoProvider = businessesDaoProvider;
  }

  @Override
  public BusinessesRoomDataBase get() {
    return provideInstance(businessesDaoProvider);
  }

  public static BusinessesRoomDataBase provideInstance(
      Provider<BusinessesDao> businessesDaoProvider) {
    // Each call asks the provider for a DAO and builds a new instance, since the factory holds no
    // instance despite the class's @Singleton.
    return new BusinessesRoomDataBase(businessesDaoProvider.get());
  }

  public static BusinessesRoomDataBase_Factory create(
      Provider<BusinessesDao> businessesDaoProvider) {
    return new BusinessesRoomDataBase_Factory(businessesDaoProvider);
  }

  public static BusinessesRoomDataBase newBusinessesRoomDataBase(BusinessesDao businessesDao) {
    return new BusinessesRoomDataBase(businessesDao);
  }
}
