/*
 * Builds WalletMessagesFlag with its no-argument constructor. create always returns the one shared
 * factory, which holds no state, but every get or newWalletMessagesFlag call makes a new flag
 * object.
 */
package com.melvevio.localeconomies.app.main.wallet;

import dagger.internal.Factory;

public final class WalletMessagesFlag_Factory implements Factory<WalletMessagesFlag> {
  private static final WalletMessagesFlag_Factory INSTANCE = new WalletMessagesFlag_Factory();

  @Override
  public WalletMessagesFlag get() {
    return provideInstance();
  }

  public static WalletMessagesFlag provideInstance() {
    return new WalletMessagesFlag();
  }

  public static WalletMessagesFlag_Factory create() {
    return INSTANCE;
  }

  public static WalletMessagesFlag newWalletMessagesFlag() {
    return new WalletMessagesFlag();
  }
}
