/*
 * Creates the Branch for AnalyticsModule. get() resolves the app Context provider and passes it to
 * provideBranch through proxyProvideBranch. That call throws if the module returns null. No
 * instance is cached here, so every get() calls Branch.getInstance again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideBranchFactory implements Factory<Branch> {
  /**
   * Module whose provideBranch method is invoked.
   */
  private final AnalyticsModule module;

  private final Provider<Context> appContextProvider;

  public AnalyticsModule_ProvideBranchFactory(
      AnalyticsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Branch get() {
    return provideInstance(module, appContextProvider);
  }

  public static Branch provideInstance(
      AnalyticsModule module, Provider<Context> appContextProvider) {
    // Gets the context, then hands it to the null-checked module call.
    return proxyProvideBranch(module, appContextProvider.get());
  }

  /**
   * Static creator, equivalent to the public constructor.
   */
  public static AnalyticsModule_ProvideBranchFactory create(
      AnalyticsModule module, Provider<Context> appContextProvider) {
    return new AnalyticsModule_ProvideBranchFactory(module, appContextProvider);
  }

  public static Branch proxyProvideBranch(AnalyticsModule instance, Context context) {
    // A null Branch from provideBranch causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideBranch(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
