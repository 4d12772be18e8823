/*
 * Provides the first-referrer String by resolving a Branch instance and passing it to the module's
 * provideFirstReferer. The path is get() to provideInstance to proxyProvideFirstReferer, and
 * Branch is resolved anew on each call.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirstRefererFactory implements Factory<String> {
  private final AnalyticsModule module;

  private final Provider<Branch> branchProvider;

  public AnalyticsModule_ProvideFirstRefererFactory(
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
    // Branch is obtained at request time, so any failure in its provider shows up when the String
    // is requested.
    return proxyProvideFirstReferer(module, branchProvider.get());
  }

  public static AnalyticsModule_ProvideFirstRefererFactory create(
      AnalyticsModule module,
      Provider<Branch> branchProvider) {
    return new AnalyticsModule_ProvideFirstRefererFactory(module, branchProvider);
  }

  public static String proxyProvideFirstReferer(AnalyticsModule instance, Branch branch) {
    // A null return throws here. The module method must therefore express an absent referrer as
    // some non-null String, or every injection of this value fails.
    return Preconditions.checkNotNull(
        instance.provideFirstReferer(branch),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
