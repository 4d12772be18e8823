/*
 * Supplies the activity as a Context: get passes its provider to provideInstance, which resolves
 * the activity and hands it to proxyProvidesContext. That method calls the module method and
 * checks the result for null.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyInReceiptActivityModule_ProvidesContextFactory implements Factory<Context> {
  /**
   * The activity instance is taken from this provider on every get call.
   */
  private final Provider<MoneyInReceiptActivity> activityProvider;

  public MoneyInReceiptActivityModule_ProvidesContextFactory(
      Provider<MoneyInReceiptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideInstance(activityProvider);
  }

  public static Context provideInstance(Provider<MoneyInReceiptActivity> activityProvider) {
    // The module returns the activity itself, so the Context is that same instance.
    return proxyProvidesContext(activityProvider.get());
  }

  public static MoneyInReceiptActivityModule_ProvidesContextFactory create(
      Provider<MoneyInReceiptActivity> activityProvider) {
    // Wraps a provider into a new factory, the same as the constructor.
    return new MoneyInReceiptActivityModule_ProvidesContextFactory(activityProvider);
  }

  public static Context proxyProvidesContext(MoneyInReceiptActivity activity) {
    // The module returns its argument unchanged, so this check fails only when the provider yields
    // null.
    return Preconditions.checkNotNull(
        MoneyInReceiptActivityModule.providesContext(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
