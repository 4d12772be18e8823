/*
 * Supplies a ColuNetworkProgressInterceptor by delegating to
 * NetworkingModule.providesColuNetworkProgressInterceptor. get() goes through provideInstance to
 * the static proxy method, which calls the module and rejects a null result, so a dependent
 * binding never receives null.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory implements Factory<ColuNetworkProgressInterceptor> {
  private final NetworkingModule module;

  public NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public ColuNetworkProgressInterceptor get() {
    return provideInstance(module);
  }

  public static ColuNetworkProgressInterceptor provideInstance(NetworkingModule module) {
    return proxyProvidesColuNetworkProgressInterceptor(module);
  }

  public static NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory create(
      NetworkingModule module) {
    return new NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory(module);
  }

  public static ColuNetworkProgressInterceptor proxyProvidesColuNetworkProgressInterceptor(
      NetworkingModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null. The factory keeps no instance of its own, so each call asks the module
    // again.
    return Preconditions.checkNotNull(instance.providesColuNetworkProgressInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
