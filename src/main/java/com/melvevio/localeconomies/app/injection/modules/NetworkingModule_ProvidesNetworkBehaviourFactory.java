/*
 * Supplies Retrofit's mock NetworkBehavior from NetworkingModule.providesNetworkBehaviour. get(),
 * provideInstance and the static proxy form one chain that ends in a null check on the module's
 * result.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.mock.NetworkBehavior;

public final class NetworkingModule_ProvidesNetworkBehaviourFactory implements Factory<NetworkBehavior> {
  private final NetworkingModule module;

  public NetworkingModule_ProvidesNetworkBehaviourFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public NetworkBehavior get() {
    return provideInstance(module);
  }

  public static NetworkBehavior provideInstance(NetworkingModule module) {
    return proxyProvidesNetworkBehaviour(module);
  }

  public static NetworkingModule_ProvidesNetworkBehaviourFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvidesNetworkBehaviourFactory(module);
  }

  public static NetworkBehavior proxyProvidesNetworkBehaviour(NetworkingModule instance) {
    // A null from the module throws NullPointerException here. Nothing is stored between calls, so
    // every get() calls the module again.
    return Preconditions.checkNotNull(instance.providesNetworkBehaviour(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
