/*
 * Produces CampaignService instances by calling provideCampaignsService$app_production_release on
 * a NetworkServicesModule with a Retrofit from the stored provider. get hands off to the static
 * provideInstance, which resolves the Retrofit and calls the static proxy; the proxy performs the
 * module call and rejects null. The factory stores no result, so each get reaches the module
 * method again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkServicesModule_ProvideCampaignsService$app_production_releaseFactory implements Factory<CampaignService> {
    private final NetworkServicesModule module;

    // Source of the Retrofit that is passed to the module on every get.
    private final Provider<Retrofit> mainRetrofitProvider;

    public NetworkServicesModule_ProvideCampaignsService$app_production_releaseFactory(NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
        this.module = module;
        this.mainRetrofitProvider = mainRetrofitProvider;
    }

    @Override
    public CampaignService get() {
        return provideInstance(module, mainRetrofitProvider);
    }

    public static CampaignService provideInstance(NetworkServicesModule module,
            Provider<Retrofit> mainRetrofitProvider) {
        // The provider is resolved on each call, so constructing the factory does not request a
        // Retrofit.
        return proxyProvideCampaignsService$app_production_release(module, mainRetrofitProvider.get());
    }

    public static NetworkServicesModule_ProvideCampaignsService$app_production_releaseFactory create(
            NetworkServicesModule module, Provider<Retrofit> mainRetrofitProvider) {
        return new NetworkServicesModule_ProvideCampaignsService$app_production_releaseFactory(module, mainRetrofitProvider);
    }

    public static CampaignService proxyProvideCampaignsService$app_production_release(
            NetworkServicesModule instance, Retrofit mainRetrofit) {
        // If the module returns null, NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(instance.provideCampaignsService$app_production_release(mainRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
