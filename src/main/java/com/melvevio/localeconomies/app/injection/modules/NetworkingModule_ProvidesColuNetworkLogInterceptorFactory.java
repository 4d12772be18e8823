/*
 * Supplies ColuNetworkLogInterceptor by resolving a RemoteConfigProvider and passing it to the
 * module's providesColuNetworkLogInterceptor. That method builds the interceptor with the default
 * logger and the BODY log level. get goes through provideInstance to the proxy, which calls the
 * module and rejects null. Every get builds a new interceptor through the module.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesColuNetworkLogInterceptorFactory
    implements Factory<ColuNetworkLogInterceptor> {
  private final NetworkingModule module;

  /**
   * Despite its name, this is a Provider of RemoteConfigProvider, so calling get on it returns the
   * RemoteConfigProvider itself.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NetworkingModule_ProvidesColuNetworkLogInterceptorFactory(
      NetworkingModule module, Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ColuNetworkLogInterceptor get() {
    return provideInstance(module, remoteConfigProvider);
  }

  public static ColuNetworkLogInterceptor provideInstance(
      NetworkingModule module, Provider<RemoteConfigProvider> remoteConfigProvider) {
    return proxyProvidesColuNetworkLogInterceptor(module, remoteConfigProvider.get());
  }

  public static NetworkingModule_ProvidesColuNetworkLogInterceptorFactory create(
      NetworkingModule module, Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkingModule_ProvidesColuNetworkLogInterceptorFactory(
        module, remoteConfigProvider);
  }

  public static ColuNetworkLogInterceptor proxyProvidesColuNetworkLogInterceptor(
      NetworkingModule instance, RemoteConfigProvider remoteConfigProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesColuNetworkLogInterceptor(remoteConfigProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
