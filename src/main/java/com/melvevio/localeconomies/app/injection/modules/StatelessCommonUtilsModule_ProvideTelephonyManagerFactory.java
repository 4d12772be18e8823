/*
 * Supplies TelephonyManager. get() passes the module and contextProvider to provideInstance, which
 * resolves the Context and hands it to the static proxy. The proxy calls provideTelephonyManager
 * and rejects null. Nothing is cached, so each get() performs a fresh system-service lookup.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatelessCommonUtilsModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final StatelessCommonUtilsModule module;

  private final Provider<Context> contextProvider;

  public StatelessCommonUtilsModule_ProvideTelephonyManagerFactory(
      StatelessCommonUtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideInstance(module, contextProvider);
  }

  public static TelephonyManager provideInstance(StatelessCommonUtilsModule module,
      Provider<Context> contextProvider) {
    return proxyProvideTelephonyManager(module, contextProvider.get());
  }

  public static StatelessCommonUtilsModule_ProvideTelephonyManagerFactory create(
      StatelessCommonUtilsModule module, Provider<Context> contextProvider) {
    return new StatelessCommonUtilsModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager proxyProvideTelephonyManager(StatelessCommonUtilsModule instance,
      Context appContext) {
    // getSystemService can return null when the service is unavailable, and in that case this line
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTelephonyManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
