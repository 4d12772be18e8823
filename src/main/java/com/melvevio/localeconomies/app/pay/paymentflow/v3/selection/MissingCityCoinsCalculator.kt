/*
 * Contract for working out, from a fiat amount, how many city coins are missing; the result may be
 * null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.finance.Money

interface MissingCityCoinsCalculator {
    fun calculate(fiatAmount: Money): Money?
}
