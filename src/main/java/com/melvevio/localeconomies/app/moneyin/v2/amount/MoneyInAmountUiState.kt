/*
 * Holds what the money-in amount screen shows: amounts, currency, the chosen card, and its loading
 * and error flags.
 */
package com.melvevio.localeconomies.app.moneyin.v2.amount

import com.melvevio.localeconomies.app.common.appmodel.CreditCard

/**
 * Every field is a var, so holders can change an instance in place as well as copy it.
 */
data class MoneyInAmountUiState(
    var bonusAmount: String,
    var hasBonus: Boolean,
    var backedBy: String,
    var editEnabled: Boolean,
    var amountPayed: String,
    var amountReceived: String,
    var currencyName: String,
    var minusEnabled: Boolean,
    var plusEnabled: Boolean,
    var selectedCreditCard: CreditCard?,
    var loadingCreditCard: Boolean,
    var showCreditCardError: Boolean
)
