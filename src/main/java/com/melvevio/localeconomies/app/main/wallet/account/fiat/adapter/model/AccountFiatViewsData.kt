/*
 * Input for one list build: transactions keyed by epoch-second date, balance display values and
 * whether top-up is offered.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model

import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem

data class AccountFiatViewsData(
        val transactionsByDate: Map<Long, List<TransactionViewItem>>,
        val balanceViewData: BalanceViewData,
        val shouldShowTopup: Boolean
)
