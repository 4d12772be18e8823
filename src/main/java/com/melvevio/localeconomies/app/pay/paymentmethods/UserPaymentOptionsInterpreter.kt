/*
 * Answers a payment flow's questions about the user's balances and card: whether a source can
 * cover an amount, how to split card and fiat, and how to convert fiat to city coin.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods

import com.melvevio.localeconomies.app.common.finance.Money

interface UserPaymentOptionsInterpreter {
    fun canPayWithCryptoBalance(amount: Money): Boolean
    fun canPayWithFiatBalance(amount : Money) : Boolean
    fun calculateCreditCardChargeAmount(amountToCharge : Money) : CreditCardAndFiatBalanceCharge
    fun canPayPartiallyWithFiatBalance(amount : Money) : Boolean
    fun canPayWithCreditCard() : Boolean
    fun fromFiatToCityCoin(amount: Money): Money?
}
