/*
 * Turns a failed call's HTTP error body or I/O failure into a ColuException; a null from
 * fromErrorResponseBody means the body gave nothing to map.
 */
package com.melvevio.localeconomies.app.common.network.calladapterfactories

import com.melvevio.localeconomies.app.common.exception.ColuException
import okhttp3.ResponseBody
import java.io.IOException

interface ColuExceptionsTransformer {
    @Throws(IOException::class)
    fun fromErrorResponseBody(original: Throwable?, responseBody: ResponseBody): ColuException?
    fun fromIOException(original: Throwable?, descriptiveString: String?): ColuException
}
