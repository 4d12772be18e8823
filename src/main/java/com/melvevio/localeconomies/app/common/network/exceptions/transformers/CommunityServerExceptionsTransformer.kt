/*
 * Turns failed community-server calls into ColuException values typed COMMUNITY_SERVER_ERROR. A
 * call adapter hands it either an error body or an I/O failure. The body is parsed with the
 * injected Retrofit.Builder and its error field mapped to a message, while an I/O failure keeps
 * only its description text.
 */
package com.melvevio.localeconomies.app.common.network.exceptions.transformers

import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuExceptionsTransformer
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Retrofit

class CommunityServerExceptionsTransformer @Inject constructor(
    private val errorsMapper: CommunityServerErrorsMapper,
    private val retrofitBuilder: Retrofit.Builder) : ColuExceptionsTransformer {

    @Throws(IOException::class)
    override fun fromErrorResponseBody(original: Throwable?, responseBody: ResponseBody): ColuException {
        // Retrofit is built again on every call, so the converters set on the injected builder
        // decide how the body is parsed, and a conversion failure surfaces as the declared
        // IOException.
        val errorResponse: ColuCommunityServerErrorResponse? = retrofitBuilder.build().responseBodyConverter<ColuCommunityServerErrorResponse>(ColuCommunityServerErrorResponse::class.java, arrayOf()).convert(responseBody)
        return ColuException(original, errorsMapper.map(errorResponse?.error), ColuException.Type.COMMUNITY_SERVER_ERROR)
    }

    override fun fromIOException(original: Throwable?, descriptiveString: String?): ColuException {
        // A null description becomes an empty message.
        return ColuException(original, descriptiveString.orEmpty(), ColuException.Type.COMMUNITY_SERVER_ERROR)
    }
}
