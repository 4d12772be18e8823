/*
 * Holds the same six values that FiatPaymentController's constructor takes, with card info and
 * cashback optional and defaulting to null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.CreditCardInfo

data class FiatPaymentControllerData(
    val fiatName: CharSequence,
    val payAmount: CharSequence,
    val creditCardInfo: CreditCardInfo? = null,
    val cashbackString: String? = null,
    val selected: Boolean,
    val enabled: Boolean
)
