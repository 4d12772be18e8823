/*
 * Builds the list of payment-option UI states for choosing how to pay, from a map of available
 * payment methods to their amounts. `create` yields a fiat entry followed by a city-coin entry.
 * Whether the map has a city-coin balance decides whether the city-coin entry is an expandable
 * decorated state or a disabled basic state that shows the missing coins. For the fiat entry, a
 * credit card takes precedence over a fiat balance. Every state gets the same click callback
 * passed in, and the optional card supplies the vendor and last digits shown with a card payment.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod.CREDIT_CARD

/**
 * When `creditCard` is null, card payment info still appears for a `CREDIT_CARD` entry, but with
 * empty name and number strings.
 */
internal class PaySelectionLogicManager(
    private val creditCard: CreditCard? = null,
    private val uiComponentClick: (PaymentOption) -> Unit,
    private val cityCoinCurrency: Currency,
    private val fiatCurrency: Currency,
    private val missingCityCoinsCalculator: MissingCityCoinsCalculator
) {

    /**
     * Only the presence of keys picks a branch; amounts matter only for the card info and the
     * missing-coin figure. For example, a map with just `CITY_COIN_BALANCE` gives a disabled,
     * unselected fiat entry plus a selected, expanded city-coin entry. Adding `FIAT_BALANCE` turns
     * the fiat entry enabled, and the city-coin entry becomes unselected and collapsed.
     */
    fun create(paymentMethods: Map<PaymentMethod, Money>): List<PaymentUiState> {
        val result = mutableListOf<PaymentUiState>()
        if (canPayWithCityCoins(paymentMethods)) {
            if (canPayWithCreditCard(paymentMethods)) {
                // If the card amount lookup yields null, the whole method returns an empty list
                // rather than a partial one.
                result.add(createBasicPaymentOption(paymentOption = PaymentOption.Fiat,
                                                    currency = fiatCurrency,
                                                    creditCardPaymentInfo = createCreditCardPaymentInfo(
                                                        paymentMethods[CREDIT_CARD] ?: return emptyList()),
                                                    isEnabled = true,
                                                    isSelected = false,
                                                    amount = null))
            } else if (canPayWithFiatBalance(paymentMethods)) {
                result.add(createBasicPaymentOption(paymentOption = PaymentOption.Fiat,
                                                    currency = fiatCurrency,
                                                    isEnabled = true,
                                                    isSelected = false,
                                                    creditCardPaymentInfo = null,
                                                    amount = null))
            } else {
                // With neither a card nor a fiat balance, fiat is shown but cannot be chosen.
                result.add(createBasicPaymentOption(paymentOption = PaymentOption.Fiat,
                                                    currency = fiatCurrency,
                                                    isEnabled = false,
                                                    isSelected = false,
                                                    creditCardPaymentInfo = null,
                                                    amount = null))
            }
            // This is true when any fiat route exists, and it is used negated. So the city-coin
            // option starts selected and expanded only when city coins are the sole usable method.
            val cityCoinIsSelected = canPayWithCreditCard(paymentMethods) || canPayWithFiatBalance(paymentMethods)
            result.add(createDecoratedPaymentUiState(paymentOption = PaymentOption.CityCoin,
                                                     currency = cityCoinCurrency,
                                                     isSelected = !cityCoinIsSelected,
                                                     isExpanded = !cityCoinIsSelected
                                                     ))
        } else {
            // Without city coins, a usable fiat route is preselected, since it is the only enabled
            // choice.
            if (canPayWithCreditCard(paymentMethods)) {
                result.add(createBasicPaymentOption(paymentOption = PaymentOption.Fiat,
                                                    currency = fiatCurrency,
                                                    creditCardPaymentInfo = createCreditCardPaymentInfo(
                                                        paymentMethods[CREDIT_CARD] ?: return emptyList()),
                                                    isEnabled = true,
                                                    isSelected = true,
                                                    amount = null))
            } else if (canPayWithFiatBalance(paymentMethods)) {
                result.add(createBasicPaymentOption(paymentOption = PaymentOption.Fiat,
                                                    currency = fiatCurrency,
                                                    isEnabled = true,
                                                    isSelected = true,
                                                    creditCardPaymentInfo = null,
                                                    amount = null))
            } else {
                // Here no option is enabled, so nothing is selected.
                result.add(createBasicPaymentOption(paymentOption = PaymentOption.Fiat,
                                                    currency = fiatCurrency,
                                                    isEnabled = false,
                                                    isSelected = false,
                                                    creditCardPaymentInfo = null,
                                                    amount = null))
            }

            // The city-coin entry is disabled and carries the shortfall computed from the fiat
            // funds present. A null result from the calculator leaves the amount text null.
            result.add(createBasicPaymentOption(paymentOption = PaymentOption.CityCoin,
                                                currency = cityCoinCurrency,
                                                isEnabled = false,
                                                isSelected = false,
                                                amount = calculateMissingCoins(paymentMethods),
                                                creditCardPaymentInfo = null))
        }
        return result
    }

    /**
     * Reduces the currency to its name and the amount to its `toString` text; a null amount stays
     * null.
     */
    private fun createBasicPaymentOption(paymentOption: PaymentOption,
                                         currency: Currency,
                                         amount: Money?,
                                         isSelected: Boolean,
                                         isEnabled: Boolean,
                                         creditCardPaymentInfo: CreditCardPaymentInfo?): BasicPaymentUiState {
        return BasicPaymentUiState(uiComponentClick = uiComponentClick,
                                   paymentOption = paymentOption,
                                   currencyName = currency.name,
                                   amount = amount?.toString(),
                                   isSelected = isSelected,
                                   isEnabled = isEnabled,
                                   creditCardPaymentInfo = creditCardPaymentInfo)
    }

    /**
     * Unlike the basic state, this one has no amount or enabled flag; it is always built as
     * clickable and is only selected or expanded.
     */
    private fun createDecoratedPaymentUiState(paymentOption: PaymentOption,
                                               currency: Currency,
                                               isSelected: Boolean,
                                               isExpanded: Boolean): DecoratedPaymentUiState {
        return DecoratedPaymentUiState(uiComponentClick = uiComponentClick,
                                        paymentOption = paymentOption,
                                        currencyName = currency.name,
                                        isExpanded = isExpanded,
                                        isSelected = isSelected)
    }

    /**
     * A missing key counts as zero in the fiat currency, so the calculator always receives a sum.
     * For example, a fiat balance of 5 and no card gives `calculate(5 + 0)`.
     */
    private fun calculateMissingCoins(paymentMethods: Map<PaymentMethod, Money>): Money? {
        val fiatBalanceAmount = paymentMethods[PaymentMethod.FIAT_BALANCE] ?: Money.zero(fiatCurrency)
        val creditCardAmount = paymentMethods[CREDIT_CARD] ?: Money.zero(fiatCurrency)
        return missingCityCoinsCalculator.calculate(fiatBalanceAmount + creditCardAmount)
    }

    /**
     * The amount comes from the map's card entry, and the symbol always comes from the fiat
     * currency.
     */
    private fun createCreditCardPaymentInfo(amount: Money): CreditCardPaymentInfo {
        return CreditCardPaymentInfo(currencySymbol = fiatCurrency.symbol,
                                     amount = amount.toString(),
                                     creditCardName = creditCard?.vendor ?: "",
                                     creditCardNumber = creditCard?.lastFourDigits ?: "")
    }

    /**
     * Only key presence is checked, so a zero amount under this key still counts as payable.
     */
    private fun canPayWithCityCoins(paymentMethods: Map<PaymentMethod, Money>): Boolean {
        return paymentMethods.containsKey(PaymentMethod.CITY_COIN_BALANCE)
    }

    /**
     * Like the city-coin check, this counts a zero balance as usable.
     */
    private fun canPayWithFiatBalance(paymentMethods: Map<PaymentMethod, Money>): Boolean {
        return paymentMethods.containsKey(PaymentMethod.FIAT_BALANCE)
    }

    /**
     * A present key enables the card route even when `creditCard` is null.
     */
    private fun canPayWithCreditCard(paymentMethods: Map<PaymentMethod, Money>): Boolean {
        return paymentMethods.containsKey(CREDIT_CARD)
    }
}
