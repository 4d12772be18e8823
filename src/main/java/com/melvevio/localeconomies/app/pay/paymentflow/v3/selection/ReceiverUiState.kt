/*
 * Receiver display data; the presenter substitutes empty strings for any missing values.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

class ReceiverUiState(
    val name: CharSequence,
    val address: CharSequence,
    val imageUrl: String
)
