/*
 * Creates the AppsFlyerLib for AnalyticsModule. get() resolves the ColuApplication provider, then
 * calls the module's provideAppsFlyerLib through proxyProvideAppsFlyerLib, which rejects a null
 * result. The factory holds no instance, so each get() runs the module method again, including its
 * startTracking call.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.ColuApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  /**
   * Module instance whose provideAppsFlyerLib method is invoked.
   */
  private final AnalyticsModule module;

  /**
   * Resolved on every get(), not at construction.
   */
  private final Provider<ColuApplication> applicationProvider;

  public AnalyticsModule_ProvideAppsFlyerLibFactory(
      AnalyticsModule module, Provider<ColuApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsFlyerLib get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppsFlyerLib provideInstance(
      AnalyticsModule module, Provider<ColuApplication> applicationProvider) {
    // Calls applicationProvider.get() first, then passes the result to the module method.
    return proxyProvideAppsFlyerLib(module, applicationProvider.get());
  }

  /**
   * Static creator, equivalent to calling the constructor with the same two arguments.
   */
  public static AnalyticsModule_ProvideAppsFlyerLibFactory create(
      AnalyticsModule module, Provider<ColuApplication> applicationProvider) {
    return new AnalyticsModule_ProvideAppsFlyerLibFactory(module, applicationProvider);
  }

  public static AppsFlyerLib proxyProvideAppsFlyerLib(
      AnalyticsModule instance, ColuApplication application) {
    // Throws NullPointerException with this message if provideAppsFlyerLib returns null.
    return Preconditions.checkNotNull(
        instance.provideAppsFlyerLib(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
