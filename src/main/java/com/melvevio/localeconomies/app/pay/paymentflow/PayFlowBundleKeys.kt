/*
 * Holds the argument keys under which payment flow screens store a credit card and transaction
 * data.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

object PayFlowBundleKeys {
    const val ARGS_KEY_CREDIT_CARD = "payment_credit_card_argument_key"
    const val ARGS_KEY_TRANSACTION_DATA = "payment_transaction_data_argument_key"
}
