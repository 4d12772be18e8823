/*
 * Represents one transaction from the local account's side, holding its amount, direction,
 * counterparty, context, community and optional parent id, and builds a signed display string once
 * at construction.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.melvevio.localeconomies.app.common.finance.CurrencyType
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel

import java.util.Date

data class Transaction (val id: String,
                        val createdAt: Date,
                        val value: Money,
                        val direction: Direction,
                        val otherAccount: Account,
                        val context: ServerTransactionModel.Context,
                        val communityId: String,
                        val parentId: String?) {

    enum class Direction {
        FROM_ME,
        TO_ME
    }

    val formattedWithSignAndSymbol: String
    /**
     * Computed in init, so the string is fixed for the instance; for example a FROM_ME fiat value
     * gives "-", the symbol and the Money text with no space, while a crypto value puts a space
     * after the symbol.
     */
    init {
        val sign = getSignByDirection(this.direction)
        formattedWithSignAndSymbol = when(this.value.currency.currencyType) {
            CurrencyType.FIAT -> sign + this.value.currency.symbol + this.value
            CurrencyType.CRYPTO -> sign + this.value.currency.symbol + " " + this.value
        }
    }

    private fun getSignByDirection(direction: Direction): String {
        return when(direction) {
            Direction.FROM_ME -> "-"
            Direction.TO_ME -> "+"
        }
    }
}
