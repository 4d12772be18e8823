/*
 * Dagger factory for ReactiveLocationHelper. get() pulls a LocationProvider from its provider and
 * builds a new helper on every call. create wraps the provider, and newReactiveLocationHelper
 * takes a ready LocationProvider.
 */
package com.melvevio.localeconomies.app.common.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactiveLocationHelper_Factory implements Factory<ReactiveLocationHelper> {
    private final Provider<LocationProvider> locationProvider;

    public ReactiveLocationHelper_Factory(Provider<LocationProvider> locationProvider) {
        this.locationProvider = locationProvider;
    }

    @Override
    public ReactiveLocationHelper get() {
        // Builds a new helper on each call; any sharing depends on the binding's scope outside
        // this factory.
        return provideInstance(locationProvider);
    }

    public static ReactiveLocationHelper provideInstance(Provider<LocationProvider> locationProvider) {
        return new ReactiveLocationHelper(locationProvider.get());
    }

    public static ReactiveLocationHelper_Factory create(Provider<LocationProvider> locationProvider) {
        return new ReactiveLocationHelper_Factory(locationProvider);
    }

    public static ReactiveLocationHelper newReactiveLocationHelper(LocationProvider locationProvider) {
        return new ReactiveLocationHelper(locationProvider);
    }
}
