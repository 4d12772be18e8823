package com.melvevio.localeconomies.app.pay.transactionexecutor

/**
 * After onLoading, CryptoPaymentTransactionExecutor calls exactly one of success, failure or
 * timeout per request.
 */
interface PayTransactionListener {
    /**
     * Called when transaction status is pending and processing is underway
     */
    fun onLoading()

    /**
     * Called when payment transaction is submitted successfully
     */
    fun onPaymentSuccess(paymentTransactionId: String)

    /**
     * Called when payment transaction processing failed
     */
    fun onPaymentFailure(errorMessage: String? = null)

    /**
     * Called when the transaction request has timed out
     */
    fun onTimeout()
}
