/*
 * Dagger factory that returns a new CommunitiesStorageImpl on each get(), leaving any singleton
 * scoping to the component. create() hands out one shared factory from a holder class.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

public final class CommunitiesStorageImpl_Factory implements Factory<CommunitiesStorageImpl> {
  @Override
  public CommunitiesStorageImpl get() {
    return provideInstance();
  }

  public static CommunitiesStorageImpl provideInstance() {
    return new CommunitiesStorageImpl();
  }

  public static CommunitiesStorageImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunitiesStorageImpl newCommunitiesStorageImpl() {
    return new CommunitiesStorageImpl();
  }

  private static final class InstanceHolder {
    private static final CommunitiesStorageImpl_Factory INSTANCE = new CommunitiesStorageImpl_Factory();
  }
}
