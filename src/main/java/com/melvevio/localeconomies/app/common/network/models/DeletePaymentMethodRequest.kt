/*
 * Request body carrying the card token of the payment method to delete.
 */
package com.melvevio.localeconomies.app.common.network.models

data class DeletePaymentMethodRequest(
    val ccToken: String,
)
