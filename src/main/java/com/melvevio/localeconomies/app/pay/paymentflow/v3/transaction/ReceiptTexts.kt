/*
 * Label strings that the controller passes unchanged to the receipt widget.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

data class ReceiptTexts(
    val paidWithCCString: String,
    val dateTitleString: String,
    val timeTitleString: String
)
