/*
 * Sets up networking for the PaymentOS (Zooz) API. One Retrofit.Builder carries an OkHttp client
 * with the PaymentOS and log interceptors, the plain Gson converter and the PaymentOS base URL. An
 * Rx call adapter factory wraps a ZoozExceptionsTransformer built from the Zooz error mapper and a
 * builder of its own. The adapted Retrofit combines these, and ZoozService is created from it.
 * Unlike the community setup, Gson here has no custom deserializers.
 */
package com.melvevio.localeconomies.app.injection.modules

import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.ZoozExceptionsTransformer
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor
import com.melvevio.localeconomies.app.common.network.services.zooz.ZoozService
import com.melvevio.localeconomies.app.common.zooz.PaymentOSHttpClientInterceptor
import com.melvevio.localeconomies.app.injection.qualifiers.ZoozRetrofit
import com.melvevio.localeconomies.app.injection.qualifiers.ZoozRetrofitBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ZoozNetworkingModule {

    /**
     * The transformer receives its own unscoped builder, separate from the one the adapted
     * Retrofit below is built from.
     */
    @Provides
    internal fun provideZoozCallAdapterFactory(
            generalErrorsMapper: GeneralErrorsMapper,
            zoozErrorsMapper: ZoozErrorsMapper,
            @ZoozRetrofitBuilder retrofitBuilder: Retrofit.Builder): ColuRxCallAdapterFactory<ZoozExceptionsTransformer> {
        val zoozExceptionsTransformer = ZoozExceptionsTransformer(zoozErrorsMapper, retrofitBuilder)
        return ColuRxCallAdapterFactory(zoozExceptionsTransformer, generalErrorsMapper)
    }

    @ZoozRetrofitBuilder
    @Provides
    internal fun providesZoozRetrofitBulder(httpBuilder: OkHttpClient.Builder,
                                            logInterceptor: ColuNetworkLogInterceptor): Retrofit.Builder {
        // Requests pass through interceptors in the order they are added, so the log interceptor
        // sees each request after PaymentOSHttpClientInterceptor has handled it.
        httpBuilder.addInterceptor(PaymentOSHttpClientInterceptor())
        httpBuilder.addInterceptor(logInterceptor)
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Environment.paymentOSBaseUrl())
                .client(httpBuilder.build())
    }

    @ZoozRetrofit
    @Provides
    internal fun providesZoozRetrofit(httpBuilder: OkHttpClient.Builder,
                                      logInterceptor: ColuNetworkLogInterceptor,
                                      adapterFactory: ColuRxCallAdapterFactory<ZoozExceptionsTransformer>,
                                      @ZoozRetrofitBuilder builder: Retrofit.Builder): Retrofit {
        httpBuilder.addInterceptor(PaymentOSHttpClientInterceptor())
        httpBuilder.addInterceptor(logInterceptor)
        // Adds the Zooz adapter factory to the freshly provided builder and builds it, taking the
        // client, converter and base URL from that builder.
        return builder
                .addCallAdapterFactory(adapterFactory)
                .build()
    }

    @Provides
    internal fun provideZoozService(@ZoozRetrofit retrofit: Retrofit): ZoozService {
        // Calls on ZoozService are adapted by the factory that holds ZoozErrorsMapper and
        // GeneralErrorsMapper.
        return retrofit.create(ZoozService::class.java)
    }
}
