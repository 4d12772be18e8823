/*
 * Screen states for a payment: setup with receiver data, progress, receipt, error, timeout and
 * closing the flow.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

/**
 * Open rather than sealed, so a when over these states needs an else branch.
 */
open class PayTransactionUIState {
    class InitView(val transactionDisplayData: BusinessViewModel) : PayTransactionUIState()
    object TransactionInProgress : PayTransactionUIState()
    class TransactionCompleted(val receiptViewModel: ReceiptViewModel) : PayTransactionUIState()
    class DisplayError(val message: String) : PayTransactionUIState()
    object DisplayTimeout : PayTransactionUIState()
    object ClosePayFlow : PayTransactionUIState()
}
