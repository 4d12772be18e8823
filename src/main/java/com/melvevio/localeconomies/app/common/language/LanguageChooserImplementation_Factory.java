/*
 * Dagger factory for LanguageChooserImplementation. get() resolves CurrentUserState from its
 * provider and builds a new instance on every call. create wraps a provider for the graph, and
 * newLanguageChooserImplementation builds directly from a ready value.
 */
package com.melvevio.localeconomies.app.common.language;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageChooserImplementation_Factory implements Factory<LanguageChooserImplementation> {
    private final Provider<CurrentUserState> currentUserStateProvider;

    public LanguageChooserImplementation_Factory(Provider<CurrentUserState> currentUserStateProvider) {
        this.currentUserStateProvider = currentUserStateProvider;
    }

    @Override
    public LanguageChooserImplementation get() {
        // No caching happens here, so each get() returns a new object unless the binding is scoped
        // outside this class.
        return provideInstance(currentUserStateProvider);
    }

    public static LanguageChooserImplementation provideInstance(Provider<CurrentUserState> currentUserStateProvider) {
        return new LanguageChooserImplementation(currentUserStateProvider.get());
    }

    public static LanguageChooserImplementation_Factory create(Provider<CurrentUserState> currentUserStateProvider) {
        return new LanguageChooserImplementation_Factory(currentUserStateProvider);
    }

    /**
     * Skips the provider entirely, for callers that already hold a CurrentUserState.
     */
    public static LanguageChooserImplementation newLanguageChooserImplementation(CurrentUserState currentUserState) {
        return new LanguageChooserImplementation(currentUserState);
    }
}
