/*
 * Produces AccountsService instances by calling provideAccountsService$app_production_release on a
 * NetworkServicesModule. It passes a NetworkBehavior from Retrofit's mock library and a Retrofit,
 * each resolved from its own provider. get delegates to the static provideInstance, which resolves
 * both dependencies and passes them to the static proxy; the proxy invokes the module and rejects
 * a null result. Nothing is cached here, so every get repeats the module call.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.mock.NetworkBehavior;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory implements Factory<AccountsService> {
    private final NetworkServicesModule module;

    // Supplies the NetworkBehavior that is passed to the module as its first argument.
    private final Provider<NetworkBehavior> networkBehaviorProvider;

    private final Provider<Retrofit> mainRetrofitProvider;

    public NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory(NetworkServicesModule module, Provider<NetworkBehavior> networkBehaviorProvider, Provider<Retrofit> mainRetrofitProvider) {
        this.module = module;
        this.networkBehaviorProvider = networkBehaviorProvider;
        this.mainRetrofitProvider = mainRetrofitProvider;
    }

    @Override
    public AccountsService get() {
        return provideInstance(module, networkBehaviorProvider, mainRetrofitProvider);
    }

    public static AccountsService provideInstance(NetworkServicesModule module,
            Provider<NetworkBehavior> networkBehaviorProvider,
            Provider<Retrofit> mainRetrofitProvider) {
        // Java evaluates arguments left to right, so on each call the NetworkBehavior provider is
        // queried before the Retrofit provider.
        return proxyProvideAccountsService$app_production_release(module, networkBehaviorProvider.get(), mainRetrofitProvider.get());
    }

    // Static construction entry. The two providers must be given in the same order the constructor
    // stores them: NetworkBehavior first, then Retrofit.
    public static NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory create(
            NetworkServicesModule module, Provider<NetworkBehavior> networkBehaviorProvider,
            Provider<Retrofit> mainRetrofitProvider) {
        return new NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory(module, networkBehaviorProvider, mainRetrofitProvider);
    }

    public static AccountsService proxyProvideAccountsService$app_production_release(
            NetworkServicesModule instance, NetworkBehavior networkBehavior, Retrofit mainRetrofit) {
        // A null from the module raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideAccountsService$app_production_release(networkBehavior, mainRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
