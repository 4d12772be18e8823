/*
 * Dagger factory that builds PasswordPresenter instances from a provider of PresentersStateCache.
 * get() and provideInstance fetch a cache from the provider and construct a new presenter on each
 * call, and the factory itself keeps no instance. create wraps a provider for the component, and
 * newPasswordPresenter builds a presenter from a cache already obtained.
 */
package com.melvevio.localeconomies.app.onboarding.register.password;

import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  public PasswordPresenter_Factory(Provider<PresentersStateCache> presentersStateCacheProvider) {
    this.presentersStateCacheProvider = presentersStateCacheProvider;
  }

  @Override
  public PasswordPresenter get() {
    return provideInstance(presentersStateCacheProvider);
  }

  public static PasswordPresenter provideInstance(
      Provider<PresentersStateCache> presentersStateCacheProvider) {
    return new PasswordPresenter(presentersStateCacheProvider.get());
  }

  public static PasswordPresenter_Factory create(
      Provider<PresentersStateCache> presentersStateCacheProvider) {
    return new PasswordPresenter_Factory(presentersStateCacheProvider);
  }

  public static PasswordPresenter newPasswordPresenter(PresentersStateCache presentersStateCache) {
    return new PasswordPresenter(presentersStateCache);
  }
}
