/*
 * Carries a payment receiver's name, address and image URL as display strings.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

data class BusinessViewModel
(
	val receiverName: String,
	val receiverAddress: String,
	val receiverImageUrl: String,
)
