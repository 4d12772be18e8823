/*
 * Builds BootstrapLoadingData by taking the fragment from its provider and handing it to the
 * module's providesBootstrapLoadingData; this factory keeps no instance between calls.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapLoadingFragmentModule_ProvidesBootstrapLoadingDataFactory
    implements Factory<BootstrapLoadingData> {
  private final BootstrapLoadingFragmentModule module;

  private final Provider<BootstrapLoadingFragment> fragmentProvider;

  public BootstrapLoadingFragmentModule_ProvidesBootstrapLoadingDataFactory(
      BootstrapLoadingFragmentModule module,
      Provider<BootstrapLoadingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BootstrapLoadingData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static BootstrapLoadingData provideInstance(
      BootstrapLoadingFragmentModule module,
      Provider<BootstrapLoadingFragment> fragmentProvider) {
    // The fragment provider is asked again on every get, so each call passes along whatever
    // fragment the provider currently yields.
    return proxyProvidesBootstrapLoadingData(module, fragmentProvider.get());
  }

  public static BootstrapLoadingFragmentModule_ProvidesBootstrapLoadingDataFactory create(
      BootstrapLoadingFragmentModule module,
      Provider<BootstrapLoadingFragment> fragmentProvider) {
    return new BootstrapLoadingFragmentModule_ProvidesBootstrapLoadingDataFactory(
        module, fragmentProvider);
  }

  public static BootstrapLoadingData proxyProvidesBootstrapLoadingData(
      BootstrapLoadingFragmentModule instance,
      BootstrapLoadingFragment fragment) {
    // The module's return value is passed through as is, with no null check in this path.
    return instance.providesBootstrapLoadingData(fragment);
  }
}
