/*
 * Dagger factory that supplies the Class token for BootstrapLoadingUiState; get, provideInstance
 * and the static proxy all end in the module's providesBootStrapLoadingUiStateClass.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapLoadingFragmentModule_ProvidesBootStrapLoadingUiStateClassFactory
    implements Factory<Class<BootstrapLoadingUiState>> {
  private final BootstrapLoadingFragmentModule module;

  public BootstrapLoadingFragmentModule_ProvidesBootStrapLoadingUiStateClassFactory(
      BootstrapLoadingFragmentModule module) {
    this.module = module;
  }

  @Override
  public Class<BootstrapLoadingUiState> get() {
    return provideInstance(module);
  }

  public static Class<BootstrapLoadingUiState> provideInstance(
      BootstrapLoadingFragmentModule module) {
    return proxyProvidesBootStrapLoadingUiStateClass(module);
  }

  public static BootstrapLoadingFragmentModule_ProvidesBootStrapLoadingUiStateClassFactory create(
      BootstrapLoadingFragmentModule module) {
    return new BootstrapLoadingFragmentModule_ProvidesBootStrapLoadingUiStateClassFactory(module);
  }

  public static Class<BootstrapLoadingUiState> proxyProvidesBootStrapLoadingUiStateClass(
      BootstrapLoadingFragmentModule instance) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, rather than letting a null class token reach the injection site.
    return Preconditions.checkNotNull(
        instance.providesBootStrapLoadingUiStateClass(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
