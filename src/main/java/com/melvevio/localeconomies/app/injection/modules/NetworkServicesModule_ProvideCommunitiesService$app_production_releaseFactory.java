/*
 * Produces CommunitiesService instances by calling
 * provideCommunitiesService$app_production_release on a NetworkServicesModule. It passes a
 * NetworkBehavior from Retrofit's mock library and a Retrofit, each resolved from its own
 * provider. get delegates to the static provideInstance, which resolves both and passes them to
 * the static proxy; the proxy invokes the module and rejects null. Nothing is cached, so every get
 * repeats the module call.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.mock.NetworkBehavior;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory implements Factory<CommunitiesService> {
    private final NetworkServicesModule module;

    // Supplies the NetworkBehavior passed to the module as its first argument.
    private final Provider<NetworkBehavior> networkBehaviorProvider;

    private final Provider<Retrofit> mainRetrofitProvider;

    public NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory(NetworkServicesModule module, Provider<NetworkBehavior> networkBehaviorProvider, Provider<Retrofit> mainRetrofitProvider) {
        this.module = module;
        this.networkBehaviorProvider = networkBehaviorProvider;
        this.mainRetrofitProvider = mainRetrofitProvider;
    }

    @Override
    public CommunitiesService get() {
        return provideInstance(module, networkBehaviorProvider, mainRetrofitProvider);
    }

    public static CommunitiesService provideInstance(NetworkServicesModule module,
            Provider<NetworkBehavior> networkBehaviorProvider,
            Provider<Retrofit> mainRetrofitProvider) {
        // Arguments are evaluated left to right, so on each call the NetworkBehavior provider is
        // queried before the Retrofit provider.
        return proxyProvideCommunitiesService$app_production_release(module, networkBehaviorProvider.get(), mainRetrofitProvider.get());
    }

    // Static construction entry; the providers are taken in the same order the constructor stores
    // them, NetworkBehavior first and then Retrofit.
    public static NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory create(
            NetworkServicesModule module, Provider<NetworkBehavior> networkBehaviorProvider,
            Provider<Retrofit> mainRetrofitProvider) {
        return new NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory(module, networkBehaviorProvider, mainRetrofitProvider);
    }

    public static CommunitiesService proxyProvideCommunitiesService$app_production_release(
            NetworkServicesModule instance, NetworkBehavior networkBehavior, Retrofit mainRetrofit) {
        // A null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCommunitiesService$app_production_release(networkBehavior, mainRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
