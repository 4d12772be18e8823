/*
 * Produces CommunitiesRxService instances by calling provideCommunitiesRxService on a
 * NetworkServicesModule with a Retrofit from the stored provider. get forwards to the static
 * provideInstance, which resolves the Retrofit and passes it to the static proxy; the proxy calls
 * the module and rejects null. No instance is cached, so each get invokes the module method again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkServicesModule_ProvideCommunitiesRxServiceFactory implements Factory<CommunitiesRxService> {
    private final NetworkServicesModule module;

    // Provides the Retrofit given to the module; it is resolved on every get.
    private final Provider<Retrofit> mainRxRetrofitProvider;

    public NetworkServicesModule_ProvideCommunitiesRxServiceFactory(NetworkServicesModule module,
            Provider<Retrofit> mainRxRetrofitProvider) {
        this.module = module;
        this.mainRxRetrofitProvider = mainRxRetrofitProvider;
    }

    @Override
    public CommunitiesRxService get() {
        return provideInstance(module, mainRxRetrofitProvider);
    }

    public static CommunitiesRxService provideInstance(NetworkServicesModule module,
            Provider<Retrofit> mainRxRetrofitProvider) {
        // The Retrofit is taken from the provider at call time, not at construction.
        return proxyProvideCommunitiesRxService(module, mainRxRetrofitProvider.get());
    }

    public static NetworkServicesModule_ProvideCommunitiesRxServiceFactory create(
            NetworkServicesModule module, Provider<Retrofit> mainRxRetrofitProvider) {
        return new NetworkServicesModule_ProvideCommunitiesRxServiceFactory(module, mainRxRetrofitProvider);
    }

    // The module method called here has no $app_production_release suffix, so its name on the
    // module side must match exactly. A null return throws NullPointerException.
    public static CommunitiesRxService proxyProvideCommunitiesRxService(NetworkServicesModule instance,
            Retrofit mainRxRetrofit) {
        return Preconditions.checkNotNull(instance.provideCommunitiesRxService(mainRxRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
