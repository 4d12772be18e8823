/*
 * Enum constants naming the fiat and city-coin payment options.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

enum class PaymentOptions {
    FIAT, CITY_COINS
}
