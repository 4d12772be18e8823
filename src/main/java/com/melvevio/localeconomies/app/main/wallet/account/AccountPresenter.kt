/*
 * Decides once, at construction, whether the account screen shows fiat and crypto tabs. The
 * initial UI state is always set first. If the crypto checks pass, it is then replaced by a
 * crypto-tab state that carries both currency names. Otherwise the state stays initial and a
 * pending route to account transactions is set.
 */
package com.melvevio.localeconomies.app.main.wallet.account

import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route
import javax.inject.Inject

class AccountPresenter @Inject constructor(private val accountInteractor: AccountInteractor) :
    BasePresenter<AccountAction, AccountUiState>() {

    init {
        generateInitialUiState()
        initShowViewType()
    }

    private fun initShowViewType() {
        if (isShowCryptoTabs()) setUIState(createCryptoTabUiState())
        else setPendingRoute(
            Route.AccountRoute(Route.Type.ACCOUNT_TRANSACTIONS)
        )
    }

    private fun isShowCryptoTabs(): Boolean {
        // Outside debug mode the remote crypto flag must be on. In debug mode that check is
        // skipped, but the two checks below still apply.
        if (Environment.isDebugMode().not() && !accountInteractor.isRemoteCryptoFlagEnabled()) return false
        if (!accountInteractor.isCryptoFeatureEnabled()) return false
        return accountInteractor.isCryptoCurrencyPresenting()
    }

    private fun createCryptoTabUiState(): AccountUiState {
        val currentFiatCurrencyName = accountInteractor.currentFiatCurrencyName
        val currentCryptoCurrencyName = accountInteractor.currentCryptoCurrencyName
        return AccountUiState(
            State.SHOW_CRYPTO_SCREEN,
            TabsNames(currentFiatCurrencyName, currentCryptoCurrencyName)
        )
    }

    override fun generateInitialUiState() = setUIState(AccountUiState(State.INITIAL_STATE))
}
