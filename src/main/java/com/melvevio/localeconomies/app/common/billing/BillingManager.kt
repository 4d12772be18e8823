/*
 * Declares the billing contract as RxJava sources: listing, removing and adding payment methods,
 * submitting a payment that yields an id, and polling a job's status. The idempotencyId taken by
 * submitPayment and addCreditCard is the kind of string that generateIdempotencyKey produces.
 */
package com.melvevio.localeconomies.app.common.billing

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.PaymentMethod
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails
import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single

interface BillingManager {

    enum class PaymentStatus {
        /**
         * Gson maps the server strings pending and captured to SUCCESS, declined and error to
         * FAILURE, and initialized to PENDING.
         */
        @SerializedName(value = "pending", alternate = ["captured"])
        SUCCESS,
        @SerializedName(value = "declined", alternate = ["error"])
        FAILURE,
        @SerializedName("initialized")
        PENDING
    }

    fun getPaymentMethods(): Single<List<PaymentMethod>>
    fun removePaymentMethod(token: String): Completable
    fun submitPayment(
        token: String, amount: String, currencyId: String,
        idempotencyId: String, isSeamless: Boolean = false
    ): Single<String>

    fun checkPaymentStatus(jobId: String): Single<Pair<PaymentStatus, String>>
    fun addCreditCard(creditCardDetails: CreditCardDetails, idempotencyId: String, currencyId: String): Single<CreditCard>
    fun generateIdempotencyKey(): String
}
