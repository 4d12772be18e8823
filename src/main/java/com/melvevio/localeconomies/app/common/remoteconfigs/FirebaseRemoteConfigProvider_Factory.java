/*
 * Supplies FirebaseRemoteConfigProvider instances through a Dagger Factory. Each get() fetches a
 * Gson from the held provider and passes it to a new FirebaseRemoteConfigProvider, so nothing is
 * cached here.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteConfigProvider_Factory implements Factory<FirebaseRemoteConfigProvider> {
  private final Provider<Gson> gsonProvider;

  public FirebaseRemoteConfigProvider_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FirebaseRemoteConfigProvider get() {
    return provideInstance(gsonProvider);
  }

  public static FirebaseRemoteConfigProvider provideInstance(Provider<Gson> gsonProvider) {
    return new FirebaseRemoteConfigProvider(gsonProvider.get());
  }

  public static FirebaseRemoteConfigProvider_Factory create(Provider<Gson> gsonProvider) {
    return new FirebaseRemoteConfigProvider_Factory(gsonProvider);
  }

  /**
   * Builds directly from a Gson already in hand, with no Provider lookup.
   */
  public static FirebaseRemoteConfigProvider newFirebaseRemoteConfigProvider(Gson gson) {
    return new FirebaseRemoteConfigProvider(gson);
  }
}
