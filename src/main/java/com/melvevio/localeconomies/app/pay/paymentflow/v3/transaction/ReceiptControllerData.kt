/*
 * Pairs the business and receipt view models that the receipt controller renders.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

data class ReceiptControllerData(
    val businessViewModel: BusinessViewModel,
    val receiptViewModel: ReceiptViewModel
)
