/*
 * Supplies a FirebaseAnalytics instance by resolving the application Context provider and passing
 * that context to the module's provideFirebaseAnalytics. The path is get() to provideInstance to
 * proxyProvideFirebaseAnalytics, and the context is resolved again on every call.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> appContextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, appContextProvider);
  }

  public static FirebaseAnalytics provideInstance(AnalyticsModule module,
      Provider<Context> appContextProvider) {
    // The context is fetched only here, when an instance is requested, never when the factory is
    // built.
    return proxyProvideFirebaseAnalytics(module, appContextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> appContextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, appContextProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(AnalyticsModule instance,
      Context appContext) {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null FirebaseAnalytics reaching consumers.
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
