/*
 * Provides the last-referrer String the same way as the first-referrer factory. get() hands the
 * Branch provider to provideInstance, which resolves Branch and calls proxyProvideLastReferer,
 * which asks the module's provideLastReferer.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideLastRefererFactory implements Factory<String> {
  private final AnalyticsModule module;

  private final Provider<Branch> branchProvider;

  public AnalyticsModule_ProvideLastRefererFactory(
      AnalyticsModule module,
      Provider<Branch> branchProvider) {
    this.module = module;
    this.branchProvider = branchProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, branchProvider);
  }

  public static String provideInstance(AnalyticsModule module, Provider<Branch> branchProvider) {
    // Branch is fetched only when the String is requested, not when the factory is created.
    return proxyProvideLastReferer(module, branchProvider.get());
  }

  public static AnalyticsModule_ProvideLastRefererFactory create(
      AnalyticsModule module,
      Provider<Branch> branchProvider) {
    return new AnalyticsModule_ProvideLastRefererFactory(module, branchProvider);
  }

  public static String proxyProvideLastReferer(AnalyticsModule instance, Branch branch) {
    // A null result throws a NullPointerException with this message. No consumer can receive null,
    // so the module must return a non-null value even with no referrer to report.
    return Preconditions.checkNotNull(
        instance.provideLastReferer(branch),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
