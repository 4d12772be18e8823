/*
 * Supplies StubRetroUsersService from a NetworkBehavior and a Retrofit, passing both to the
 * module's provideStubRetroUsersService$app_production_release. NetworkBehavior comes from
 * Retrofit's mock library, where it sets simulated delay, variance and failure rates. get forwards
 * the stored providers to provideInstance, which resolves them, and the proxy calls the module and
 * refuses a null result. No instance is cached, so each get resolves both providers and calls the
 * module again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.StubRetroUsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.mock.NetworkBehavior;

public final class NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory
    implements Factory<StubRetroUsersService> {
  private final NetworkServicesModule module;

  /**
   * Resolved before retrofitProvider in provideInstance, since Java evaluates call arguments left
   * to right.
   */
  private final Provider<NetworkBehavior> networkBehaviorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory(
      NetworkServicesModule module,
      Provider<NetworkBehavior> networkBehaviorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.networkBehaviorProvider = networkBehaviorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StubRetroUsersService get() {
    return provideInstance(module, networkBehaviorProvider, retrofitProvider);
  }

  public static StubRetroUsersService provideInstance(
      NetworkServicesModule module,
      Provider<NetworkBehavior> networkBehaviorProvider,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideStubRetroUsersService$app_production_release(
        module, networkBehaviorProvider.get(), retrofitProvider.get());
  }

  public static NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory
      create(
          NetworkServicesModule module,
          Provider<NetworkBehavior> networkBehaviorProvider,
          Provider<Retrofit> retrofitProvider) {
    return new NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory(
        module, networkBehaviorProvider, retrofitProvider);
  }

  public static StubRetroUsersService proxyProvideStubRetroUsersService$app_production_release(
      NetworkServicesModule instance, NetworkBehavior networkBehavior, Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module returns null, so no caller
    // of get sees a null stub service.
    return Preconditions.checkNotNull(
        instance.provideStubRetroUsersService$app_production_release(
            networkBehavior, retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
