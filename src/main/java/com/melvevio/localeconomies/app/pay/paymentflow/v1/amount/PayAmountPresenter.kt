/*
 * Presenter for the pay-amount screen: it turns each typed amount into an amount state (empty, KYC
 * required, insufficient funds or valid) and sends the user to confirmation, KYC, support, top-up
 * or add-card routes. On construction it builds the first UI state, then either queues a
 * currency-chooser dialog or loads credit cards. All user input enters through processAction,
 * which copies uiState, changes the copy and publishes it with setUIState or queues a route with
 * setPendingRoute. Amount checks for fiat use a lazily computed total of this month's outgoing
 * payments net of refunds, worked out once per presenter and passed to KycDataManager.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import android.content.Context
import android.text.TextUtils
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.CurrencyType
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountAction.*
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class PayAmountPresenter @Inject constructor(
    @AppContext private val context: Context,
    private val interactor: PayAmountInteractor,
    private val kycDataManager: KycDataManager
) : BasePresenter<PayAmountAction, PayAmountUiState>() {

    /**
     * Formatted monthly limit and remaining amount used in KYC messages; both stay empty strings
     * when getLimitRemainingInfo gets no limit.
     */
    private data class LimitRemainingInfo(val monthlyLimit: String = "", val remainingLimit: String = "")

    /**
     * Last amount received through ACTION_ON_AMOUNT_CHANGED; REFRESH and RELOAD_INITIAL_DATA
     * replay it only when both this and currentDisplayAmount are non-null.
     */
    var currentMoney: Money? = null
    var currentDisplayAmount: String? = null

    private val calculatedTotalMonthlyTransactions: Money by kotlin.lazy {
        // Ids of this month's outgoing TRANSFER and PAYMENT transactions; a refund is subtracted
        // only if its parent id is in this set.
        val refundedTxIds: MutableSet<String> = mutableSetOf()
        val refundTx: MutableMap<String /*refunded (parent) tx id*/, Money> = mutableMapOf()
        // Starts at zero in the currency selected at first access, so all sums use that currency.
        var totalMoney = Money.zero(interactor.selectedCurrency)
        interactor.getSelectedCommunityTransactionsBy(interactor.payeeType)
            .forEach {
                // Transactions outside the current calendar month (device time zone) are skipped
                // entirely, including refunds.
                if (dateIsInThisMonth(it.createdAt)) {
                    when (it.context) {
                        ServerTransactionModel.Context.TRANSFER, ServerTransactionModel.Context.PAYMENT -> {
                            if (it.direction == Transaction.Direction.FROM_ME) {
                                totalMoney = totalMoney.plus(it.value)
                                // Recorded so a refund read later, or earlier in the list, can be
                                // matched to this payment.
                                refundedTxIds.add(it.id)
                            }
                        }
                        ServerTransactionModel.Context.REFUND -> {
                            // Refunds are added as a new transaction with the original id of the refunded tx.
                            it.parentId?.let { parentId ->
                                // Save refund to be processed later, another operation is required to filter
                                // single refund transactions as we still don't know if a transaction will be refunded
                                // more than once
                                if (it.direction == Transaction.Direction.TO_ME) {
                                    // Keyed by parent id; refunds for the same parent are summed.
                                    refundTx[parentId] = refundTx[parentId]?.plus(it.value) ?: it.value
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        // Matching happens after the loop so it does not depend on the order in which payments and
        // refunds appear in the list.
        if (refundTx.isNotEmpty()) {
            // Calculate refund transactions
            refundTx.forEach { t: Map.Entry<String, Money> ->
                val key = t.key
                val value = t.value
                //Find  previous payment transactions, using the original id as key
                if (refundedTxIds.contains(key)) {
                    //subtract the refunded amount from the total
                    totalMoney = totalMoney.minus(value)
                    //Remove the processed parent_id to avoid duplicated transaction processing
                    refundedTxIds.remove(key)
                }
            }
        }

        // Returned value becomes the cached monthly total.
        totalMoney
    }

    /**
     * generateInitialUiState must run first: fetchCreditCards copies uiState, so the state has to
     * exist before the fetch starts.
     */
    init {
        generateInitialUiState()
        // When a chooser dialog is queued, cards are not fetched here; choosing a fiat currency
        // through CHANGE_CURRENCY fetches them later.
        shouldShowCurrencyChooser()?.apply {
            setPendingDialogRoute(this)
        } ?: run {
            //If we haven't shown the currency chooser, we fetch the credit cards
            fetchCreditCards()
        }
    }


    /**
     * The starting amount state comes from the amount already stored in moneyTransferData, so a
     * pre-filled amount is checked as soon as the screen opens.
     */
    override fun generateInitialUiState() {
        val currentState = PayAmountUiState(
            receiverName = interactor.payeeName
            , receiverAddress = interactor.payeeAddress
            , receiverThumbnail = interactor.thumbnailUrl
            , amountState = checkAmountState(interactor.moneyTransferData.totalMoneyPayed)
            , currency = interactor.selectedCurrency
            , showLoadingIndicator = false
            , isSeamlessPay = false
            , creditCard = null
        )
        setUIState(currentState)
    }

    /**
     * Returns the chooser dialog to show, or null when the feature is off, the receiver lists no
     * accepted currencies, or the crypto balance is zero, below the minimum or not accepted by the
     * receiver.
     */
    private fun shouldShowCurrencyChooser(): DialogRoute? {

        // QA builds always allow the chooser; other builds allow it unless the remote flag reports
        // it disabled.
        val shouldShowCurrencyChooser = when {
            //Force to show the feature in qa environment to test the feature
            Environment.isQa() -> true

            // If it's not qa environment, see if the feature is enabled in backend
            !interactor.isPayWithCryptoRemoteFlagDisabled() -> true
            else -> false
        }
        // The return inside this branch ends the method, so the final return null is reached only
        // when the chooser is not allowed at all.
        if (shouldShowCurrencyChooser) {
            return lets(interactor.fiatBalance, interactor.cryptoBalance) { fiatBalance, cryptoBalance ->
                //If the receiver of this transaction accepts crytpo, and we have crypto balance, show cryptocurrency chooser
                interactor.moneyTransferData.receiver?.acceptedCurrencyIds?.let { acceptedCurrencies: List<String> ->
                    val alicinMinimumBalance = interactor.minCryptoBalanceForPayment(cryptoBalance.currency)
                    // The receiver must accept the crypto currency's id, and the crypto balance
                    // must be non-zero and at least the minimum for payment.
                    if (acceptedCurrencies.contains(cryptoBalance.currency.id)
                        && !cryptoBalance.isZero()
                        && cryptoBalance.isGreaterThanEqualTo(alicinMinimumBalance)
                    ) {
                        // The interactor picks the dialog version; inside this branch the
                        // minimum-balance check already holds, so isCryptoPaymentEnabled is passed
                        // as true.
                        if (interactor.showCurrencyChooserV1())
                            DialogRoute.CurrencyChooserDialogRoute(
                                fiatMoney = fiatBalance,
                                cryptoMoney = cryptoBalance,
                                isCryptoPaymentEnabled = cryptoBalance.isGreaterThanEqualTo(alicinMinimumBalance)
                            )
                        else
                            DialogRoute.CurrencyChooserDialogRouteV2(
                                fiatMoney = fiatBalance,
                                cryptoMoney = cryptoBalance,
                                cryptoAmountForPayment = interactor.cryptoAmountForPayment
                            )
                    } else null
                }
            }
        }
        return null
    }

    /**
     * Does nothing when the interactor reports that cards can't be checked, because takeIf then
     * yields null. The optional block runs only after a successful fetch, so it is not called on
     * error or when cards can't be checked.
     */
    private fun fetchCreditCards(dataFetchedSuccessfullyBlock: (() -> Unit)? = null) {
        interactor.takeIf { it.canCheckCreditCards }?.fetchCreditCards()
            ?.doOnSubscribe {
                // The subscription is registered in the dispose bag and the loading indicator is
                // shown as soon as the fetch is subscribed.
                addToDisposeBag(it)
                setUIState(uiState.let {
                    it.copy(showLoadingIndicator = true)
                })
            }
            ?.subscribeBy(onError = {
                onFetchCreditCardsFinished(uiState)
            }, onSuccess = {
                onFetchCreditCardsFinished(uiState.copy().apply {
                    // The card chosen by the interactor from the fetched result is stored on a
                    // copy of the state, so the loading flag is cleared on the same object that is
                    // then published.
                    creditCard = interactor.setSelectedCreditCard(it)
                })
                dataFetchedSuccessfullyBlock?.invoke()
            })
    }

    /**
     * Clears the loading flag in place on the given state before publishing it; on error that
     * object is the current uiState itself.
     */
    private fun onFetchCreditCardsFinished(newUiState: PayAmountUiState) {
        newUiState.showLoadingIndicator = false
        setUIState(newUiState)
    }

    /**
     * The copy is taken before dispatch, but only ACTION_ON_AMOUNT_CHANGED publishes it;
     * ERROR_LINK_CLICKED only reads its amount state.
     */
    override fun processAction(action: PayAmountAction) {
        super.processAction(action)

        val newUiState = uiState.copy()
        when (action) {
            is REFRESH -> {
                // Replays the last amount through ACTION_ON_AMOUNT_CHANGED so that its state is
                // checked again against the current balance and KYC data.
                currentDisplayAmount?.let { displayAmount ->
                    currentMoney?.let { money ->
                        processAction(
                            ACTION_ON_AMOUNT_CHANGED(
                                displayAmount,
                                money
                            )
                        )
                    }
                }
            }
            is RELOAD_INITIAL_DATA -> {
                // Deferred replay of the last amount, run either right away or after cards reload,
                // so the check sees the card that was just selected.
                val function = {
                        currentDisplayAmount?.let { displayAmount ->
                            currentMoney?.let { money ->
                                processAction(ACTION_ON_AMOUNT_CHANGED(displayAmount, money))
                            }
                        }
                    }
                //Check credit cards if we have seamless feature enabled
                if(interactor.isSeamlessPayEnabled()) fetchCreditCards {function()} else function()
            }
            is ACTION_ON_AMOUNT_CHANGED -> {
                // Stored first so that a later REFRESH or reload can repeat this check.
                currentDisplayAmount = action.displayAmount
                currentMoney = action.money

                // An empty text field yields EMPTY whatever money value came with it; otherwise
                // the full check in checkAmountState decides.
                if (TextUtils.isEmpty(action.displayAmount)) {
                    newUiState.amountState =
                        PayAmountUiState.AmountState.EMPTY(interactor.selectedCurrency.name)
                } else {
                    newUiState.amountState = checkAmountState(action.money)
                }
                setUIState(newUiState)
            }
            is ACTION_ON_PAY_CLICKED -> {
                // Stores the amount in the interactor and, if that gives transfer data, queues the
                // confirmation route.
                updateAmountAndNavigateToConfirmation(action.money)
            }
            is VERIFY_YOUR_IDENTITY_CLICKED -> {
                setPendingRoute(Route.TypedRoute(Route.Type.KYC_VERIFY_IDENTITY))
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON
                        , AnalyticsEventItemName.VERIFY_IDENTITY
                        , AnalyticsEventItemType.SCREEN
                        , AnalyticsEventItemName.PAY_AMOUNT_SELECTION
                    )
                )
            }
            is VERIFY_PERSONAL_DETAILS_CLICK -> {
                // Tracked with the same item name as the verify-identity click.
                setPendingRoute(Route.TypedRoute(Route.Type.KYC_PERSONAL_DETAILS))
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON
                        , AnalyticsEventItemName.VERIFY_IDENTITY
                        , AnalyticsEventItemType.SCREEN
                        , AnalyticsEventItemName.PAY_AMOUNT_SELECTION
                    )
                )
            }
            is CONTACT_US_CLICKED -> {
                setPendingRoute(Route.TypedRoute(Route.Type.CONTACT_SUPPORT_KYC))
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CONTACT_SUPPORT
                        , AnalyticsEventItemType.SCREEN
                        , AnalyticsEventItemName.PAY_AMOUNT_SELECTION
                    )
                )
            }
            is CHANGE_CURRENCY -> action.currencyId?.let { currencyId: String ->
                interactor.getCurrencyFromStorage(currencyId)?.run {
                    when (this.currencyType) {
                        // Choosing fiat only reloads credit cards; the selected currency is not
                        // changed here.
                        CurrencyType.FIAT -> fetchCreditCards()
                        CurrencyType.CRYPTO -> {
                            //If the same currency is selected just dimiss
                            if (this.id == interactor.selectedCurrency.id) {
                                // Returning here leaves processAction entirely, so nothing after
                                // the when runs.
                                return
                            } else {
                                val cryptoAmountForPayment = this.let {
                                    // The currency is set before cryptoAmountForPayment is read,
                                    // so the amount is taken for the newly chosen crypto currency.
                                    interactor.setSelectedCurrency(it)
                                    interactor.cryptoAmountForPayment
                                }
                                // Choosing a different crypto currency skips amount entry and goes
                                // straight to confirmation with the interactor's crypto amount.
                                updateAmountAndNavigateToConfirmation(cryptoAmountForPayment)
                            }
                        }
                        else -> {}
                    }
                    // Makes the run block return Unit, so this branch and the null case have the
                    // same type.
                    Unit
                }
            }
            is ERROR_LINK_CLICKED -> {
                val amountState = newUiState.amountState
                // Only an insufficient-funds state carries a link destination; in any other state
                // the click is ignored.
                if (amountState is PayAmountUiState.AmountState.INSUFFICIENT_FUNDS) {
                    amountState.let {
                        when (it.linkDestinationType) {
                            // Analytics are sent only for the top-up and add-card destinations;
                            // every destination is still routed below.
                            Route.Type.TOP_UP_SCREEN -> sendEventAnalytics(
                                AnalyticsEventActions.CLICK,
                                AnalyticsEventItemType.LINK,
                                AnalyticsEventItemName.TOP_UP
                            )
                            Route.Type.MONEY_IN_ADD_CARD -> sendEventAnalytics(
                                AnalyticsEventActions.CLICK,
                                AnalyticsEventItemType.LINK,
                                AnalyticsEventItemName.ADD_CREDIT_CARD
                            )
                            else -> {}
                        }
                        setPendingRoute(Route.TypedRoute(it.linkDestinationType))
                        Unit
                    }
                }
            }
        }
    }

    /**
     * When updatePayedAmount gives null, nothing is queued and the user stays on this screen. The
     * route carries the currently selected card and the seamless flag.
     */
    private fun updateAmountAndNavigateToConfirmation(amount: Money) {
        interactor.updatePayedAmount(amount)?.let { moneyTransferData ->
            setPendingRoute(
                Route.PayConfirmationRoute(
                    Route.Type.PAY_CONFIRMATION_SCREEN_V1,
                    moneyTransferData,
                    interactor.selectedCreditCard,
                    interactor.isSeamlessPayEnabled()
                )
            )
        }
    }

    /**
     * Checks run in order: a zero amount is EMPTY; a fiat amount that KycDataManager rejects
     * against the monthly total is KYC_REQUIRED; crypto amounts skip the KYC check. After that,
     * funds are checked as shown below. Example without seamless pay: balance 20, amount 25, no
     * add-card case gives INSUFFICIENT_FUNDS with a top-up link.
     */
    private fun checkAmountState(amountToPayMoney: Money): PayAmountUiState.AmountState {
        return when {
            // If user has not introduced any amount
            amountToPayMoney.isZero() -> PayAmountUiState.AmountState.EMPTY(interactor.selectedCurrency.name)

            // Check kyc
            interactor.selectedCurrency.currencyType == CurrencyType.FIAT && !kycDataManager.canPay(
                amountToPayMoney,
                calculatedTotalMonthlyTransactions,
                interactor.selectedCurrency,
                interactor.payeeType
            ) -> return getKycRequiredUiState(
                interactor.selectedCurrency,
                calculatedTotalMonthlyTransactions,
                interactor.payeeType
            )

            // Check if user has sufficient funds for the transfer
            else -> {
                // With seamless pay, an amount above the balance is still VALID unless the KYC
                // zero level is required; the balance is compared only for that KYC case.
                if (interactor.isSeamlessPayEnabled()) {
                    when {
                        //If the selected amount is higher than the current balance && the KYC zero is required then ask for the personal details
                        interactor.isKycZeroRequired() && amountToPayMoney.isGreaterThan(interactor.balanceMoney) -> {
                            // The KYC state is zero so ask the user to complete personal identity details before continue with the transaction
                            PayAmountUiState.AmountState.KYC_REQUIRED(
                                "${context.getString(R.string.pay_selection_kyc_zero_required)} ",
                                context.getString(R.string.pay_selection_kyc_zero_required_link_portion),
                                PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_PERSONAL_DETAILS_CLICK
                            )
                        }
                        //Otherwise the amount is valid
                        else -> PayAmountUiState.AmountState.VALID(interactor.selectedCurrency.name)
                    }
                }
                else {
                    // Without seamless pay, an amount equal to the balance is valid; only a
                    // strictly larger amount is insufficient.
                    when {
                        //If the amount is enough to pay the current selected amount
                        amountToPayMoney.isLessThanEqualTo(interactor.balanceMoney) -> PayAmountUiState.AmountState.VALID(
                            interactor.selectedCurrency.name
                        )
                        //If the amount is not enough to pay the current selected amount and there is no credit card but seamless
                        //is available in this community, ask to add a credit card
                        else ->
                            when {
                                //If seamless is enabled, and user doesn't have any credit card visible
                                interactor.isSeamlessPayEnabeldAndNoCreditCard()
                                        // ...and seamless is enabled in this community
                                        && interactor.isSeamlessEnabledInTheCommunity() ->
                                    PayAmountUiState.AmountState.INSUFFICIENT_FUNDS(
                                        R.string.pay_selection_insufficient_funds_add_credit_card,
                                        Route.Type.MONEY_IN_ADD_CARD
                                    ).apply {
                                        // The view event is sent while the state is being built,
                                        // so each amount change that lands here, including the
                                        // first check at start, sends one event.
                                        sendEventAnalytics(
                                            AnalyticsEventActions.VIEW,
                                            AnalyticsEventItemType.TEXT,
                                            AnalyticsEventItemName.ADD_CREDIT_CARD_ERROR
                                        )
                                    }
                                //Show the simple insufficient funds and ask to add top up
                                else -> PayAmountUiState.AmountState.INSUFFICIENT_FUNDS(
                                    R.string.pay_selection_insufficient_funds_top_up,
                                    Route.Type.TOP_UP_SCREEN
                                ).apply {
                                    // Same rule as the add-card branch: one top-up view event each
                                    // time this state is built.
                                    sendEventAnalytics(
                                        AnalyticsEventActions.VIEW,
                                        AnalyticsEventItemType.TEXT,
                                        AnalyticsEventItemName.TOP_UP_ERROR
                                    )
                                }
                            }
                    }
                }
            }
        }
    }


    /**
     * Only CLICK and VIEW actions are tracked; any other action is ignored. Each event names the
     * pay-amount selection screen as its container.
     */
    private fun sendEventAnalytics(
        eventActions: AnalyticsEventActions,
        eventItemType: AnalyticsEventItemType,
        eventItemName: AnalyticsEventItemName
    ) {
        when (eventActions) {
            AnalyticsEventActions.CLICK -> {
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        eventItemType,
                        eventItemName,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAY_AMOUNT_SELECTION
                    )
                )
            }
            AnalyticsEventActions.VIEW -> {
                EventTracker.track(
                    AnalyticsEventFactory.newViewEvent(
                        eventItemType,
                        eventItemName,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAY_AMOUNT_SELECTION
                    )
                )
            }
            else -> {}
        }
    }


    /**
     * Chooses the limit and link by account type: "merchant" uses the transaction limit, and its
     * link depends on the KYC state; "private" uses the P2P limit and always links to support; any
     * other type gets a KYC_REQUIRED built with its default arguments. The !! uses cannot throw,
     * because each branch assigns all three values before building the state.
     */
    private fun getKycRequiredUiState(
        currency: Currency,
        total: Money,
        accountType: String
    ): PayAmountUiState.AmountState.KYC_REQUIRED {
        var description: String?
        var linkText: String?
        var linkDestinationType: PayAmountUiState.KYC_REQUIRED_LINK_TYPE?
        val kycRequiredUiState: PayAmountUiState.AmountState.KYC_REQUIRED =
            when (accountType) {
                "merchant" -> getLimitRemainingInfo(
                    kycDataManager.transactionLimit,
                    total,
                    currency
                )
                    .let {
                        // Both placeholders are filled from getLimitRemainingInfo; with no limit
                        // set they are empty strings.
                        description = String.format(
                            Locale.getDefault(),
                            context.getString(R.string.kyc_required_transaction_limit_description),
                            it.monthlyLimit,
                            it.remainingLimit
                        )
                        //If the current kyc level is Basic, and the limit for the transaction is reached,
                        // ask to contact support to increase the limit
                        when (kycDataManager.kycState) {
                            is ApprovedBasicKYCState -> {
                                // Users already approved at the basic level are sent to support,
                                // because verifying identity again would not raise their limit.
                                linkText =
                                    String.format(
                                        Locale.getDefault(),
                                        context.getString(R.string.kyc_required_contact_us)
                                    )
                                linkDestinationType =
                                    PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US
                            }
                            else -> {
                                // Any other KYC state is asked to verify identity.
                                linkText =
                                    String.format(
                                        Locale.getDefault(),
                                        context.getString(R.string.kyc_verify_your_identity)
                                    )
                                linkDestinationType =
                                    PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_YOUR_IDENTITY
                            }
                        }

                        PayAmountUiState.AmountState.KYC_REQUIRED(
                            description!!,
                            linkText!!,
                            linkDestinationType!!
                        )
                    }

                "private" -> getLimitRemainingInfo(
                    kycDataManager.p2pLimit,
                    total,
                    currency
                )
                    .let {
                        // Same format as the merchant branch but with the P2P description and
                        // limit.
                        description = String.format(
                            Locale.getDefault(),
                            context.getString(R.string.kyc_required_p2p_limit_description),
                            it.monthlyLimit,
                            it.remainingLimit
                        )
                        // If the limit for P2P transactions is reached,
                        // send the user to contact support to request a limit increase
                        linkText =
                            String.format(
                                Locale.getDefault(),
                                context.getString(R.string.kyc_required_contact_us)
                            )

                        linkDestinationType =
                            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US

                        PayAmountUiState.AmountState.KYC_REQUIRED(
                            description!!,
                            linkText!!,
                            linkDestinationType!!
                        )
                    }

                else -> PayAmountUiState.AmountState.KYC_REQUIRED()
            }
        return kycRequiredUiState
    }


    /**
     * Remaining is limit minus the monthly total, floored at zero. Example: limit 500 and total
     * 120 give remaining 380; total 620 gives -120, which becomes zero. Each value is the currency
     * symbol followed by the Money's string form; a null limit gives empty strings.
     */
    private fun getLimitRemainingInfo(
        limit: Money?,
        total: Money,
        currency: Currency
    ): LimitRemainingInfo {
        return if (limit != null) {
            var remainingLimit = limit.minus(total)
            if (remainingLimit.isNegative()) remainingLimit = Money.zero(currency)
            LimitRemainingInfo("${currency.symbol}$limit", "${currency.symbol}$remainingLimit")
        } else LimitRemainingInfo()
    }

    /**
     * Check if a date is in this current month
     * @param date Date that we want to check if is in this month
     * @return true if this date is in current month, false if not
     */
    private fun dateIsInThisMonth(date: Date): Boolean {
        // The instant is turned into a local date in the device's default time zone, so a payment
        // near midnight at the month boundary falls in the month of that zone.
        val dateLd = DateTimeUtils.toInstant(date)
            .atZone(ZoneId.systemDefault()) //From Java.util.dates to Java.threeten.dates
            .toLocalDate()
        val today = LocalDate.now()
        // Month and year must both match, so the same month in another year does not count.
        return dateLd.month == today.month && dateLd.year == today.year
    }

}
