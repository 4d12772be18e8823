package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

// enum for the possible choices of payment
enum class PaymentOptions {
    /**
     * Exactly two choices; adding one affects every exhaustive when over them.
     */
    FIAT, CITY_COINS
}
