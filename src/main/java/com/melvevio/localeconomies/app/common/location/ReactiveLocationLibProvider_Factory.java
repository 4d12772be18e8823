/*
 * Dagger factory for ReactiveLocationLibProvider, built from a Context. get() resolves the Context
 * and constructs a new instance on every call. The static methods let the graph either wrap a
 * provider or build from an existing Context.
 */
package com.melvevio.localeconomies.app.common.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactiveLocationLibProvider_Factory implements Factory<ReactiveLocationLibProvider> {
    private final Provider<Context> contextProvider;

    public ReactiveLocationLibProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ReactiveLocationLibProvider get() {
        return provideInstance(contextProvider);
    }

    public static ReactiveLocationLibProvider provideInstance(Provider<Context> contextProvider) {
        // The Context is taken from the provider at construction time, so its lifetime follows
        // whatever Context the graph binds.
        return new ReactiveLocationLibProvider(contextProvider.get());
    }

    public static ReactiveLocationLibProvider_Factory create(Provider<Context> contextProvider) {
        return new ReactiveLocationLibProvider_Factory(contextProvider);
    }

    public static ReactiveLocationLibProvider newReactiveLocationLibProvider(Context context) {
        return new ReactiveLocationLibProvider(context);
    }
}
