/*
 * Builds ZOOZ_ERROR-typed ColuException values either from a Zooz error body, whose category is
 * mapped to a message, or from an I/O failure's description.
 */
package com.melvevio.localeconomies.app.common.network.exceptions.transformers

import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuExceptionsTransformer
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper
import com.melvevio.localeconomies.app.common.zooz.ZoozErrorResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Retrofit

class ZoozExceptionsTransformer(private val zoozErrorsMapper: ZoozErrorsMapper,
                                private val retrofitBuilder: Retrofit.Builder) : ColuExceptionsTransformer {

    @Throws(IOException::class)
    override fun fromErrorResponseBody(original: Throwable?, responseBody: ResponseBody): ColuException {
        // Retrofit is rebuilt per call to obtain a converter for ZoozErrorResponse, and conversion
        // errors propagate as IOException.
        val zoozErrorResponse: ZoozErrorResponse? = retrofitBuilder.build().responseBodyConverter<ZoozErrorResponse>(ZoozErrorResponse::class.java, arrayOf()).convert(responseBody)
        // A null response or a null category falls back to an empty string, so the mapper always
        // receives a non-null key.
        return ColuException(original, zoozErrorsMapper.map(zoozErrorResponse?.category ?: ""), ColuException.Type.ZOOZ_ERROR)
    }

    override fun fromIOException(original: Throwable?, descriptiveString: String?): ColuException {
        return ColuException(original, descriptiveString.orEmpty(), ColuException.Type.ZOOZ_ERROR)
    }
}
