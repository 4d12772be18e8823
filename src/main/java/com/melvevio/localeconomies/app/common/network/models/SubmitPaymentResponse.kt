/*
 * Gson response body holding the payment id returned after submission.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class SubmitPaymentResponse(
    @SerializedName("internalPaymentId")
    val internalPaymentId: String
)
