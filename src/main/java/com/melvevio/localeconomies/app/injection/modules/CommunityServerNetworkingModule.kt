/*
 * Builds the Dagger graph for the community server: one OkHttpClient with an ordered interceptor
 * chain, a Retrofit.Builder that pairs it with a customised Gson converter and the community base
 * URL, and two Retrofit instances made from that builder. MainRetrofit is built straight from the
 * builder. MainRxRetrofit copies MainRetrofit and adds ColuRxCallAdapterFactory, which holds the
 * general and community error mappers. No provider is scoped, so Dagger reruns each one for every
 * injection, and every Retrofit.Builder handed out is a new, separately mutable object.
 */
package com.melvevio.localeconomies.app.injection.modules

import android.content.Context
import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory
import com.melvevio.localeconomies.app.common.network.deserializers.CommunityDeserializer
import com.melvevio.localeconomies.app.common.network.deserializers.CurrencyDeserializer
import com.melvevio.localeconomies.app.common.network.deserializers.MerchantDeserializer
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.CommunityServerExceptionsTransformer
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor
import com.melvevio.localeconomies.app.common.network.interceptors.CommunityServerInterceptor
import com.melvevio.localeconomies.app.common.network.interceptors.MaintenanceResponseInterceptor
import com.melvevio.localeconomies.app.common.network.interceptors.TokenExpirationResponseInterceptor
import com.melvevio.localeconomies.app.common.network.interceptors.UpgradeRequiredResponseInterceptor
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.network.models.Merchant
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.injection.qualifiers.CommunityServerRetrofitBuilder
import com.melvevio.localeconomies.app.injection.qualifiers.MainOkHttpClient
import com.melvevio.localeconomies.app.injection.qualifiers.MainRetrofit
import com.melvevio.localeconomies.app.injection.qualifiers.MainRxRetrofit
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CommunityServerNetworkingModule {

    /**
     * The community transformer gets its own fresh copy of the community Retrofit.Builder along
     * with the community mapper, and the factory pairs that transformer with the general mapper.
     */
    @Provides
    internal fun provideCommunityCallAdapterFactory(
            generalErrorsMapper: GeneralErrorsMapper,
            communityServerErrorsMapper: CommunityServerErrorsMapper,
            @CommunityServerRetrofitBuilder retrofitBuilder: Retrofit.Builder): ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer> {
        val communityExceptionsTransformer = CommunityServerExceptionsTransformer(communityServerErrorsMapper, retrofitBuilder)
        return ColuRxCallAdapterFactory(communityExceptionsTransformer, generalErrorsMapper)
    }

    /**
     * OkHttp runs application interceptors in the order added for requests and in reverse for
     * responses. The community interceptor therefore sees each request first and its response
     * last, while the log and progress interceptors sit innermost, next to the network call. The
     * three response interceptors are created here with the app context, not injected.
     */
    @Provides
    @MainOkHttpClient
    internal fun provideMainOkHttpClient(
            baseBuilder: OkHttpClient.Builder,
            communityServerInterceptor: CommunityServerInterceptor,
            logInterceptor: ColuNetworkLogInterceptor,
            progressInterceptor: ColuNetworkProgressInterceptor,
            @AppContext context: Context): OkHttpClient {
        return baseBuilder
                .addInterceptor(communityServerInterceptor)
                .addInterceptor(TokenExpirationResponseInterceptor(context))
                .addInterceptor(UpgradeRequiredResponseInterceptor(context))
                .addInterceptor(MaintenanceResponseInterceptor(context))
                .addInterceptor(logInterceptor)
                .addInterceptor(progressInterceptor)
                .build()
    }

    /**
     * newBuilder copies the main instance's client, base URL and converter. Adding the adapter
     * factory to that copy leaves MainRetrofit itself without it, so only services created from
     * this instance get the Rx adapter.
     */
    @Provides
    @MainRxRetrofit
    internal fun provideMainRxRetrofit(
            @MainRetrofit mainRetrofit: Retrofit,
            adapterFactory: ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>): Retrofit {
        return mainRetrofit
                .newBuilder()
                .addCallAdapterFactory(adapterFactory)
                .build()
    }

    /**
     * Gson uses the registered deserializers for Merchant, Community and ServerCurrencyModel and
     * its default reflective mapping for every other type. The builder is returned unbuilt so each
     * consumer can add factories before calling build().
     */
    @Provides
    @CommunityServerRetrofitBuilder
    internal fun providesCommunityServerRetrofitBulder(@MainOkHttpClient mainOkHttpClient: OkHttpClient): Retrofit.Builder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Merchant::class.java, MerchantDeserializer())
        builder.registerTypeAdapter(Community::class.java, CommunityDeserializer())
        builder.registerTypeAdapter(ServerCurrencyModel::class.java, CurrencyDeserializer())
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(builder.create()))
                .baseUrl(Environment.getCommunityBaseUrl())
                .client(mainOkHttpClient)
    }

    /**
     * Builds the unadapted community Retrofit. Because the builder provider is unscoped, this gets
     * a builder separate from the one held by the call adapter factory's transformer.
     */
    @Provides
    @MainRetrofit
    fun provideMainRetrofit(@CommunityServerRetrofitBuilder retrofitBuilder: Retrofit.Builder): Retrofit {
        return retrofitBuilder.build()
    }
}
