/*
 * Lists the payment sources that `PaymentTransactionData` can map to an amount.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

enum class PaymentChoice {
    CREDIT_CARD, FIAT_BALANCE, CITY_COINS_BALANCE
}
