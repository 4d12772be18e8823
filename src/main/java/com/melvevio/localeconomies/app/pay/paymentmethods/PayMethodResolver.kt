/*
 * Uses the injected interpreter to build a map from each usable payment method to the amount it
 * would charge.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods

import com.melvevio.localeconomies.app.common.finance.Money

import javax.inject.Inject

class PayMethodResolver
@Inject
constructor(
    private val interpreter: UserPaymentOptionsInterpreter
) {
    fun calculatePayment(fiatAmount: Money) : HashMap<PaymentMethod, Money>{
        val payments = HashMap<PaymentMethod, Money>()
        // A fiat balance that covers the full amount takes priority. The card, possibly with a
        // partial fiat share, is tried only otherwise.
        if (interpreter.canPayWithFiatBalance(fiatAmount))
            payments[PaymentMethod.FIAT_BALANCE] = fiatAmount
        else if (interpreter.canPayWithCreditCard()) {
            val chargeAmount = interpreter.calculateCreditCardChargeAmount(fiatAmount)
            if (interpreter.canPayPartiallyWithFiatBalance(fiatAmount)) {
                payments[PaymentMethod.FIAT_BALANCE] = chargeAmount.fiatBalanceCharge
            }
            payments[PaymentMethod.CREDIT_CARD] = chargeAmount.creditCardCharge
        }
        // City coin is checked independently and stores the unconverted fiat amount.
        if (interpreter.canPayWithCryptoBalance(fiatAmount))
            payments[PaymentMethod.CITY_COIN_BALANCE] = fiatAmount
        return payments
    }
}
