/*
 * Dagger factory that makes a new AccountsStorageImpl on each get() and needs no dependencies.
 * create() returns one shared factory kept in a holder class.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

public final class AccountsStorageImpl_Factory implements Factory<AccountsStorageImpl> {
  @Override
  public AccountsStorageImpl get() {
    return provideInstance();
  }

  public static AccountsStorageImpl provideInstance() {
    return new AccountsStorageImpl();
  }

  public static AccountsStorageImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsStorageImpl newAccountsStorageImpl() {
    return new AccountsStorageImpl();
  }

  /**
   * The holder class is loaded only on first use of create(), which gives a single factory
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final AccountsStorageImpl_Factory INSTANCE = new AccountsStorageImpl_Factory();
  }
}
