/*
 * Builds the RetroUsersService binding from two inputs, a StubRetroUsersService and a Retrofit,
 * both handed to the module's provideRetroUsersService$app_production_release. get passes the
 * stored providers to provideInstance, which resolves both and calls the proxy. The proxy calls
 * the module and enforces a non-null result. Which of the two inputs the returned service is built
 * on is decided by the module method, not here.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.StubRetroUsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory
    implements Factory<RetroUsersService> {
  private final NetworkServicesModule module;

  private final Provider<StubRetroUsersService> stubRetroUsersServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory(
      NetworkServicesModule module,
      Provider<StubRetroUsersService> stubRetroUsersServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.stubRetroUsersServiceProvider = stubRetroUsersServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetroUsersService get() {
    return provideInstance(module, stubRetroUsersServiceProvider, retrofitProvider);
  }

  public static RetroUsersService provideInstance(
      NetworkServicesModule module,
      Provider<StubRetroUsersService> stubRetroUsersServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    // Java evaluates these arguments left to right, so the stub is resolved before the Retrofit.
    // Both are resolved on every call whichever one the module uses, and an exception from either
    // stops the module method from running.
    return proxyProvideRetroUsersService$app_production_release(
        module, stubRetroUsersServiceProvider.get(), retrofitProvider.get());
  }

  public static NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory create(
      NetworkServicesModule module,
      Provider<StubRetroUsersService> stubRetroUsersServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory(
        module, stubRetroUsersServiceProvider, retrofitProvider);
  }

  public static RetroUsersService proxyProvideRetroUsersService$app_production_release(
      NetworkServicesModule instance,
      StubRetroUsersService stubRetroUsersService,
      Retrofit retrofit) {
    // A null return becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideRetroUsersService$app_production_release(
            stubRetroUsersService, retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
