/*
 * Screen state for getting more coins: a LOADING, ERROR or DATA mode, optional error text, a
 * campaign list and a currency symbol.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins

import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

data class GetMoreCoinsUiState(
  val state: State, val errorMessage: String? = null,
  val campaigns: MutableList<GetMoreCoinsCampaign> = mutableListOf(), val currencySymbol: String
) {
  enum class State { LOADING, ERROR, DATA }
}
