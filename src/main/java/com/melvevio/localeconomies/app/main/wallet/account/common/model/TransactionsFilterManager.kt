package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.melvevio.localeconomies.app.common.appmodel.Transaction

/**
 * Contract for turning a flat transaction list into day-keyed groups of view items, with separate
 * crypto and fiat currency selections.
 */
interface TransactionsFilterManager {
    fun getCryptoTransactionsByDate(transactions: List<Transaction>): Map<Long, List<TransactionViewItem>>

    fun getFiatTransactionsByDate(transactions: List<Transaction>): Map<Long, List<TransactionViewItem>>
}
