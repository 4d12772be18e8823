package com.melvevio.localeconomies.app.pay.transactionexecutor

/**
 * Steps of a fiat payment transaction
 */
enum class FiatPaymentSteps {
    /**
     * Declared in step order; reordering changes ordinal and values() order.
     */
    TOP_UP,
    TOP_UP_CHECK,
    BALANCE_FIAT_PAYMENT
}
