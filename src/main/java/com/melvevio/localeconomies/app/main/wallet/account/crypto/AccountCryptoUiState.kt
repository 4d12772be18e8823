/*
 * Bundles the crypto account screen's root state with the transactions, balance, exchange rate and
 * action button it shows.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.CryptoBalanceViewData
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.ExchangeRateViewState

/**
 * Only rootScreenState is required; the rest default to no transactions, no balance, a default
 * Content rate and a hidden button.
 */
data class AccountCryptoUiState(
    val rootScreenState: RootScreenState,
    val transactionsByDate: Map<Long, List<TransactionViewItem>> = mapOf(),
    val balanceViewData: CryptoBalanceViewData? = null,
    val exchangeRateViewState: ExchangeRateViewState = ExchangeRateViewState.Content(),
    val actionButtonType: ActionButtonType = ActionButtonType.Hidden
)
