/*
 * Drives the money-in amount screen. It takes the deposit limits, step size, default amount and
 * bonus rate from the selected community, and turns user actions into new UI states, dialogs and
 * routes. Construction computes these values and publishes an initial state at once. That also
 * starts an asynchronous fetch of payment methods, which later fills in the selected card. Each
 * amount change moves rawAmount by one increment within the limits, and the action button goes
 * through an edit step and then a review step before routing to the receipt with the amount, its
 * bonus and the card.
 */
package com.melvevio.localeconomies.app.moneyin.v2.amount

import android.content.Context
import android.text.TextUtils

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod
import com.melvevio.localeconomies.app.common.appmodel.PaymentMethod
import com.melvevio.localeconomies.app.common.billing.BillingManager
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class MoneyInAmountPresenter @Inject constructor(private val currentUserState: CurrentUserState,
                                                 private val billingManager: BillingManager,
                                                 private val zoozPaymentStorage: ZoozPaymentStorage,
                                                 private val kycUserDetailsValidator: KYCUserDetailsValidator,
                                                 private val kycDataManager: KycDataManager,
                                                 private val accountsStorage: AccountsStorage,
                                                 communityUtil: CommunityUtil,
                                                 @AppContext private val context: Context) : BasePresenter<MoneyInAmountAction, MoneyInAmountUiState>() {
    /**
     * Both this and the currency below use !!, so constructing the presenter throws if the user
     * has no selected community or the community has no default fiat currency.
     */
    private val selectedCommunity: Community = currentUserState.selectedCommunity!!
    private val currency: Currency = selectedCommunity.defaultFiatCurrency()!!
    private val moneyInMinimum: Money
    private val moneyInMaximum: Money
    private val moneyInIncrements: Money
    private val moneyInDefaultAmount: Money
    private var rawAmount: Money
    private val bonusFreq: String
    private val bonusPercentage: Double
    private lateinit var disposable: Disposable

    /**
     * Runs after the property initializers above, so selectedCommunity and currency are already
     * set. When the community util returns no fiat currency, every limit falls back to zero:
     * minimum and maximum are then both zero, neither button is enabled, and amount changes leave
     * the amount at zero.
     */
    init {
        val fiatCurrency = communityUtil.getDefaultFiatCurrency(selectedCommunity)
        moneyInMinimum = fiatCurrency?.let { Money.moneyFromHumanReadableNumber(BigDecimal.valueOf(it.moneyInMinimum.toLong()), currency) } ?: Money.zero(currency)
        moneyInMaximum = fiatCurrency?.let { Money.moneyFromHumanReadableNumber(BigDecimal.valueOf(it.moneyInMaximum.toLong()), currency) } ?: Money.zero(currency)
        moneyInIncrements = fiatCurrency?.let { Money.moneyFromHumanReadableNumber(BigDecimal.valueOf(it.moneyInIncrements.toLong()), currency) } ?: Money.zero(currency)
        // A configured default of 0 is treated as unset and the minimum is used instead; for
        // example, a default of 0 with a minimum of 20 starts the screen at 20.
        moneyInDefaultAmount = fiatCurrency?.let {
            if (it.moneyInDefaultAmount != 0)
                Money.moneyFromHumanReadableNumber(BigDecimal.valueOf(it.moneyInDefaultAmount.toLong()), currency)
            else
                moneyInMinimum
        } ?: moneyInMinimum
        rawAmount = moneyInDefaultAmount
        // Missing deposit bonus data yields an empty frequency and a zero percentage, which hides
        // the bonus and makes the received amount equal the paid amount.
        bonusFreq = selectedCommunity.depositBonus?.bonusFreq ?: ""
        bonusPercentage = selectedCommunity.depositBonus?.bonusAmount ?: 0.0
        // Must stay last in the block, because building the initial state reads rawAmount,
        // bonusPercentage and bonusFreq.
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.DEPOSIT_AMOUNT_SELECTION,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.MONEY_IN))
        // Starts the payment method fetch before the state below is set; the result callbacks are
        // delivered later on the main thread and copy uiState, so they build on the state
        // published here.
        getSelectedCreditCard()
        val cityRewards = currentUserState.selectedCommunity?.features?.isAllowCityRewards ?: false
        val isCityRewardsOptedIn = cityRewards && currentUserState.didOptInForCityRewards()
        // When the user has opted into city rewards, the bonus and received fields are blanked;
        // otherwise the percentage is shown truncated to a whole number, so 7.5 shows as "7".
        val bonusAmount = if (isCityRewardsOptedIn) "" else bonusPercentage.toInt().toString()
        val amountReceived = if (!isCityRewardsOptedIn) calculateAmountReceived(rawAmount).formatWith(0) else ""
        val amountReceivedCurrency = if (!isCityRewardsOptedIn) currency.name else ""
        val initialUIState = MoneyInAmountUiState(
                bonusAmount,
                !isCityRewardsOptedIn && bonusPercentage != 0.0 && bonusFreq != "NONE",
                currency.contractAddress,
                true,
                moneyInDefaultAmount.formatWith(0),
                amountReceived,
                amountReceivedCurrency,
                enableMinus(rawAmount),
                enablePlus(rawAmount),
                null,
                true,
                false)
        setUIState(initialUIState)
    }

    /**
     * Overwrites disposable with the newest subscription while the dispose bag keeps every
     * subscription; ACTION_ON_PAUSE disposes only the one stored here.
     */
    private fun getSelectedCreditCard() {
        disposable = billingManager.getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetPaymentMethodsSuccess, this::onGetPaymentMethodsError)
        addToDisposeBag(disposable)
    }

    /**
     * Stops the card loading state whatever the result. The fallback choice also saves itself to
     * storage, and when the list holds no card at all the selection becomes null.
     */
    private fun onGetPaymentMethodsSuccess(paymentMethods: List<PaymentMethod>) {
        val storedToken = zoozPaymentStorage.selectedPaymentMethodToken
        val newState = uiState.copy(loadingCreditCard = false)
        // if the previously selected card is not present in the fetched payment method list
        // the first card from the payment method list should be selected as an edge case
        newState.selectedCreditCard = getCreditCardByToken(storedToken, paymentMethods)
                ?: chooseDefaultPaymentMethod(paymentMethods)
        setUIState(newState)
    }

    /**
     * A ColuException supplies its own localized message as the dialog body; any other error, or a
     * null message, falls back to the generic string resource.
     */
    private fun onGetPaymentMethodsError(throwable: Throwable) {
        setUIState(uiState.copy(loadingCreditCard = false))
        setPendingDialogRoute(DialogRoute.MoneyInErrorDialogRoute(
                errorTitle = context.getString(R.string.error_money_in_title),
                errorBody = (throwable as? ColuException)?.localizedMessage
                        ?: context.getString(R.string.error_money_in_message)
        ))
    }

    /**
     * Skips non-card payment methods and returns the first CreditCard in list order, saving its
     * token and last four digits as the stored selection so the next fetch finds it by token.
     * Returns null without touching storage when no card is present.
     */
    private fun chooseDefaultPaymentMethod(paymentMethods: List<PaymentMethod>): CreditCard? {
        for (creditCard in paymentMethods)
            if (creditCard is CreditCard) {
                zoozPaymentStorage.setSelectedPaymentMethod(LocallyStoredPaymentMethod(token = creditCard.token, lastFourDigits = creditCard.lastFourDigits))
                return creditCard
            }
        return null
    }

    /**
     * A null or empty token never matches, so the caller falls through to the default choice.
     */
    private fun getCreditCardByToken(token: String?, paymentMethods: List<PaymentMethod>): CreditCard? {
        if (!TextUtils.isEmpty(token))
            for (creditCard in paymentMethods)
                if (creditCard is CreditCard && creditCard.token == token)
                    return creditCard
        return null
    }

    /**
     * Branches that change fields edit newUIState, taken from uiState after the base handling, and
     * then pass it to setUIState.
     */
    override fun processAction(action: MoneyInAmountAction) {
        super.processAction(action)
        val newUIState = uiState.copy()
        when (action) {
            is MoneyInAmountAction.ACTION_INITIALIZE -> {
                // Routes to basic identity verification only when the validator asks for it before
                // money-in; otherwise initialization changes nothing.
                if (kycUserDetailsValidator.showKYCZeroBeforeMoneyIn()) {
                    setPendingRoute(Route.KYCVerifyIdentityRoute(Route.Type.KYC_VERIFY_IDENTITY, IntendedAction.MoneyIn, KycFlowType.Basic))
                }
            }
            is MoneyInAmountAction.ACTION_AMOUNT_CHANGED -> {
                // The received amount is recomputed from the new value each time, and blanked
                // while city rewards are active.
                rawAmount = calculateAmountPayed(action.isMinus)
                newUIState.amountPayed = rawAmount.formatWith(0)
                newUIState.minusEnabled = enableMinus(rawAmount)
                newUIState.plusEnabled = enablePlus(rawAmount)
                val isCityRewardsOptedIn = (currentUserState.selectedCommunity?.features?.isAllowCityRewards ?: false) && currentUserState.didOptInForCityRewards()
                newUIState.amountReceived = if (!isCityRewardsOptedIn) calculateAmountReceived(rawAmount).formatWith(0) else ""
                setUIState(newUIState)
            }

            is MoneyInAmountAction.ACTION_REVIEW_MONEY_IN -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.DEPOSIT_AMOUNT_SELECTION_NEXT,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.DEPOSIT_AMOUNT_SELECTION))
                // Disabling editing marks the review step: the action button now approves instead
                // of reviewing, and back returns to editing.
                newUIState.editEnabled = false
                setUIState(newUIState)
                EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.DEPOSIT_CONFIRMATION,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.MONEY_IN))
            }

            is MoneyInAmountAction.ACTION_DISCARD_MONEY_IN -> {
                newUIState.editEnabled = true
                setUIState(newUIState)
            }

            is MoneyInAmountAction.ACTION_APPROVE_MONEY_IN -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.DEPOSIT_AMOUNT_SELECTION_LETS_GO,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.DEPOSIT_CONFIRMATION)
                        .addAdditionalParameter(EventAdditionalParameter.AMOUNT, rawAmount.toString()))
                // The click event is tracked even when no card is selected, but the receipt route
                // is set only when one is.
                uiState.selectedCreditCard?.let {
                    setPendingRoute(Route.MoneyInReceiptRoute(
                            Route.Type.MONEY_IN_RECEIPT_SCREEN,
                            rawAmount,
                            calculateBonusAmountReceived(rawAmount),
                            it
                    ))
                }
            }

            is MoneyInAmountAction.ACTION_CLICKED_ACTION_BUTTON -> {
                // The KYC check runs on every action button click before either step, so an amount
                // that is blocked never reaches review or approval.
                if (shouldBlockTopup(rawAmount)) {
                    setPendingRoute(Route.TypedRoute(Route.Type.KYC_REQUIRED))
                } else if (uiState.editEnabled) {
                    // Dispatches through processAction again, so the review branch takes its own
                    // copy of uiState.
                    processAction(MoneyInAmountAction.ACTION_REVIEW_MONEY_IN)
                } else {
                    processAction(MoneyInAmountAction.ACTION_APPROVE_MONEY_IN)
                }
            }
            is MoneyInAmountAction.ACTION_CLICKED_BACK_BUTTON -> {
                if (uiState.editEnabled) {
                    setPendingRoute(Route.BackRoute())
                } else {
                    processAction(MoneyInAmountAction.ACTION_DISCARD_MONEY_IN)
                }
            }

            is MoneyInAmountAction.ACTION_GET_CREDIT_CARDS -> {
                setUIState(uiState.copy(loadingCreditCard = true))
                getSelectedCreditCard()
            }

            is MoneyInAmountAction.ACTION_USER_DETAILS_COMPLETED -> {
                // Only AddCreditCard leads on to adding a card; other intended actions are
                // ignored.
                when (action.intendedAction) {
                    IntendedAction.AddCreditCard -> {
                        setPendingRoute(Route.TypedRoute(Route.Type.MONEY_IN_ADD_CARD))
                    }
                    else -> {
                    }
                }
            }

            is MoneyInAmountAction.ACTION_CLICKED_CREDIT_CARD_ACTION_BUTTON -> {
                // With no card selected the button adds one; otherwise it opens payment management
                // to change it.
                if (uiState.selectedCreditCard == null) {
                    EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.ADD_CREDIT_CARD,
                            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.MONEY_IN))
                    setPendingRoute(Route.TypedRoute(Route.Type.MONEY_IN_ADD_CARD))
                } else {
                    EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CHANGE_CREDIT_CARD,
                            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.MONEY_IN))
                    setPendingRoute(Route.TypedRoute(Route.Type.MONEY_IN_PAYMENT_MANAGEMENT))
                }
            }

            is MoneyInAmountAction.ACTION_ON_PAUSE -> {
                // Disposes only the subscription from the latest getSelectedCreditCard call;
                // disposable is assigned during construction, so this lateinit is already set when
                // any action arrives.
                disposable.dispose()
            }
        }

    }

    /**
     * If the community, its fiat currency or the stored balance is missing, the top-up is allowed;
     * otherwise the KYC data manager decides from the amount and the current fiat balance.
     */
    private fun shouldBlockTopup(currentPayedAmount: Money): Boolean {
        val userSelectedCommunity = currentUserState.selectedCommunity ?: return false
        val userSelectedFiatCurrency = userSelectedCommunity.defaultFiatCurrency() ?: return false
        val userCurrentFiatCommunityBalance = accountsStorage.getBalance(userSelectedFiatCurrency.id) ?: return false
        return !kycDataManager.canTopUp(currentPayedAmount, userCurrentFiatCommunityBalance)
    }

    /**
     * A step that would leave the minimum-to-maximum range is rejected and the old amount kept.
     * With minimum 20, maximum 500 and increment 10, minus from 20 gives 10 and stays at 20; if
     * the maximum were 505, plus from 500 would stay at 500 although plus remains enabled.
     */
    private fun calculateAmountPayed(isMinus: Boolean): Money {
        val newRawAmount = if (isMinus) rawAmount.minus(moneyInIncrements)
        else rawAmount.plus(moneyInIncrements)
        return if (newRawAmount.isLessThan(moneyInMinimum) || newRawAmount.isGreaterThan(moneyInMaximum)) rawAmount
        else newRawAmount
    }

    /**
     * Adds the same bonus that calculateBonusAmountReceived computes: 100 at 5.0 percent gives 100
     * × 5 / 100 = 5, so 105 is received.
     */
    private fun calculateAmountReceived(amount: Money): Money {
        return amount.plus(amount.times(BigDecimal.valueOf(bonusPercentage)).div(BigDecimal.valueOf(100), RoundingMode.DOWN))
    }

    /**
     * The product is divided by 100 rounding toward zero, so bonus fractions below the scale Money
     * keeps are dropped, never rounded up.
     */
    private fun calculateBonusAmountReceived(amount: Money): Money {
        return amount.times(BigDecimal.valueOf(bonusPercentage)).div(BigDecimal.valueOf(100), RoundingMode.DOWN)
    }

    /**
     * Strict comparisons mean plus is disabled exactly at the maximum, and both buttons are
     * disabled when the minimum equals the maximum.
     */
    private fun enablePlus(amount: Money): Boolean {
        return amount.isLessThan(moneyInMaximum)
    }

    private fun enableMinus(amount: Money): Boolean {
        return amount.isGreaterThan(moneyInMinimum)
    }
}
