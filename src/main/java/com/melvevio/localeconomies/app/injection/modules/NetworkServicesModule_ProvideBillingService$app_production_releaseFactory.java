/*
 * Produces BillingService instances by calling provideBillingService$app_production_release on a
 * NetworkServicesModule with a Retrofit from the stored provider. get forwards to the static
 * provideInstance, which resolves the Retrofit and calls the static proxy; the proxy makes the
 * module call and refuses null. No instance is kept here, so each get invokes the module method
 * anew.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkServicesModule_ProvideBillingService$app_production_releaseFactory implements Factory<BillingService> {
    private final NetworkServicesModule module;

    // The Retrofit binding behind this provider is whichever one the caller of create passes in.
    private final Provider<Retrofit> retrofitProvider;

    public NetworkServicesModule_ProvideBillingService$app_production_releaseFactory(NetworkServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BillingService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static BillingService provideInstance(NetworkServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is requested from its provider at call time rather than at construction.
        return proxyProvideBillingService$app_production_release(module, retrofitProvider.get());
    }

    public static NetworkServicesModule_ProvideBillingService$app_production_releaseFactory create(
            NetworkServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkServicesModule_ProvideBillingService$app_production_releaseFactory(module, retrofitProvider);
    }

    public static BillingService proxyProvideBillingService$app_production_release(
            NetworkServicesModule instance, Retrofit retrofit) {
        // The result is checked for null, and a null return throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideBillingService$app_production_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
