/*
 * Supplies UserRxService by taking one Retrofit from mainRetrofitProvider and passing it to the
 * module's providesUserRxService$app_production_release. The module method's name begins with
 * provides, and the proxy calls it by that exact name, so a rename in the module must be mirrored
 * here. get runs through provideInstance to the proxy, which returns the module's result after a
 * null check.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.UserRxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory
    implements Factory<UserRxService> {
  private final NetworkServicesModule module;

  private final Provider<Retrofit> mainRetrofitProvider;

  public NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory(
      NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
    this.module = module;
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public UserRxService get() {
    return provideInstance(module, mainRetrofitProvider);
  }

  public static UserRxService provideInstance(
      NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
    return proxyProvidesUserRxService$app_production_release(module, mainRetrofitProvider.get());
  }

  public static NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory create(
      NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
    return new NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory(
        module, mainRetrofitProvider);
  }

  public static UserRxService proxyProvidesUserRxService$app_production_release(
      NetworkServicesModule instance, Retrofit mainRetrofit) {
    // A null from the module surfaces as a NullPointerException with this message, never as a null
    // service.
    return Preconditions.checkNotNull(
        instance.providesUserRxService$app_production_release(mainRetrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
