/*
 * Holds an immutable screen state; the presenter sets errorMessage only with ERROR and viewsData
 * only with CONTENT.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat

import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.AccountFiatViewsData

data class AccountFiatUiState(val state: State,
                              val errorMessage: String? = null,
                              val viewsData: AccountFiatViewsData? = null) {
    enum class State {
        INIT,
        LOADING,
        ERROR,
        CONTENT
    }
}
