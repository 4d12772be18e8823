/*
 * Pairs a crypto balance with transaction lists keyed by Long date values, as data the screen
 * starts from.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem

data class CryptoInitialUIData (
    val cryptoBalance: Money,
    val transactionsByDate: Map<Long, List<TransactionViewItem>>
)
