/*
 * Adapts Retrofit's callback into two hooks for subclasses. A non-2xx response goes to
 * onResponseFailure with the server error body parsed by Gson. A transport failure from onFailure
 * reaches the same hook with a null error body. Successful responses go to onResponseSuccess
 * unchanged.
 */
package com.melvevio.localeconomies.app.common.network

import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ColuErrorCallback<T>(private val gson: Gson) :
    Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            // If the error body is not valid JSON for the error model, the parse exception is
            // swallowed and the failure is reported with a null error response.
            val errorResponse = try {
                gson.fromJson(
                    response.errorBody()!!.string(),
                    ColuCommunityServerErrorResponse.Error::class.java
                )
            } catch (e: JsonSyntaxException) {
                null
            }
            // A new ColuException is made here because an unsuccessful HTTP status arrives through
            // onResponse, so Retrofit supplies no Throwable of its own.
            onResponseFailure(
                call, errorResponse, ColuException("Response " +
                        "returned as unsuccessful but " + "not as failure")
            )
        } else {
            onResponseSuccess(call, response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onResponseFailure(call, null, t)
    }

    abstract fun onResponseFailure(
        call: Call<T>,
        errorResponse: ColuCommunityServerErrorResponse.Error?, t: Throwable
    )


    abstract fun onResponseSuccess(call: Call<T>, response: Response<T>)


}
