/*
 * Builds the presenter-state SharedPreferences from a Context fetched through appContextProvider
 * and passed to SingletonUtilsModule.providePresenterStateCachePreferences. create() or the
 * constructor stores the module and the provider. get() calls provideInstance, which resolves the
 * Context at call time and hands it to the static proxy for the null check.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonUtilsModule_ProvidePresenterStateCachePreferencesFactory implements Factory<SharedPreferences> {
  private final SingletonUtilsModule module;

  /**
   * Held as a Provider so that the Context is looked up on each get() rather than when the factory
   * is constructed.
   */
  private final Provider<Context> appContextProvider;

  public SingletonUtilsModule_ProvidePresenterStateCachePreferencesFactory(
      SingletonUtilsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appContextProvider);
  }

  public static SharedPreferences provideInstance(SingletonUtilsModule module,
      Provider<Context> appContextProvider) {
    return proxyProvidePresenterStateCachePreferences(module, appContextProvider.get());
  }

  public static SingletonUtilsModule_ProvidePresenterStateCachePreferencesFactory create(
      SingletonUtilsModule module, Provider<Context> appContextProvider) {
    return new SingletonUtilsModule_ProvidePresenterStateCachePreferencesFactory(module, appContextProvider);
  }

  public static SharedPreferences proxyProvidePresenterStateCachePreferences(
      SingletonUtilsModule instance, Context appContext) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePresenterStateCachePreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
