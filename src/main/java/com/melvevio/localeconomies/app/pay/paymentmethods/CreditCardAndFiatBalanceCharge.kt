/*
 * Holds how one charge is split between the fiat balance and the credit card.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods

import com.melvevio.localeconomies.app.common.finance.Money

class CreditCardAndFiatBalanceCharge(
    val fiatBalanceCharge: Money,
    val creditCardCharge: Money
)
