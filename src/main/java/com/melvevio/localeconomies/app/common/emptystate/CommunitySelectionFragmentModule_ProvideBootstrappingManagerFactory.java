/*
 * Factory for the qualified bootstrapping manager binding. get() takes a BootstrappingManagerImpl
 * from its provider and passes it through the module's provideBootstrappingManager. The static
 * helpers let callers build the factory or run the provision without a factory instance. Because
 * the module method is not marked Nullable, the proxy turns a null result into an exception
 * through Preconditions.checkNotNull with the message shown.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunitySelectionFragmentModule_ProvideBootstrappingManagerFactory implements Factory<BootstrappingManagerImpl> {
  private final CommunitySelectionFragmentModule module;

  private final Provider<BootstrappingManagerImpl> bootstrappingManagerProvider;

  public CommunitySelectionFragmentModule_ProvideBootstrappingManagerFactory(
      CommunitySelectionFragmentModule module,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider) {
    this.module = module;
    this.bootstrappingManagerProvider = bootstrappingManagerProvider;
  }

  @Override
  public BootstrappingManagerImpl get() {
    return provideInstance(module, bootstrappingManagerProvider);
  }

  public static BootstrappingManagerImpl provideInstance(
      CommunitySelectionFragmentModule module,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider) {
    // Each call asks the provider anew; any reuse of one instance comes from the provider or the
    // scope wrapped around this factory.
    return proxyProvideBootstrappingManager(module, bootstrappingManagerProvider.get());
  }

  public static CommunitySelectionFragmentModule_ProvideBootstrappingManagerFactory create(
      CommunitySelectionFragmentModule module,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider) {
    return new CommunitySelectionFragmentModule_ProvideBootstrappingManagerFactory(
        module, bootstrappingManagerProvider);
  }

  public static BootstrappingManagerImpl proxyProvideBootstrappingManager(
      CommunitySelectionFragmentModule instance, BootstrappingManagerImpl bootstrappingManager) {
    // A null from the module method throws here instead of reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideBootstrappingManager(bootstrappingManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
