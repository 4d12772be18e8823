/*
 * Turns the module's BootstrappingManager binding into a provider. get() obtains a
 * BootstrappingManagerImpl, hands it to the module method and returns it under the interface type
 * after a null check. The static create and proxy methods let callers build the factory, or run
 * the binding, without holding a factory instance.
 */
package com.melvevio.localeconomies.app.onboarding;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingActivityModule_ProvideBootstrappingManagerFactory implements Factory<BootstrappingManager> {
    private final OnBoardingActivityModule module;

    private final Provider<BootstrappingManagerImpl> bootstrappingManagerProvider;

    public OnBoardingActivityModule_ProvideBootstrappingManagerFactory(OnBoardingActivityModule module, Provider<BootstrappingManagerImpl> bootstrappingManagerProvider) {
        this.module = module;
        this.bootstrappingManagerProvider = bootstrappingManagerProvider;
    }

    @Override
    public BootstrappingManager get() {
        return provideInstance(module, bootstrappingManagerProvider);
    }

    public static BootstrappingManager provideInstance(OnBoardingActivityModule module,
            Provider<BootstrappingManagerImpl> bootstrappingManagerProvider) {
        // Each call makes a fresh get() on the implementation provider; any reuse of one instance
        // depends on that provider, not on this class.
        return proxyProvideBootstrappingManager(module, bootstrappingManagerProvider.get());
    }

    public static OnBoardingActivityModule_ProvideBootstrappingManagerFactory create(
            OnBoardingActivityModule module, Provider<BootstrappingManagerImpl> bootstrappingManagerProvider) {
        return new OnBoardingActivityModule_ProvideBootstrappingManagerFactory(module, bootstrappingManagerProvider);
    }

    public static BootstrappingManager proxyProvideBootstrappingManager(OnBoardingActivityModule instance,
            BootstrappingManagerImpl bootstrappingManagerImpl) {
        // A null from the module method fails here with a NullPointerException instead of reaching
        // the injection target.
        return Preconditions.checkNotNull(instance.provideBootstrappingManager(bootstrappingManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
