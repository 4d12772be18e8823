/*
 * Answers payment option queries from the current user's state, the stored card selection, the
 * transaction's currency and exchange rate, and account balances. Fiat balances are read in the
 * transaction's currency and default to zero when absent. City coin checks need the selected
 * community's default crypto currency, its city rewards flag and an exchange rate, and each
 * missing piece yields false or null. Card payment requires both the community's seamless pay
 * feature and the user's setting, plus a selected card.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData

import javax.inject.Inject

// Helper class to make sense of user balances and payment options
//  for seamless pay
class UserPaymentOptionsInterpreterImpl
@Inject
constructor(
    private val currentUserState: CurrentUserState,
    private val zoozPaymentStorage: ZoozPaymentStorage,
    private val paymentTransactionData: PaymentTransactionData,
    private val accountsStorage: AccountsStorage
) : UserPaymentOptionsInterpreter {

    // A currency with no stored balance is treated as a zero balance rather than as unavailable.
    private fun getFiatBalance(): Money {
        return accountsStorage
            .getBalance(paymentTransactionData.totalAmount.currency.id)
            ?: Money.zero(paymentTransactionData.totalAmount.currency)
    }

    // Returns null when there is no selected community or no default crypto currency.
    private fun getCityCoinBalance(): Money? {
        val community = currentUserState.selectedCommunity
        community?.defaultCryptoCurrency()?.let { currency ->
            return accountsStorage.getBalance(currency.id)
                ?: Money.zero(currency)
        }

        return null
    }

    // Example: with amount 30 and fiat balance 10, the credit card is charged 30 - 10 = 20 and the
    // fiat balance 30 - 20 = 10, so the two parts add up to the amount.
    override fun calculateCreditCardChargeAmount(amountToCharge: Money): CreditCardAndFiatBalanceCharge {
        val creditCardAmount = amountToCharge.minus(getFiatBalance())
        val fiatBalanceAmount = amountToCharge.minus(creditCardAmount)
        return CreditCardAndFiatBalanceCharge(
            fiatBalanceAmount,
            creditCardAmount
        )
    }

    // Converts the amount the user is paying into city coin and returns whether the city coin balance is larger
    //  or equal to that city coin amount.
    override fun canPayWithCryptoBalance(amount: Money) : Boolean {
        val cityCoinBalance = getCityCoinBalance()

        // Return false if no city coin balance
        if (cityCoinBalance == null) {
            return false
        }

        // Return false if city coin payments are not allowed
        if (!isCryptoPaymentSupportedByCommunity()) {
            return false
        }

        // A null conversion fails the check. So does a converted amount of zero, even when the
        // balance is also zero.
        val cityCoin = fromFiatToCityCoin(amount)
        return if (cityCoin?.isZero() == true) {
            false
        } else {
            cityCoin?.isLessThanEqualTo(cityCoinBalance) ?: false
        }

    }

    override fun canPayWithFiatBalance(amount : Money) : Boolean{
        return getFiatBalance().isGreaterThanEqualTo(amount)
    }

    // The amount is ignored: any positive fiat balance counts as a partial payment.
    override fun canPayPartiallyWithFiatBalance(amount: Money): Boolean {
        return getFiatBalance().isPositive()
    }

    override fun canPayWithCreditCard() : Boolean {
        return isSeamlessPayOn() && doesHaveCreditCard()
    }

    private fun isSeamlessPayOn() : Boolean {
        // A missing community or features object counts as seamless pay being off.
        return (currentUserState.selectedCommunity?.features?.seamlessPay ?: false) && currentUserState.isSeamlessPayEnabled()
    }

    private fun doesHaveCreditCard() : Boolean {
        return zoozPaymentStorage.selectedPaymentMethod != null
    }

    // Returns null unless there is a community, a default crypto currency and an exchange rate on
    // the transaction.
    override fun fromFiatToCityCoin(amount: Money): Money? {
        val community = currentUserState.selectedCommunity
        community
            ?.defaultCryptoCurrency()
            ?.let {cryptoCurrency ->
                paymentTransactionData.exchangeRate?.let { exchangeRate ->
                    return amount.convertInto(cryptoCurrency, exchangeRate.rate)
                }
            }

        return null
    }

    // A missing community or features object counts as not allowed.
    private fun isCryptoPaymentSupportedByCommunity(): Boolean {
        return currentUserState
            .selectedCommunity
            ?.features
            ?.isAllowCityRewards
            ?: false
    }

}
