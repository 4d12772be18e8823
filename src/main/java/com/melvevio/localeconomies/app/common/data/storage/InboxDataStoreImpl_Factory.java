/*
 * Dagger factory that makes a new InboxDataStoreImpl on every get(). With no dependencies, the
 * factory itself is a single instance, created lazily by a nested holder class and returned by
 * create().
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

public final class InboxDataStoreImpl_Factory implements Factory<InboxDataStoreImpl> {
  @Override
  public InboxDataStoreImpl get() {
    return provideInstance();
  }

  public static InboxDataStoreImpl provideInstance() {
    return new InboxDataStoreImpl();
  }

  public static InboxDataStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxDataStoreImpl newInboxDataStoreImpl() {
    return new InboxDataStoreImpl();
  }

  private static final class InstanceHolder {
    private static final InboxDataStoreImpl_Factory INSTANCE = new InboxDataStoreImpl_Factory();
  }
}
