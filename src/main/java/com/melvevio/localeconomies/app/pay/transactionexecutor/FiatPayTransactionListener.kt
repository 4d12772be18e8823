package com.melvevio.localeconomies.app.pay.transactionexecutor

import com.melvevio.localeconomies.app.common.finance.Money

/**
 * Adds top-up results to the payment callbacks.
 */
interface FiatPayTransactionListener : PayTransactionListener {
    /**
     * Called when amount to be topped up is topped up successfully
     */
    fun onTopUpSuccess(amountToppedUp: Money)

    /**
     * Called when top up process failed
     */
    fun onTopUpFailure(errorMessage: String? = null)
}
