/*
 * Payment sources to which PayMethodResolver can assign a charge.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods

enum class PaymentMethod {
    CITY_COIN_BALANCE,
    FIAT_BALANCE,
    CREDIT_CARD;
}
