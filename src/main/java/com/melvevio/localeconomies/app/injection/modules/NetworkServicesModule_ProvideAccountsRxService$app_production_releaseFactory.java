/*
 * Produces AccountsRxService instances for the dependency graph by calling
 * provideAccountsRxService$app_production_release on a NetworkServicesModule, using a Retrofit
 * taken from the stored provider. get forwards to the static provideInstance, which resolves the
 * Retrofit and hands both values to the static proxy; the proxy makes the module call and rejects
 * a null result. The factory keeps no instance of its own, so each get calls the module method
 * again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory implements Factory<AccountsRxService> {
    private final NetworkServicesModule module;

    private final Provider<Retrofit> mainRetrofitProvider;

    public NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory(NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
        this.module = module;
        this.mainRetrofitProvider = mainRetrofitProvider;
    }

    @Override
    public AccountsRxService get() {
        return provideInstance(module, mainRetrofitProvider);
    }

    public static AccountsRxService provideInstance(NetworkServicesModule module,
            Provider<Retrofit> mainRetrofitProvider) {
        // The Retrofit is pulled from its provider on each call, not when the factory is
        // constructed.
        return proxyProvideAccountsRxService$app_production_release(module, mainRetrofitProvider.get());
    }

    // Static construction entry, which takes the module and the Retrofit provider that get will
    // use.
    public static NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory create(
            NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
        return new NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory(module, mainRetrofitProvider);
    }

    public static AccountsRxService proxyProvideAccountsRxService$app_production_release(
            NetworkServicesModule instance, Retrofit mainRetrofit) {
        // If the module method returns null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAccountsRxService$app_production_release(mainRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
