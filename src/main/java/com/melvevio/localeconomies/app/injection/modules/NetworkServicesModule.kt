/*
 * Turns the two community Retrofit instances into service interfaces for the rest of the app.
 * Services created on MainRxRetrofit go through ColuRxCallAdapterFactory, while those on
 * MainRetrofit get only the plain builder setup. CryptoService is bound to CryptoServiceImpl
 * rather than created by Retrofit. StubRetroUsersService is handed a MockRetrofit delegate for
 * RetroUsersService that runs under the injected NetworkBehavior. No provider is scoped, so each
 * injection creates a new Retrofit proxy.
 */
package com.melvevio.localeconomies.app.injection.modules

import com.melvevio.localeconomies.app.common.network.services.AccountsRxService
import com.melvevio.localeconomies.app.common.network.services.AccountsService
import com.melvevio.localeconomies.app.common.network.services.BillingService
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService
import com.melvevio.localeconomies.app.common.network.services.KYCRxService
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService
import com.melvevio.localeconomies.app.common.network.services.StubRetroUsersService
import com.melvevio.localeconomies.app.common.network.services.TransactionsService
import com.melvevio.localeconomies.app.common.network.services.UserRxService
import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoService
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceImpl
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceInternal
import com.melvevio.localeconomies.app.common.network.services.inbox.InboxService
import com.melvevio.localeconomies.app.injection.qualifiers.MainRetrofit
import com.melvevio.localeconomies.app.injection.qualifiers.MainRxRetrofit
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

@Module
class NetworkServicesModule {

    /**
     * retrofit.create returns a dynamic proxy whose calls are adapted by the factory registered on
     * MainRxRetrofit.
     */
    @Provides
    internal fun provideBillingService(@MainRxRetrofit retrofit: Retrofit): BillingService {
        return retrofit.create(BillingService::class.java)
    }

    @Provides
    internal fun provideCampaignsService(@MainRxRetrofit mainRetrofit: Retrofit): CampaignService {
        return mainRetrofit.create(CampaignService::class.java)
    }

    @Provides
    internal fun provideCryptoServiceInternal(@MainRxRetrofit mainRetrofit: Retrofit): CryptoServiceInternal {
        return mainRetrofit.create(CryptoServiceInternal::class.java)
    }

    /**
     * Binds the interface to CryptoServiceImpl, which Dagger must be able to construct itself.
     */
    @Provides
    internal fun provideCryptoService(cryptoServiceImpl: CryptoServiceImpl): CryptoService {
        return cryptoServiceImpl
    }

    @Provides
    internal fun provideAccountsRxService(@MainRxRetrofit mainRetrofit: Retrofit): AccountsRxService {
        return mainRetrofit.create(AccountsRxService::class.java)
    }

    @Provides
    internal fun providesUserRxService(@MainRxRetrofit mainRetrofit: Retrofit): UserRxService {
        return mainRetrofit.create(UserRxService::class.java)
    }

    @Provides
    internal fun provideAccountsService(networkBehavior: NetworkBehavior,
                                        @MainRetrofit mainRetrofit: Retrofit): AccountsService {
        provideMockRetrofit(networkBehavior, mainRetrofit)
        // Created on MainRetrofit, so this interface's calls do not pass through
        // ColuRxCallAdapterFactory.
        return mainRetrofit.create(AccountsService::class.java)
    }

    @Provides
    internal fun provideTransactionsService(networkBehavior: NetworkBehavior,
                                            @MainRxRetrofit mainRxRetrofit: Retrofit): TransactionsService {
        provideMockRetrofit(networkBehavior, mainRxRetrofit)
        return mainRxRetrofit.create(TransactionsService::class.java)
    }

    @Provides
    internal fun provideCommunitiesService(networkBehavior: NetworkBehavior, @MainRetrofit mainRetrofit: Retrofit): CommunitiesService {
        provideMockRetrofit(networkBehavior, mainRetrofit)
        // Like AccountsService, this uses MainRetrofit, which has no Rx adapter factory added.
        return mainRetrofit.create(CommunitiesService::class.java)
    }


    @Provides
    fun provideCommunitiesRxService(@MainRxRetrofit mainRxRetrofit: Retrofit): CommunitiesRxService {
        return mainRxRetrofit.create(CommunitiesRxService::class.java)
    }

    @Provides
    internal fun provideRetroUsersService(stubRetroUsersService: StubRetroUsersService,
                                          @MainRetrofit retrofit: Retrofit): RetroUsersService {
        return retrofit.create(RetroUsersService::class.java)
    }

    @Provides
    internal fun provideStubRetroUsersService(networkBehavior: NetworkBehavior,
                                              @MainRetrofit retrofit: Retrofit): StubRetroUsersService {
        // MockRetrofit.create returns a BehaviorDelegate for RetroUsersService, which applies the
        // delay, variance and failure settings of the given NetworkBehavior to responses returned
        // through it. That delegate is what StubRetroUsersService receives.
        return StubRetroUsersService(provideMockRetrofit(networkBehavior, retrofit).create(RetroUsersService::class.java))

    }

    @Provides
    internal fun provideKYCRxService(@MainRxRetrofit mainRxRetrofit: Retrofit): KYCRxService {
        return mainRxRetrofit.create(KYCRxService::class.java)
    }

    /**
     * The MockRetrofit reuses the given Retrofit's configuration, and the behavior decides how
     * long calls through its delegates wait and how often they fail.
     */
    private fun provideMockRetrofit(behavior: NetworkBehavior, retrofit: Retrofit): MockRetrofit {
        return MockRetrofit.Builder(retrofit)
                .networkBehavior(behavior)
                .build()
    }

    @Provides
    internal fun provideInboxService(@MainRxRetrofit retrofit: Retrofit): InboxService {
        // The inbox service uses the Rx instance, so its calls go through the community error
        // transformation.
        return retrofit.create(InboxService::class.java)
    }
}
