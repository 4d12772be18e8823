/*
 * Runs the payment step of a pay flow: on a Pay action it picks one executor path from the chosen
 * payment methods and then reacts to that executor's callbacks, for which it registers itself as
 * listener. After a successful payment it takes one campaign list from the receipt campaign
 * retriever, filters it into campaign view models, and builds a receipt from them. Every ending,
 * success or failure, reloads balances and transactions before the final UI state is set. The
 * receiptViewModel field is the shared state that later decides between the receipt and an error,
 * both for the UI and for analytics. All asynchronous work is added to the CompositeDisposable
 * fields, and analytics events are sent along the way.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import android.content.Context
import android.os.Handler
import android.util.Log

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.finance.MoneyServerModelMapper
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignTXContext
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentChoice
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.transactionexecutor.CryptoPaymentTransactionExecutor
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPayTransactionListener
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor
import com.melvevio.localeconomies.app.pay.transactionexecutor.PayTransactionListener

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PayTransactionPresenter @Inject constructor(val currentUserState: CurrentUserState,
                                                  private val fiatPaymentTransactionExecutor: FiatPaymentTransactionExecutor,
                                                  private val cryptoPaymentTransactionExecutor: CryptoPaymentTransactionExecutor,
                                                  private val receiptCampaignRetriever: ReceiptCampaignRetriever,
                                                  val paymentFlowApi: PaymentFlowApi,
                                                  val accountsStorage: AccountsStorage,
                                                  @AppContext private val context: Context,
                                                  private val paymentTransactionData: PaymentTransactionData,
                                                  private val creditCard: CreditCard?,
                                                  private val businessesDataBase: BusinessesDataBase,
                                                  private val cashbackManager: CashbackManager) :
    BasePresenter<PayTransactionAction, PayTransactionUIState>(),
    FiatPayTransactionListener,
    PayTransactionListener {

    /**
     * Holds the latest list of campaign view models. Being a BehaviorSubject, it replays its last
     * list to any later subscriber, so it is meant to be filled once per completed payment.
     */
    private val campaignViewModelsCreationObserver = BehaviorSubject.create<List<CampaignViewModel>>()
    private val disposable = CompositeDisposable()
    /**
     * Set only by onTopUpSuccess. Reported as the top-up flag of the successful payment event.
     */
    private var didTopUp = false
    /**
     * Stays null until the campaign view models arrive after a successful payment. A non-null
     * value makes the refresh step show the receipt instead of an error.
     */
    private var receiptViewModel: ReceiptViewModel? = null

    /**
     * Both executors report back through this presenter, so onLoading, onPaymentSuccess and the
     * other callbacks below are called by whichever executor pay() started.
     */
    init {
        fiatPaymentTransactionExecutor.listener = this
        cryptoPaymentTransactionExecutor.listener = this
    }

    override fun generateInitialUiState() {
        // A null receiver falls back to empty strings for name, address and image, so the initial
        // view is still shown.
        val businessName = paymentTransactionData.receiver?.name ?: ""
        val businessAddress = paymentTransactionData.receiver?.address ?: ""
        val businessImageUrl = paymentTransactionData.receiver?.imageUrl ?: ""
        val transactionDisplayData =
            BusinessViewModel(receiverName = businessName, receiverAddress = businessAddress, receiverImageUrl = businessImageUrl)

        // Handler() with no arguments posts to the current thread's looper. The InitView state is
        // set 100 ms later, not synchronously.
        Handler().postDelayed({
            setUIState(PayTransactionUIState.InitView(transactionDisplayData))
        }, 100)
    }

    override fun processAction(action: PayTransactionAction) {
        super.processAction(action)

        when {
            // Matched by equality, so only these three actions are handled here. Pay itself sends
            // no analytics event.
            action == PayTransactionAction.Initialize -> {
                generateInitialUiState()
                sendAnalyticEvent(action)
            }
            action == PayTransactionAction.Pay -> pay()

            action == PayTransactionAction.UserPressedDoneButton -> {
                sendAnalyticEvent(action)
                setUIState(PayTransactionUIState.ClosePayFlow)
            }
        }
    }

    /**
     * The order of the checks sets the priority. For example, choices holding both
     * CITY_COINS_BALANCE and CREDIT_CARD go to the crypto path, and only a map with neither key
     * falls through to the fiat balance.
     */
    private fun pay() = when {
        paymentTransactionData.paymentChoices.containsKey(PaymentChoice.CITY_COINS_BALANCE) -> payWithCryptoBalance()
        paymentTransactionData.paymentChoices.containsKey(PaymentChoice.CREDIT_CARD) -> paySeamlessly()
        else -> payWithFiatBalance()
    }

    private fun payWithCryptoBalance() {
        val receiver = paymentTransactionData.receiver
        val exchangeRate = paymentTransactionData.exchangeRate
        val communityId = currentUserState.selectedCommunity?.defaultCryptoCurrencyId

        // A missing receiver, exchange rate or community crypto currency id shows the generic
        // error, and no payment is attempted.
        if (receiver == null || exchangeRate == null || communityId == null) {
            val errorText = context.getString(R.string.general_error)
            setUIState(PayTransactionUIState.DisplayError(errorText))
        } else {
            // Pays the full total, not only the crypto share, and uses the numeric rate from the
            // exchange rate.
            cryptoPaymentTransactionExecutor.executeCryptoBalancePayment(
                disposable,
                paymentTransactionData.totalAmount,
                receiver,
                communityId,
                exchangeRate.rate
            )
        }
    }

    private fun paySeamlessly() {
        val creditCardPaymentAmount = paymentTransactionData.paymentChoices[PaymentChoice.CREDIT_CARD]
        // The card path needs both a credit-card amount in the choices and a card injected into
        // this presenter. That amount's own currency id is passed along with it.
        if (null == creditCardPaymentAmount || creditCard == null) {
            val errorText = context.getString(R.string.general_error)
            setUIState(PayTransactionUIState.DisplayError(errorText))
        } else {
            fiatPaymentTransactionExecutor.executeSeamlessPayment(
                disposable,
                creditCardPaymentAmount,
                creditCardPaymentAmount.currency.id,
                creditCard
            )
        }
    }

    private fun payWithFiatBalance() {
        // Passes no amount. The executor works from its own data.
        fiatPaymentTransactionExecutor.executeFiatBalancePayment(disposable, null)
    }

    override fun onLoading() {
        setUIState(PayTransactionUIState.TransactionInProgress)
    }

    /**
     * Only records that a top-up happened and tracks it. The payment result arrives later through
     * onPaymentSuccess or onPaymentFailure.
     */
    override fun onTopUpSuccess(amountToppedUp: Money) {
        didTopUp = true
        sendAnalyticEvent(PayTransactionAction.SubmitTopupCompleted)
    }

    /**
     * A failed top-up ends the flow the same way a failed payment does.
     */
    override fun onTopUpFailure(errorMessage: String?) {
        refreshBalance(errorMessage)
    }

    /**
     * The completion date is taken here, when the success callback arrives, and is later shown on
     * the receipt.
     */
    override fun onPaymentSuccess(paymentTransactionId: String) {
        onTransactionCompletedSuccessfully(Date())
    }

    override fun onPaymentFailure(errorMessage: String?) = refreshBalance(errorMessage)

    override fun onTimeout() = setUIState(PayTransactionUIState.DisplayTimeout)

    /**
     * Reloads the private account's balances and the transactions in the payment's currency, then
     * moves on to onRefreshBalanceCompleted. If there is no current account or it has no id,
     * nothing is subscribed and no further UI state is set from here.
     */
    private fun refreshBalance(errorMessage: String?) {
        val privateAccount = currentUserState.currentAccount
        privateAccount?.id?.let { accountId ->
            val currencyId = paymentTransactionData.totalAmount.currency.id

            // zip waits for both requests. The BiFunction only writes to AccountsStorage, and its
            // Boolean result is not used.
            disposable.add(Single.zip(
                paymentFlowApi
                    .getBalance(accountId)
                    .singleOrError(),
                paymentFlowApi
                    .getTransactions(accountId, currencyId),
                BiFunction { balancesResponse: ColuResponse<List<ServerBalanceModel>>, transactionResponse: TransactionsResponse ->
                    balancesResponse.data?.let {
                        // The stored balances are replaced only when the response carries data.
                        // The transactions are written regardless.
                        val convertedList = MoneyServerModelMapper.fromServerBalanceModels(it)
                        accountsStorage.setBalancesOfPrivateAccount(convertedList)
                    }

                    accountsStorage.setTransactions(
                        currencyId,
                        TransactionServerModelMapper.fromServerTransactionModels(transactionResponse.data)
                    )
                    return@BiFunction true
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Success and failure of the refresh lead to the same handler with the
                        // same message, so a failed reload still ends the flow.
                        onRefreshBalanceCompleted(errorMessage)
                    },
                    {
                        onRefreshBalanceCompleted(errorMessage)
                    }
                ))
        }
    }

    /**
     * Picks the final state in this order: receipt, then the given message, then the generic
     * error. For example, a payment failure with message "declined" and no receipt shows
     * "declined", while a success with a receipt shows the receipt.
     */
    private fun onRefreshBalanceCompleted(errorMessage: String?) {
        // Raised on every outcome, so the wallet is marked for refresh even after a failure.
        currentUserState.setShouldRefreshWallet(true)
        when {
            receiptViewModel != null -> {
                Log.d("StuckAn - Step8", "after balance refreshed ")
                setUIState(PayTransactionUIState.TransactionCompleted(receiptViewModel!!))
            }
            errorMessage != null -> setUIState(PayTransactionUIState.DisplayError(errorMessage))
            else -> {
                val errorText = context.getString(R.string.general_error)
                setUIState(PayTransactionUIState.DisplayError(errorText))
            }
        }

        sendAnalyticEvent(PayTransactionAction.RefreshBalanceCompleted(errorMessage))
    }

    private fun onTransactionCompletedSuccessfully(transactionCompletionDate: Date) {
        // With no business account id on the receiver, nothing happens after a successful payment:
        // no receipt is built and no state follows onLoading's in-progress state.
        paymentTransactionData.receiver?.accountId?.let { businessAccountId ->

            disposable.add(receiptCampaignRetriever.campaignObserver
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ campaigns ->
                    Log.d("StuckAn - Step5", "campaignObserver listener ")

                    updateUIUponCampaignInquiry(transactionCompletionDate, campaigns)
                }, {
                    updateUIUponCampaignInquiry(transactionCompletionDate, listOf())
                }))

            Log.d("StuckAn - Step1", "transaction completed successfully.")

            // The subscription above is made before activation, so it is already listening when
            // the retriever starts. The last argument is true only when the crypto balance was not
            // among the payment choices.
            receiptCampaignRetriever.activateCampaignUpdateObserverFor(
                paymentTransactionData.totalAmount,
                businessAccountId,
                !paymentTransactionData.paymentChoices.keys.contains(PaymentChoice.CITY_COINS_BALANCE)
            )
        }
    }

    /**
     * Subscribes to the view-model subject first, then fills it through the conversion below. The
     * single list received becomes the receipt, and refreshBalance(null) then shows it.
     */
    private fun updateUIUponCampaignInquiry(transactionCompletionDate: Date, campaigns: List<Campaign>) {
        disposable.add(
            campaignViewModelsCreationObserver.take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("StuckAn - Step7", "after viewmodel creation")
                    val receiptViewModel = ReceiptViewModel(
                        it,
                        transactionCompletionDate,
                        paymentTransactionData.totalAmount,
                        calculateCryptoAmount()
                    )
                    this.receiptViewModel = receiptViewModel
                    refreshBalance(null)
                }, {
                    print(it.message)
                    refreshBalance(null)
                })
        )
        convertCampaignsToCampaignTransactionViewModels(campaigns)
    }

    /**
     * Returns the crypto share converted into the community's default crypto currency. It does so
     * only when a CITY_COINS_BALANCE amount, an exchange rate of type PAY_WITH_CC, a selected
     * community and its crypto currency all exist. Otherwise it returns null.
     */
    private fun calculateCryptoAmount(): Money? {
        val receive = paymentTransactionData.paymentChoices[PaymentChoice.CITY_COINS_BALANCE]
        val exchangeRate = paymentTransactionData.exchangeRate

        return if (receive != null && exchangeRate != null && currentUserState.selectedCommunity != null) {
            val cryptoCurrency = currentUserState.selectedCommunity?.defaultCryptoCurrency()
            if (cryptoCurrency == null || exchangeRate.type != ExchangeRate.Type.PAY_WITH_CC)
                null
            else
                receive.convertInto(cryptoCurrency, exchangeRate.rate)
        } else {
            null
        }
    }

    /**
     * Emits exactly one list to the subject, either at once when there are no campaigns or after
     * all campaigns are checked.
     */
    private fun convertCampaignsToCampaignTransactionViewModels(campaigns: List<Campaign>) {
        val campaignViewModels = mutableListOf<CampaignViewModel>()

        Log.d("StuckAn - Step6", "creating the transaction viewmodel ")
        if (campaigns.isEmpty()) {
            Log.d("StuckAn - Step6", "there is no campaigns to this business. ")
            campaignViewModelsCreationObserver.onNext(campaignViewModels)
        } else {
                // Runs over campaign indices after a 100 ms delay. concatMap checks them one at a
                // time, in order, and a failed or empty check counts as false. For example, with
                // three campaigns where the second's business check is false, the list ends with
                // the view models of the first and third, if createViewModel returns them.
                addToDisposeBag(Observable.range(0, campaigns.size)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .concatMap { i ->
                        isBusinessIncludedInCampaign(campaigns[i]).take(1).onErrorReturnItem(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
                            // The list is appended to on the main thread, through the observeOn
                            // inside concatMap, and it is only published after the whole stream
                            // ends.
                            if (it) {
                                this.createViewModel(campaigns[i])?.let { campaignViewModel ->
                                    campaignViewModels.add(campaignViewModel)
                                }
                            }
                        }
                    }
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .ignoreElements()
                    .subscribe({
                        // ignoreElements leaves only completion, so the list is published once,
                        // after every campaign is done.
                        campaignViewModelsCreationObserver.onNext(campaignViewModels)
                    }, {
                        // if there is an error we send current value, even if its empty.
                        campaignViewModelsCreationObserver.onNext(campaignViewModels)
                    })
                )
        }
    }

    /**
     * Returns null for any campaign the receipt should not show. That covers a hidden reward, no
     * transaction contexts, a receiver or payment method outside those contexts, a campaign the
     * cashback manager rejects, missing text or image, and referral or undefined types.
     */
    internal fun createViewModel(campaign: Campaign): CampaignViewModel? {
        if (campaign.isReceiptRewardHidden == true) {
            return null
        }

        // A null txContexts skips this whole block and reaches the final return null.
        campaign.txContexts?.let { txContexts ->
            val isRewardable = isTransactionRewardable(txContexts)
            val isInContext = isTransactionInContext(txContexts)
            if (!isRewardable || !isInContext) {
                return null
            }

            if (!isCampaignActiveCurrently(campaign)) {
                return null
            }

            // Prefers the receipt card text and falls back to the sub-header. Without either, or
            // without a card image, there is no view model.
            val text = campaign.text?.receiptCardText ?: campaign.text?.subHeader
            val image = campaign.cardImageBucket
            if (text != null && image != null) {
                val campaignId = campaign.id
                val isLtr = campaign.isLTR
                return when (campaign.type) {
                    // Missing progress data shows as 0 of 0.
                    CampaignType.VERTICAL, CampaignType.CAMPAIGN -> VerticalCampaignViewModel(
                        campaignId,
                        text,
                        image,
                        isLtr,
                        campaign.progressData?.currentProgress ?: 0,
                        campaign.progressData?.maxProgress ?: 0
                    )

                    CampaignType.VERTICALCASHBACK, CampaignType.CASHBACK, CampaignType.MERCHANT -> {
                        // The reward amount is shown in the campaign text's color. A missing
                        // amount becomes an empty string.
                        val cashbackText =
                            ColoredText(campaign.rewardLogic?.step?.rewardAmount?.toString() ?: "", text.color)
                        CashbackCampaignViewModel(
                            campaignId,
                            text,
                            image,
                            isLtr,
                            cashbackText
                        )
                    }

                    CampaignType.REFERRAL, CampaignType.UNDEFINED -> null
                }
            }
        }

        return null
    }

    private fun isCampaignActiveCurrently(campaign: Campaign) =
        cashbackManager.isCampaignEligibleForCashback(campaign)

    /**
     * The Observable emits false when the receiver has no account id or the business is not found
     * in the local database. Otherwise it emits the cashback manager's verdict for that stored
     * business.
     */
    internal fun isBusinessIncludedInCampaign(campaign: Campaign): Observable<Boolean> {
        return paymentTransactionData.receiver?.accountId?.let { businessId ->
            return businessesDataBase
                .getBusiness(businessId)
                .flatMap { businessOptional ->
                    businessOptional.get()?.let {
                        Observable.just(cashbackManager.isBusinessIncludedInCampaign(it, campaign))
                    } ?: Observable.just(false)
                }
        } ?: Observable.just(false)
    }

    /**
     * A null receiver or type gives false. A "private" receiver qualifies only if the context for
     * "private" is in the list, and any other type, such as "business", always qualifies.
     */
    private fun isTransactionRewardable(txContexts: List<CampaignTXContext>): Boolean =
        paymentTransactionData.receiver?.type?.let { type ->
            if (type == "private") {
                return CampaignTXContext.getTXContext(type)?.let {
                    txContexts.contains(it)
                } ?: false
            }
            true
        } ?: false

    /**
     * True as soon as any chosen payment method maps to a listed context. An empty choices map
     * gives false.
     */
    private fun isTransactionInContext(txContexts: List<CampaignTXContext>): Boolean {
        for (choice in paymentTransactionData.paymentChoices.entries) {
            val ctx = CampaignTXContext.getTXContext(choice.key)
            if (txContexts.contains(ctx)) {
                return true
            }
        }
        return false
    }

    private fun sendAnalyticEvent(action: PayTransactionAction) {
        when (action) {
            is PayTransactionAction.Initialize -> {
                EventTracker.track(
                    AnalyticsEventFactory.newViewEvent(
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAY_ANIMATION,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW
                    )
                )
            }
            is PayTransactionAction.SubmitTopupCompleted -> {
                // The money-in event is tracked only when a credit-card amount was chosen and a
                // community is selected.
                val creditCardAmount =
                    paymentTransactionData.paymentChoices[PaymentChoice.CREDIT_CARD]?.toString()
                val communityName = currentUserState.selectedCommunity?.name
                if (creditCardAmount != null && communityName != null) {
                    EventTracker.track(
                        BusinessEventFactory.createMoneyInEvent(
                            communityName, paymentTransactionData.currency.name, true, creditCardAmount
                        )
                    )
                }
            }
            is PayTransactionAction.RefreshBalanceCompleted -> {
                val amount = paymentTransactionData.totalAmount.toString()
                // A missing receipt marks the payment as failed; otherwise the receipt view and
                // success events are tracked.
                val networkError = if (receiptViewModel == null) action.errorMessage ?: context.getString(R.string.general_error) else null
                if (networkError != null) {
                    EventTracker.track(
                        BusinessEventFactory.createFailedPaymentEvent(
                            amount,
                            paymentTransactionData.currency.id,
                            paymentTransactionData.currency.name,
                            paymentTransactionData.receiver?.name ?: "",
                            paymentTransactionData.receiver?.type ?: "",
                            paymentTransactionData.receiver?.accountId ?: "",
                            networkError
                        )
                    )
                } else {
                    EventTracker.track(
                        AnalyticsEventFactory.newViewEvent(
                            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.RECEIPT,
                            AnalyticsEventItemType.SCREEN,
                            AnalyticsEventItemName.PAYFLOW
                        )
                    )
                    // This event is tracked together with the receipt view event whenever a
                    // receipt exists. The didTopUp flag reports whether onTopUpSuccess ran during
                    // this flow.
                    EventTracker.track(
                        BusinessEventFactory.createSuccessfulPaymentEvent(
                            amount,
                            paymentTransactionData.currency.id,
                            paymentTransactionData.currency.name,
                            paymentTransactionData.receiver?.name ?: "",
                            paymentTransactionData.receiver?.type ?: "",
                            paymentTransactionData.receiver?.accountId ?: "",
                            didTopUp,
                            false
                        )
                    )
                }
            }
            is PayTransactionAction.UserPressedDoneButton -> {
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.DONE_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW
                    )
                )
            }
            else -> {}
        }
    }
}
