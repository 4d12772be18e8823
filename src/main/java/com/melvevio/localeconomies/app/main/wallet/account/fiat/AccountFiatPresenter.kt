/*
 * Drives the fiat account screen by turning actions into UI states and pending navigation routes.
 * A fetch reads transactions either from the server or from local storage and pairs them with the
 * current fiat balance. It groups the transactions through the filter manager and publishes
 * LOADING, then CONTENT or ERROR. Top-up requests go either to basic identity verification or
 * straight to the top-up screen, depending on the KYC validator. A later UserDetailsCompleted with
 * MoneyIn then continues to the top-up screen.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat

import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.AccountFiatViewsData
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.BalanceViewData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AccountFiatPresenter @Inject constructor(private val currentUserState: CurrentUserState,
                                               private val accountsStorage: AccountsStorage,
                                               private val kycUserDetailsValidator: KYCUserDetailsValidator,
                                               private val transactionsScreenApi: TransactionsScreenApi,
                                               private val transactionsFilterManager: TransactionsFilterManager,
                                               private val remoteConfigProvider: RemoteConfigProvider) :
    BasePresenter<AccountFiatAction, AccountFiatUiState>() {

    /**
     * Read once at construction, so later changes to the current account are not seen here; it may
     * be null and is passed to the API as it is.
     */
    private var mAccountId = currentUserState.currentAccount?.id
    /**
     * Assigned only inside prepareViewsDataWrapper, so reading it before a successful fetch
     * throws.
     */
    private lateinit var mTransactions: List<Transaction>

    init {
        // Gives observers an INIT state before any action arrives.
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(AccountFiatUiState(AccountFiatUiState.State.INIT))
    }

    private fun fetchAccountInfoData(forceRefresh: Boolean) {
        // With forceRefresh true, transactions come from the network for mAccountId; otherwise the
        // stored transactions are read.
        val single: Single<List<Transaction>> = if (forceRefresh){
            transactionsScreenApi.getTransactionsSingle(mAccountId, null)
        } else {
            accountsStorage.getAllTransactionsSingle()
        }

        // The zip emits only when both sources succeed, and an error from either one ends in the
        // ERROR state.
        single
            .zipWith(getCurrentFiatBalance(),
                BiFunction { serverTransactions: List<Transaction>, fiatBalance: Money -> Pair(serverTransactions, fiatBalance) }
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                addToDisposeBag(disposable)
                // Runs on subscription, before either source is queried, so LOADING always
                // precedes CONTENT or ERROR.
                setUIState(AccountFiatUiState(AccountFiatUiState.State.LOADING))
            }
            .map { prepareViewsDataWrapper(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    setUIState(AccountFiatUiState(AccountFiatUiState.State.CONTENT, viewsData = it))
                },
                onError = {
                    setUIState(AccountFiatUiState(AccountFiatUiState.State.ERROR,
                        errorMessage = it.message))
                }
            )
    }

    /**
     * Evaluated eagerly on the calling thread when the chain is built, so a missing community
     * throws out of processAction instead of yielding an ERROR state.
     */
    private fun getCurrentFiatBalance(): Single<Money> {
        val selectedCommunity = currentUserState.selectedCommunity
            ?: throw RuntimeException("No selected community")
        // Throws NullPointerException if the selected community has no default fiat currency.
        val currency = selectedCommunity.defaultFiatCurrency()!!
        val balance = accountsStorage.getBalance(currency.id)

        // A missing stored balance is shown as zero in the community's default currency.
        return Single.just(balance ?: Money.zero(currency))
    }

    private fun prepareViewsDataWrapper(pair: Pair<List<Transaction>, Money>): AccountFiatViewsData {
        this.mTransactions = pair.first
        // The grouped map, keyed by Long, is passed unchanged to the views data.
        return prepareViewItems(transactionsFilterManager.getFiatTransactionsByDate(mTransactions), pair.second)
    }

    private fun prepareViewItems(transactionsViewItems: Map<Long, List<TransactionViewItem>>, fiatBalance: Money):
            AccountFiatViewsData {
        val symbol = fiatBalance.currency.symbol
        val data = BalanceViewData(fiatBalance.toString(), symbol)
        // The top-up flag is read from remote config each time the views data is built.
        return AccountFiatViewsData(transactionsViewItems, data, remoteConfigProvider.getShouldShowTopUp())
    }

    override fun processAction(action: AccountFiatAction) {
        // Lets the base class see the action before it is handled here.
        super.processAction(action)

        when (action) {
            is AccountFiatAction.TopUp -> {
                // When KYC must come before money-in, the user is routed to basic verification
                // with MoneyIn as the intended action; otherwise they go straight to top-up.
                if (kycUserDetailsValidator.showKYCZeroBeforeMoneyIn()) {
                    setPendingRoute(Route.KYCVerifyIdentityRoute(Route.Type.KYC_VERIFY_IDENTITY,
                            IntendedAction.MoneyIn, KycFlowType.Basic))
                } else {
                    setPendingRoute(Route.TypedRoute(Route.Type.TOP_UP_SCREEN))
                }
            }
            is AccountFiatAction.UserDetailsCompleted -> {
                val intendedAction: IntendedAction = action.intendedAction

                // Only MoneyIn leads to a route; any other intended action is ignored.
                when(intendedAction) {
                    IntendedAction.MoneyIn -> setPendingRoute(Route.TypedRoute(Route.Type.TOP_UP_SCREEN))
                    else -> Unit
                }
            }
            is AccountFiatAction.FetchAccountDetails -> fetchAccountInfoData(action.isForceRefresh)
        }
    }
}
