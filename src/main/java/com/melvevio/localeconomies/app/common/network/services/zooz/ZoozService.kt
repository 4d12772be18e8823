/*
 * Declares one Retrofit call that posts card details to the tokens path and emits the parsed
 * response once as a Single.
 */
package com.melvevio.localeconomies.app.common.network.services.zooz

import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails
import com.melvevio.localeconomies.app.common.zooz.ZoozCreateTokenResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ZoozService {
    @POST("tokens")
    fun createToken(@Body creditCardDetails: CreditCardDetails): Single<ZoozCreateTokenResponse>
}
