/*
 * Loads the user's crypto balance and dated transactions and turns them into screen state, with an
 * optional fiat equivalent of the balance. Construction sets a Loading state and starts a fetch.
 * Later fetches arrive through processAction. Each fetch publishes a Content state as soon as the
 * balance and transactions arrive. It then publishes a second state that carries either the
 * converted fiat amount or a hidden exchange rate. Every step copies the shared uiState, so later
 * steps build on whatever earlier steps set. Learn-more clicks are tracked and become a pending
 * URL route.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

import android.content.Context

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.utils.RxUtil
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.CryptoBalanceViewData
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.ExchangeRateViewState

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AccountCryptoPresenter @Inject constructor(
        private val interactor: AccountCryptoInteractor,
        @AppContext val context: Context,
        private val remoteConfigProvider: RemoteConfigProvider,
        private val transactionsFilterManager: TransactionsFilterManager
) : BasePresenter<AccountCryptoAction, AccountCryptoUiState>() {

    /**
     * The initial state must be set before fetchAllData runs, because the fetch's first step
     * copies uiState.
     */
    init {
        generateInitialUiState()
        fetchAllData()
    }

    override fun generateInitialUiState() {
        setUIState(AccountCryptoUiState(RootScreenState.Loading))
    }

    /**
     * The silently flag keeps the current screen instead of showing Loading. The forceRefresh flag
     * is passed to the interactor's transaction query. Any failure ends in an Error state. A
     * ColuException supplies its own localized message, and any other error shows the generic
     * error string.
     */
    private fun fetchAllData(silently: Boolean = false,
                             forceRefresh: Boolean = false) {

        getInitialData(forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { addToDisposeBag(it)
                    // A silent refresh leaves the existing content visible while new data loads.
                    if (!silently) {
                        setUIState(uiState.copy(rootScreenState = RootScreenState.Loading))
                    }
                }
                .doOnSuccess {
                    // This state is shown before any fiat conversion starts, so the balance and
                    // transactions appear without waiting for the exchange rate.
                    val uiState = uiStateFromInitialUIData(it)
                    setUIState(uiState)
                }
                .flatMap { initialUIData ->
                    if (!remoteConfigProvider.getDisplayFiatExchangeRate()) {
                        Single.just(Pair<CryptoInitialUIData, Money?>(initialUIData, null))
                    } else {
                        // While the conversion runs, the exchange-rate state is set to Loading. A
                        // conversion error is replaced by a null fiat value, so the fetch still
                        // succeeds and only the rate is hidden.
                        RxUtil.zipWithDelay(
                                interactor.convertCryptoToFiat(initialUIData.cryptoBalance), 1)
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe { setUIState(uiState.copy(exchangeRateViewState = ExchangeRateViewState.Loading)) }
                                .map { v -> Pair<CryptoInitialUIData, Money?>(initialUIData, v) }
                                .onErrorReturn { Pair<CryptoInitialUIData, Money?>(initialUIData, null) }
                    }
                }
                .map {
                    // The uiState copied below already holds the transactions and action button
                    // set by doOnSuccess. This step only replaces the balance and exchange-rate
                    // parts.
                    val (initialUIData, fiatEquivalent) = it
                    val cryptoBalance = initialUIData.cryptoBalance
                    val balanceViewData = CryptoBalanceViewData(cryptoBalance.toString(),
                            cryptoBalance.currency.symbol,
                            context.getString(R.string.cc_tab_sub_title_placeholder).format(cryptoBalance.currency.name),
                            interactor.getIsAllowCityRewards())

                    // A null fiatEquivalent means the conversion was skipped or failed. In either
                    // case the rate is hidden.
                    val exchangeRateViewState: ExchangeRateViewState = fiatEquivalent?.run {
                        ExchangeRateViewState.Content(this.toString(), this.currency.symbol)
                    } ?: ExchangeRateViewState.Hidden

                    uiState.copy(rootScreenState = RootScreenState.Content,
                            balanceViewData = balanceViewData,
                            exchangeRateViewState = exchangeRateViewState)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onError = {
                            val errorMessage = if (it is ColuException) it.localizedMessage else context.getString(R.string.general_error)
                            setUIState(uiState.copy(rootScreenState = RootScreenState.Error(errorMessage)))
                        },
                        onSuccess = { setUIState(it) }
                )
    }

    /**
     * Builds a complete state rather than copying, so it replaces any earlier exchange-rate or
     * error state.
     */
    private fun uiStateFromInitialUIData(initialUiData: CryptoInitialUIData) : AccountCryptoUiState {

        val cryptoOptInText = interactor.defaultCryptoOptInText
        val actionButton = ActionButtonType.LearnMore(cryptoOptInText)

        val cryptoBalance = initialUiData.cryptoBalance

        val balanceViewData = CryptoBalanceViewData(cryptoBalance.toString(),
                cryptoBalance.currency.symbol,
                context.getString(R.string.cc_tab_sub_title_placeholder).format(cryptoBalance.currency.name),
                interactor.getIsAllowCityRewards())

        return AccountCryptoUiState(RootScreenState.Content,
                initialUiData.transactionsByDate,
                balanceViewData,
                ExchangeRateViewState.Content(), actionButton)
    }

    /**
     * The balance is read inside fromCallable, so it is read only on subscription, and any
     * exception it throws reaches onError. Because of the zip, a failure in either source fails
     * the whole fetch.
     */
    private fun getInitialData(forceRefresh: Boolean) : Single<CryptoInitialUIData> {
        val cryptoBalanceSingle = Single.fromCallable { getCryptoBalance() }

        val transactions = interactor.getCryptoTransactions(forceRefresh)
                .map { transactionsFilterManager.getCryptoTransactionsByDate(it) }

        return Single.zip(cryptoBalanceSingle, transactions,
                BiFunction { cryptoBalance, transactions ->
                    CryptoInitialUIData(cryptoBalance, transactions)
                })
    }

    private fun getCryptoBalance() : Money {

        var cryptoBalance: Money? = interactor.cryptoBalance
        val cryptoCurrency = interactor.currentCryptoCurrency

        // The method throws only when both the balance and the currency are missing. For example,
        // a null balance with a known currency yields a zero amount in that currency.
        if (cryptoBalance == null && cryptoCurrency == null) {
            throw ColuException("Invalid case, user has doesn't have crypto balance and there is no crypto currency in the community")
        }

        // If the balance is null, the check above ensures cryptoCurrency is not null here.
        cryptoBalance = cryptoBalance ?: Money.zero(cryptoCurrency!!)

        return cryptoBalance
    }

    override fun processAction(action: AccountCryptoAction) {
        // The base class handles the action before the crypto-specific cases run.
        super.processAction(action)
        when (action) {
            is AccountCryptoAction.FetchAllData -> {
                fetchAllData(action.silently, action.forceRefresh)
            }
            is AccountCryptoAction.LearnMoreClicked -> {
                // The click is recorded before the route is set, so it is counted even if the URL
                // fails to open.
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.LEARN,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.ACCOUNT))
                val url = interactor.defaultCryptoOptInUrl
                setPendingRoute(Route.UrlRoute(url))
            }
        }
    }
}
