/*
 * Builds PresentersStateCache objects for Dagger. Each get call asks the held provider for
 * SharedPreferences and passes them to a new cache.
 */
package com.melvevio.localeconomies.app.common.presenter;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentersStateCache_Factory implements Factory<PresentersStateCache> {
  private final Provider<SharedPreferences> prefsProvider;

  public PresentersStateCache_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PresentersStateCache get() {
    return provideInstance(prefsProvider);
  }

  public static PresentersStateCache provideInstance(Provider<SharedPreferences> prefsProvider) {
    // The provider is queried on every call, so no instance is reused here.
    return new PresentersStateCache(prefsProvider.get());
  }

  public static PresentersStateCache_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new PresentersStateCache_Factory(prefsProvider);
  }

  /**
   * Builds a cache from preferences already at hand, without any provider.
   */
  public static PresentersStateCache newPresentersStateCache(SharedPreferences prefs) {
    return new PresentersStateCache(prefs);
  }
}
