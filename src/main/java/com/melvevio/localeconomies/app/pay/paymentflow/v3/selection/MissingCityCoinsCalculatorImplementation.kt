/*
 * Converts a fiat amount to city coins and subtracts the selected community's city-coin balance,
 * which it reads from AccountsStorage by the community's default crypto currency id.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreter

class MissingCityCoinsCalculatorImplementation(
    private val currentUserState: CurrentUserState,
    private val interpreter: UserPaymentOptionsInterpreter,
    private val accountsStorage: AccountsStorage,
    private val paymentTransactionData: PaymentTransactionData
) : MissingCityCoinsCalculator {

    private fun getCityCoinBalance(): Money? {
        // Null only when there is no selected community or it has no default crypto currency; a
        // missing stored balance counts as zero.
        return currentUserState.selectedCommunity?.defaultCryptoCurrency()?.let { currency ->
            accountsStorage.getBalance(currency.id) ?: Money.zero(currency)
        }
    }

    override fun calculate(fiatAmount: Money): Money? =
        getCityCoinBalance()?.let {
            // If the conversion yields null, this returns zero in the currency of the
            // transaction's total amount rather than a difference.
            interpreter.fromFiatToCityCoin(fiatAmount)?.minus(it) ?: Money.zero(paymentTransactionData.totalAmount.currency)
        }
}
