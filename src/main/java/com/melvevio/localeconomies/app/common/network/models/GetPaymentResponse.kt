/*
 * Holds a payment record read by Gson, where each field is bound to its JSON key and the key txId
 * fills transactionId.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.billing.BillingManager
import com.google.gson.annotations.SerializedName

/**
 * Every field except transactionId and status defaults to null, so a payload may leave them out.
 */
data class GetPaymentResponse(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("idempotencyKey") val idempotencyKey: String? = null,
    @SerializedName("response") val response: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("community") val community: String? = null,
    @SerializedName("providerPaymentId") val providerPaymentId: String? = null,
    @SerializedName("txId") val transactionId: String,
    @SerializedName("status") val status: BillingManager.PaymentStatus
)
