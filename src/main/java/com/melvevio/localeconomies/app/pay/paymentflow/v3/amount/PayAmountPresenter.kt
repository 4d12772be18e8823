/*
 * Drives the pay-amount screen. It builds a first UI state from the interactor's payee and
 * transaction data, then at construction fetches credit cards with exchange rates, and the payee's
 * cashback campaigns, in the background. Each amount entered is sorted into an amount state:
 * empty, valid, insufficient funds or KYC required. The sorting checks KYC limits against this
 * month's outgoing total and asks the payment resolver how the amount could be covered. The last
 * amount is cached so REFRESH and RELOAD_INITIAL_DATA can run that check again, and clicks become
 * pending routes plus analytics events.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import android.content.Context
import android.text.TextUtils

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions.CLICK
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions.VIEW
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.PAY_AMOUNT_SELECTION
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.LINK
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.SCREEN
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.TEXT
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.deeplink.Route.PaymentTransactionSelectionRoute
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.ACTION_ON_AMOUNT_CHANGED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.ACTION_ON_PAY_CLICKED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.CONTACT_US_CLICKED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.ERROR_LINK_CLICKED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.REFRESH
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.RELOAD_INITIAL_DATA
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.VERIFY_PERSONAL_DETAILS_CLICK
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountAction.VERIFY_YOUR_IDENTITY_CLICKED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState.CASHBACK
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState.DATA_LOAD_FAILED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState.EMPTY
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState.INSUFFICIENT_FUNDS
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState.KYC_REQUIRED
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.AmountState.VALID
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountUiState.KYC_REQUIRED_LINK_TYPE
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class PayAmountPresenter @Inject constructor(
        @AppContext private val context: Context,
        private val interactor: PayAmountInteractor,
        private val payMethodResolver: PayMethodResolver,
        private val kycDataManager: KycDataManager,
        private val cashbackManager: CashbackManager,
        private val remoteConfigProvider: RemoteConfigProvider
) : BasePresenter<PayAmountAction, PayAmountUiState>() {

    /**
     * Last amount text and money from ACTION_ON_AMOUNT_CHANGED. REFRESH and RELOAD_INITIAL_DATA
     * replay them and do nothing until both are set.
     */
    private var currentDisplayAmount: String? = null
    private var currentMoney: Money? = null

    override fun generateInitialUiState() {
        // The first amount state comes from the transaction's preset total, so a prefilled amount
        // is sorted before the user types; a zero total gives EMPTY.
        setUIState(PayAmountUiState(
                receiverName = interactor.payeeName,
                receiverAddress = interactor.payeeAddress,
                receiverThumbnail = interactor.thumbnailUrl,
                amountState = checkAmountState(interactor.paymentTransactionData.totalAmount),
                currency = interactor.selectedCurrency,
                showLoadingIndicator = false
        ))
    }

    /**
     * Credit cards and exchange rates are zipped, so success needs both calls to succeed. The
     * optional block runs only on success, which lets RELOAD_INITIAL_DATA check the cached amount
     * again against the fresh data.
     */
    private fun fetchPaymentData(dataFetchedSuccessfullyBlock: (() -> Unit)? = null) {
        interactor
                .fetchCreditCards()
                .zipWith(interactor.fetchExchangeRates())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The subscription is registered for disposal and the spinner is shown before
                    // any work starts.
                    addToDisposeBag(it)
                    setUIState(uiState.copy(showLoadingIndicator = true))
                }
                .doFinally {
                    // Runs after success, error or disposal, so the spinner never stays on once
                    // the request ends.
                    setUIState(uiState.copy(showLoadingIndicator = false))
                }
                .subscribeBy(onError = this::onFetchPaymentDataFailure, onSuccess = {
                    onFetchPaymentDataSuccess(it)
                    dataFetchedSuccessfullyBlock?.invoke()
                })
    }

    /**
     * fetch cashback data for the payee
     */
    private fun fetchCashbackData() {
        // Without a receiver account id there is no payee to look up, so no cashback request is
        // made.
        val payeeId = interactor.paymentTransactionData.receiver?.accountId ?: return
        val disposable = interactor
                .getBusinessProfileData(payeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    val business = data.business
                    val currentCampaigns = data.currentCampaigns
                    // Cashback shows only when the business and its campaigns are both present and
                    // the manager yields a percentage. The CASHBACK state then replaces whatever
                    // amount state is current, since this result arrives after the first state was
                    // built.
                    if (business != null && currentCampaigns != null) {
                        val cashbackData = cashbackManager.create(business, currentCampaigns).cashbackPercentage
                        cashbackData?.let {
                            val uiState = getUiState()
                            uiState.amountState = CASHBACK(it, payeeId, interactor.communityName, interactor.communityId)
                            setUIState(uiState)
                        }
                    }
                }, {
                    // Without profile data no cashback state is set.
                })

        addToDisposeBag(disposable)
    }

    /**
     * The fetched lists are not read here; only the interactor's retrieval flags and balance
     * decide the outcome.
     */
    private fun onFetchPaymentDataSuccess(it: Pair<List<CreditCard>, List<ExchangeRate>>) {
        if (shouldDisplayDataLoadError())
            setUIState(uiState.copy(amountState = DATA_LOAD_FAILED()))
    }

    /**
     * True only when both retrievals failed and the fiat balance is known and zero. A null or
     * nonzero balance gives false.
     */
    private fun shouldDisplayDataLoadError(): Boolean {
        return !interactor.didSuccessfullyRetrieveCreditCard &&
                !interactor.didSuccessfullyRetrieveExchangeRates &&
                interactor.fiatBalance?.isZero() == true
    }

    /**
     * Errors use the same check as success, so a failed request on its own does not show
     * DATA_LOAD_FAILED.
     */
    private fun onFetchPaymentDataFailure(it: Throwable) {
        if (shouldDisplayDataLoadError())
            setUIState(uiState.copy(amountState = DATA_LOAD_FAILED()))
    }

    override fun processAction(action: PayAmountAction) {
        super.processAction(action)
        // Branches edit this copy and post it with setUIState. ERROR_LINK_CLICKED reads the
        // current amount state from it.
        val uiState = getUiState().copy()

        when (action) {
            is REFRESH -> {
                // Sends the cached amount through ACTION_ON_AMOUNT_CHANGED again so the state is
                // worked out anew from the same input; nothing happens before an amount has been
                // entered.
                val displayAmount = currentDisplayAmount ?: return
                val money = currentMoney ?: return
                processAction(ACTION_ON_AMOUNT_CHANGED(displayAmount, money))
            }
            is RELOAD_INITIAL_DATA -> {
                //refetch initial data, then re-check the current amount
                fetchPaymentData {
                    lets(currentDisplayAmount, currentMoney) { displayAmount, money ->
                        processAction(ACTION_ON_AMOUNT_CHANGED(displayAmount, money))
                    }
                }
            }
            is ACTION_ON_AMOUNT_CHANGED -> {
                currentDisplayAmount = action.displayAmount
                currentMoney = action.money

                //check if amount insufficient to display right error
                if (TextUtils.isEmpty(action.displayAmount)) {
                    uiState.amountState = EMPTY(interactor.selectedCurrency.name)
                } else {
                    val amountState = checkAmountState(action.money)
                    uiState.amountState = amountState
                }

                //post ui change
                setUIState(uiState)
            }
            //on pay selection
            is ACTION_ON_PAY_CLICKED -> {
                updateAmountAndNavigateToConfirmation(action.money)
            }
            is VERIFY_YOUR_IDENTITY_CLICKED -> {
                setPendingRoute(Route.TypedRoute(Route.Type.KYC_VERIFY_IDENTITY))
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.VERIFY_IDENTITY,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAY_AMOUNT_SELECTION))
            }

            is VERIFY_PERSONAL_DETAILS_CLICK -> {
                setPendingRoute(Route.TypedRoute(Route.Type.KYC_PERSONAL_DETAILS))
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.VERIFY_IDENTITY,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAY_AMOUNT_SELECTION))
            }
            is CONTACT_US_CLICKED -> {
                setPendingRoute(Route.TypedRoute(Route.Type.CONTACT_SUPPORT_KYC))
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CONTACT_SUPPORT, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAY_AMOUNT_SELECTION))

            }
            is ERROR_LINK_CLICKED -> {
                // Acts only while the state is INSUFFICIENT_FUNDS, whose destination was chosen in
                // checkAmountState; any other state ignores the click. Only the three listed
                // destinations send analytics, but navigation happens for any destination.
                val state = uiState.amountState as? INSUFFICIENT_FUNDS ?: return
                when (state.linkDestinationType) {
                    Route.Type.TOP_UP_SCREEN -> sendEventAnalytics(CLICK, LINK, AnalyticsEventItemName.TOP_UP)
                    Route.Type.MONEY_IN_ADD_CARD -> sendEventAnalytics(CLICK, LINK, AnalyticsEventItemName.ADD_CREDIT_CARD)
                    Route.Type.PAYMENT_SETTINGS -> sendEventAnalytics(CLICK, LINK, AnalyticsEventItemName.SETTINGS_OF_PAYMENT)
                    else -> {
                    }
                }
                setPendingRoute(Route.TypedRoute(state.linkDestinationType))
            }
        }
    }

    private fun updateAmountAndNavigateToConfirmation(amount: Money) {
        // Update the interactor
        val paymentData = interactor.updatePayedAmount(amount) ?: return
        setPendingRoute(PaymentTransactionSelectionRoute(Route.Type.PAY_SELECTION_SCREEN_V3, interactor.selectedCreditCard, paymentData))
    }

    /**
     * Calculates the total outgoing transfers and payments so far in the current month using the
     * selected community fiat currency. Refunded payments are subtracted.
     */
    private val calculatedTotalMonthlyTransactions: Money by lazy {
        // Computed once on first access and reused for the presenter's lifetime. Payments and
        // transfers sent by the user this month are summed and their ids kept, while refunds
        // received are summed per parent id.
        val payIds = mutableSetOf<String>()
        val refundsMap = mutableMapOf<String, Money>()
        var total = Money.zero(interactor.selectedCurrency)
        interactor.getSelectedCommunityTransactionsBy(interactor.payeeType).forEach {
            // Transactions from any other month or year are skipped before their kind is looked
            // at.
            if (!dateIsInThisMonth(it.createdAt)) {
                return@forEach
            }

            when (it.context) {
                ServerTransactionModel.Context.TRANSFER, ServerTransactionModel.Context.PAYMENT -> {
                    if (it.direction == Transaction.Direction.FROM_ME) {
                        total += it.value
                        payIds.add(it.id)
                    }
                }
                ServerTransactionModel.Context.REFUND -> {
                    if (it.parentId != null && it.direction == Transaction.Direction.TO_ME) {
                        val parentId = it.parentId!!
                        refundsMap[parentId] = refundsMap[parentId]?.let { prev -> prev + it.value } ?: it.value
                    }
                }
                else -> {
                    //ignore
                }
            }
        }

        // A refund is subtracted only if its parent is a counted payment from this month. For
        // example, paying 50 as A with refunds of 20 and 10 on A gives 50 - 30 = 20, while a
        // refund for last month's payment changes nothing.
        if (refundsMap.isNotEmpty()) {
            val it = refundsMap.entries.iterator()
            while (it.hasNext()) {
                val (k, v) = it.next()
                if (payIds.contains(k)) {
                    total -= (v)
                    payIds.remove(k)
                }
            }
        }

        total
    }

    /**
     * The init block sits after the lazy property so that its delegate already exists when
     * generateInitialUiState reaches checkAmountState. Moving init above it would touch a delegate
     * that is not yet initialised.
     */
    init {
        generateInitialUiState()
        fetchPaymentData()
        fetchCashbackData()
    }

    /**
     * Checks run in order: a zero amount gives EMPTY, an amount over the KYC limits gives
     * KYC_REQUIRED with limit figures, and otherwise the resolver's payment breakdown decides.
     */
    private fun checkAmountState(amountToPayMoney: Money): AmountState {
        return if (amountToPayMoney.isZero()) {
            EMPTY(interactor.selectedCurrency.name)
        } else {
            if (kycDataManager.canPay(amountToPayMoney, calculatedTotalMonthlyTransactions, interactor.selectedCurrency, interactor.payeeType)) {
                val paymentData = payMethodResolver.calculatePayment(amountToPayMoney)
                when {
                    // When KYC zero is required, seamless pay is on and the resolver would use a
                    // credit card, personal details must be verified first, even though the amount
                    // is within limits.
                    interactor.isKycZeroRequired && paymentData.containsKey(PaymentMethod.CREDIT_CARD) && interactor.isSeamlessPayEnabled -> {
                        KYC_REQUIRED(context.getString(R.string.pay_selection_kyc_zero_required) + " ",
                                context.getString(R.string.pay_selection_kyc_zero_required_link_portion),
                                KYC_REQUIRED_LINK_TYPE.VERIFY_PERSONAL_DETAILS)


                    }
                    // Any other non-empty breakdown means the amount can be covered.
                    paymentData.isNotEmpty() -> VALID(interactor.selectedCurrency.name)
                    else -> {
                        val shouldShowTopUp = remoteConfigProvider.getShouldShowTopUp()
                        // The banner is chosen in this order: seamless pay offers adding a card,
                        // then the remote top-up flag offers top-up, and otherwise payment
                        // settings. The route is kept in the state for ERROR_LINK_CLICKED.
                        val (banner, route, event) = when {
                            interactor.isSeamlessPayEnabled -> Triple(context.getString(R.string.pay_selection_insufficient_funds_add_credit_card), Route.Type.MONEY_IN_ADD_CARD, AnalyticsEventItemName.ADD_CREDIT_CARD_ERROR)
                            shouldShowTopUp -> Triple(context.getString(R.string.pay_selection_insufficient_funds_top_up), Route.Type.TOP_UP_SCREEN, AnalyticsEventItemName.TOP_UP_ERROR)
                            else -> Triple(context.getString(R.string.pay_selection_insufficient_funds_pay_as_you_go), Route.Type.PAYMENT_SETTINGS, AnalyticsEventItemName.TOP_UP_ERROR)
                        }

                        // The view event is sent each time this branch is computed, including on
                        // each amount change that lands here.
                        sendEventAnalytics(VIEW, TEXT, event)
                        INSUFFICIENT_FUNDS(banner, route)
                    }
                }
            } else {
                getKycRequiredUiState(interactor.selectedCurrency, calculatedTotalMonthlyTransactions, interactor.payeeType)
            }
        }
    }

    /**
     * Only CLICK and VIEW are tracked and any other action is dropped; both use the pay amount
     * selection screen as context.
     */
    private fun sendEventAnalytics(type: AnalyticsEventActions, itemType: AnalyticsEventItemType, itemName: AnalyticsEventItemName) {
        when (type) {
            CLICK -> EventTracker.track(AnalyticsEventFactory.newClickEvent(itemType, itemName, SCREEN, PAY_AMOUNT_SELECTION))
            VIEW -> EventTracker.track(AnalyticsEventFactory.newViewEvent(itemType, itemName, SCREEN, PAY_AMOUNT_SELECTION))
            else -> {
            }
        }
    }

    private fun getKycRequiredUiState(currency: Currency, total: Money, accountType: String): AmountState.KYC_REQUIRED {
        // The account type string picks the limit: "private" uses the P2P limit with a contact-us
        // link, and "merchant" uses the transaction limit. Any other value gets a default
        // KYC_REQUIRED.
        return when (accountType) {
            "private" -> {
                val (monthlyLimit, remainingLimit) = getLimitRemainingInfo(kycDataManager.p2pLimit, total, currency)
                KYC_REQUIRED(
                        String.format(Locale.getDefault(), context.getString(R.string.kyc_required_p2p_limit_description),
                                monthlyLimit, remainingLimit),
                        String.format(Locale.getDefault(), context.getString(R.string.kyc_required_contact_us)),
                        KYC_REQUIRED_LINK_TYPE.CONTACT_US)
            }
            "merchant" -> {
                val (monthlyLimit, remainingLimit) = getLimitRemainingInfo(kycDataManager.transactionLimit, total, currency)
                val desc = String.format(Locale.getDefault(), context.getString(R.string.kyc_required_transaction_limit_description),
                        monthlyLimit, remainingLimit)
                // Merchants whose basic KYC is approved are offered only contact with support;
                // every other KYC state gets a link to verify identity.
                when (kycDataManager.kycState) {
                    is ApprovedBasicKYCState ->
                        KYC_REQUIRED(desc, String.format(Locale.getDefault(), context.getString(R.string.kyc_required_contact_us)),
                                KYC_REQUIRED_LINK_TYPE.CONTACT_US)
                    else ->
                        KYC_REQUIRED(desc, String.format(Locale.getDefault(), context.getString(R.string.kyc_verify_your_identity)),
                                KYC_REQUIRED_LINK_TYPE.VERIFY_YOUR_IDENTITY)
                }
            }
            else -> KYC_REQUIRED()
        }

    }

    private fun getLimitRemainingInfo(limit: Money?, total: Money, currency: Currency): LimitRemainingInfo {
        // Remaining is the limit minus this month's total, floored at zero; for example, a limit
        // of 100 and a total of 130 give 0. Both values get the currency symbol in front of the
        // Money's string form, and a null limit yields empty strings.
        limit?.let {
            var remainingLimit = it - total
            if (remainingLimit.isNegative()) {
                remainingLimit = Money.zero(currency)
            }
            return LimitRemainingInfo(
                    currency.symbol + it,
                    currency.symbol + remainingLimit)
        }

        return LimitRemainingInfo()
    }

    private fun dateIsInThisMonth(date: Date): Boolean {
        // The transaction time is read in the device's time zone and compared with today's month
        // and year, so a date in the same month of an earlier year does not count.
        val transactionDate = DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()
        val nowDate = LocalDate.now()
        return transactionDate.month == nowDate.month && transactionDate.year == nowDate.year
    }

    /**
     * Destructured into the two format arguments of the KYC limit descriptions; both default to
     * empty strings.
     */
    private data class LimitRemainingInfo(
            val monthlyLimit: String = "",
            val remainingLimit: String = "")
}
