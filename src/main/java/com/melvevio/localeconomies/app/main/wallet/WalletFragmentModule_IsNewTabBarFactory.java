/*
 * Produces the tab-bar flag. get passes the stored provider to provideInstance, which fetches the
 * RemoteConfigProvider and calls the module's static isNewTabBar through proxyIsNewTabBar. No
 * module instance is held because that method is static. Nothing is cached, so each get reads the
 * config value again and boxes the boolean.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;

public final class WalletFragmentModule_IsNewTabBarFactory implements Factory<Boolean> {
  private final javax.inject.Provider<RemoteConfigProvider> remoteConfigProvider;

  public WalletFragmentModule_IsNewTabBarFactory(
      javax.inject.Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(remoteConfigProvider);
  }

  public static Boolean provideInstance(javax.inject.Provider<RemoteConfigProvider> remoteConfigProvider) {
    return proxyIsNewTabBar(remoteConfigProvider.get());
  }

  public static WalletFragmentModule_IsNewTabBarFactory create(
      javax.inject.Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new WalletFragmentModule_IsNewTabBarFactory(remoteConfigProvider);
  }

  public static boolean proxyIsNewTabBar(RemoteConfigProvider remoteConfigProvider) {
    return WalletFragmentModule.isNewTabBar(remoteConfigProvider);
  }
}
