/*
 * Builds and drives the payment-method selection screen for a pending payment held in a shared
 * PaymentTransactionData. At construction it asks PayMethodResolver how the total can be covered
 * and keeps that map; every UI-state builder and the choice handler read from it. When the UI
 * reports ready, it builds fiat and city-rewards sections, preselects an option, publishes the
 * state, and may queue a join-campaign dialog from the inbox. User choices are written into
 * paymentTransactionData.paymentChoices, and the pay button passes that same object on to the
 * completion route.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.InboxPayloadType
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentChoice
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod

import java.math.BigDecimal

import javax.inject.Inject

class PaySelectionPresenter @Inject constructor(
    payMethodResolver: PayMethodResolver,
    private val paymentTransactionData: PaymentTransactionData,
    private val creditCard: CreditCard?,
    private val currentUserState: CurrentUserState,
    private val inboxCampaignInteractor: InboxCampaignInteractor,
) : BasePresenter<PaySelectionAction, PaySelectionUiState>() {
    /**
     * Map from each usable method to the amount it would cover, computed once from the total;
     * later changes to totalAmount are not reflected here.
     */
    private val availablePaymentMethods = payMethodResolver.calculatePayment(paymentTransactionData.totalAmount)
    private val cityRewardsCurrencyName = currentUserState.selectedCommunity?.defaultCryptoCurrency()?.symbol.toString()
    private val cashbackValueString = paymentTransactionData.cashback.toString()

    /**
     * Cashback is shown only for users who joined city rewards, on non-P2P payments, with a
     * nonzero cashback. compareTo ignores scale, so a cashback of 0.00 counts as zero, and a null
     * cashback falls back to 0 and is hidden too.
     */
    private val cashbackInfo = if (
        didJoinCityRewards() &&
        !isP2PTransfer() &&
        ((paymentTransactionData.cashback?.compareTo(BigDecimal.ZERO) ?: 0) !=
        0)
    ) {
        CashbackInfo(cashbackValueString, cityRewardsCurrencyName)
    } else {
        null
    }

    /**
     * Order matters: onPaymentChoice fills paymentChoices before the state is published, and the
     * inbox check runs last so any dialog route is queued after the screen state.
     */
    override fun generateInitialUiState() {
        // A missing receiver yields empty name, address and image strings rather than null.
        val receiverUiState = ReceiverUiState(
            paymentTransactionData.receiver?.name ?: "",
            paymentTransactionData.receiver?.address ?: "",
            paymentTransactionData.receiver?.imageUrl ?: "",
        )
        val fiatUiState = generateFiatUiState(availablePaymentMethods)
        val cityRewardsUiState = generateCityRewardsUiState(availablePaymentMethods)
        val uiState =
            PaySelectionUiState(
                receiverUiState,
                fiatUiState,
                cityRewardsUiState,
            )

        trackInitialEvent(availablePaymentMethods)

        // Fiat wins when both sections report selected; if neither does, onPaymentChoice is not
        // called and paymentChoices is left untouched.
        if (fiatUiState.selected) {
            onPaymentChoice(PaymentOptions.FIAT)
        } else if (cityRewardsUiState is JoinedCityRewardsPaymentUiState && cityRewardsUiState.selected) {
            onPaymentChoice(PaymentOptions.CITY_COINS)
        }

        setUIState(uiState)
        // The screen-view name records only whether a city coin balance method was resolved, not
        // whether it was preselected.
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                if (availablePaymentMethods.containsKey(PaymentMethod.CITY_COIN_BALANCE)) AnalyticsEventItemName.PAY_SELECTION_HAS_CITY_REWARDS else AnalyticsEventItemName.PAY_SELECTION_DOESNT_HAVE_CITY_REWARDS,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW,
            ),
        )
        handleInboxLastPendingMessageIfNeeded()
    }

    /**
     * Picks one of four fiat layouts by which of CREDIT_CARD and FIAT_BALANCE are present. With
     * both, for example balance 3.00 and card 7.00 on a 10.00 total, the card info shows each
     * portion separately.
     */
    private fun generateFiatUiState(paymentMethods: HashMap<PaymentMethod, Money>): FiatPaymentUiState {
        val totalAmount = paymentTransactionData.totalAmount
        val fiatPaymentMethods = if (paymentMethods.containsKey(PaymentMethod.CREDIT_CARD) &&
            paymentMethods.containsKey(PaymentMethod.FIAT_BALANCE)
        ) {
            FiatPaymentUiState(
                fiatName = totalAmount.currency.name,
                payAmount = totalAmount.toString(),
                creditCardInfo = CreditCardInfo(
                    paymentMethods[PaymentMethod.FIAT_BALANCE].toString(),
                    paymentMethods[PaymentMethod.CREDIT_CARD].toString(),
                    creditCard?.lastFourDigitsFormatted ?: "",
                    creditCard?.imageResource ?: 0,
                ),
                cashbackInfo = cashbackInfo,
            )
        } else if (paymentMethods.containsKey(PaymentMethod.FIAT_BALANCE)) {
            FiatPaymentUiState(
                fiatName = totalAmount.currency.name,
                payAmount = totalAmount.toString(),
                cashbackInfo = cashbackInfo,
            )
        } else if (paymentMethods.containsKey(PaymentMethod.CREDIT_CARD)) {
            // Card only: the balance portion is shown as zero in the total's currency, so the
            // split row still reads as balance plus card.
            FiatPaymentUiState(
                fiatName = totalAmount.currency.name,
                payAmount = totalAmount.toString(),
                creditCardInfo = CreditCardInfo(
                    Money.zero(paymentTransactionData.totalAmount.currency).toString(),
                    paymentMethods[PaymentMethod.CREDIT_CARD].toString(),
                    creditCard?.lastFourDigitsFormatted ?: "",
                    creditCard?.imageResource ?: 0,
                ),
                cashbackInfo = cashbackInfo,
            )
        } else {
            // Neither fiat method is available, so the section is disabled, unselected, has no
            // amount and shows no cashback.
            FiatPaymentUiState(
                fiatName = totalAmount.currency.name,
                payAmount = "",
                selected = false,
                enabled = false,
            )
        }
        return fiatPaymentMethods
    }

    /**
     * Returns null for P2P transfers, so no city-rewards section is shown there; otherwise it
     * picks joined, not-joined or disabled.
     */
    private fun generateCityRewardsUiState(paymentMethods: HashMap<PaymentMethod, Money>): CityRewardsPaymentUiState? {
        val noCreditCardLinked = !paymentMethods.containsKey(PaymentMethod.CREDIT_CARD)
        if (isP2PTransfer()) {
            return null
        }
        val cityRewardsPaymentMethods = when {
            paymentMethods.containsKey(PaymentMethod.CITY_COIN_BALANCE) -> {
                // Null when there is no community currency or no exchange rate; the amount strings
                // then fall back to empty.
                val totalOwedInCrypto = fromFiatToCrypto(paymentTransactionData.totalAmount)
                // Expanded when no card is linked. Selected only when the map has a single entry,
                // which here must be CITY_COIN_BALANCE; for example, {CITY_COIN_BALANCE} has size
                // 1 and is preselected.
                JoinedCityRewardsPaymentUiState(
                    currencyName = cityRewardsCurrencyName,
                    amountWholePortionString = totalOwedInCrypto?.wholePortion() ?: "",
                    amountDecimalPortionString = "${totalOwedInCrypto?.decimalSeparator() ?: ""}${totalOwedInCrypto?.decimalPortion() ?: ""}",
                    currency = currentUserState.selectedCommunity?.defaultCryptoCurrency()!!,
                    valueInFiat = paymentMethods[PaymentMethod.CITY_COIN_BALANCE].toString(),
                    fiatValueName = paymentTransactionData.totalAmount.currency.name,
                    expanded = noCreditCardLinked,
                    selected = paymentMethods.size == 1,
                )
            }
            // Users who have not joined see a join prompt carrying the raw cashback string.
            !didJoinCityRewards() -> {
                NotJoinedCityRewardsPaymentUiState(cityRewardsCurrencyName, cashbackValueString, noCreditCardLinked)
            }
            else -> {
                // Joined users whose coin balance was not resolved as a method get a disabled
                // section.
                DisabledCityRewardsPaymentUiState(cityRewardsCurrencyName, noCreditCardLinked)
            }
        }
        return cityRewardsPaymentMethods
    }

    /**
     * Confirmation view event; tipping is always reported as "false", and seamless means a credit
     * card method was resolved.
     */
    private fun trackInitialEvent(availablePaymentMethods: HashMap<PaymentMethod, Money>) {
        val event = AnalyticsEventFactory.newViewEvent(
            AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.CONFIRMATION,
            AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.PAYFLOW,
        )
        event.setParameter(EventAdditionalParameter.TIPPING.getName(), "false")
        event.setParameter(
            EventAdditionalParameter.SEAMLESS.getName(),
            availablePaymentMethods.containsKey(PaymentMethod.CREDIT_CARD).toString(),
        )
        EventTracker.track(event)
    }

    /**
     * A transfer counts as P2P only when the receiver's type is exactly "private"; a null receiver
     * is not P2P.
     */
    private fun isP2PTransfer(): Boolean {
        return paymentTransactionData.receiver?.type == "private"
    }

    /**
     * Converts at the exchange rate stored on the transaction into the community's default crypto
     * currency; returns null if either is missing.
     */
    private fun fromFiatToCrypto(amount: Money): Money? {
        return currentUserState.selectedCommunity?.defaultCryptoCurrency()?.let { cityCurrency ->
            paymentTransactionData.exchangeRate?.let { exchangeRate ->
                amount.convertInto(
                    cityCurrency,
                    exchangeRate.rate,
                )
            }
        }
    }

    /**
     * The casts assume each action type is sent with its matching subclass; a mismatch throws
     * ClassCastException.
     */
    override fun processAction(action: PaySelectionAction) {
        super.processAction(action)
        when (action.type) {
            PaySelectionAction.Type.PAYMENT_OPTION_CHOSEN -> {
                val paymentOption = (action as PaySelectionAction.TypedPaymentMethodSelectionAction).paymentType
                onPaymentChoice(paymentOption)
            }
            PaySelectionAction.Type.ACTION_PAY_BUTTON_CLICKED -> {
                onPayButtonClick()
            }
            PaySelectionAction.Type.ACTION_SHOW_JOIN_CAMPAIGN_DIALOG -> {
                setPendingDialogRoute(
                    DialogRoute.JoinCampaignPopup(
                        (action as PaySelectionAction.OnJoinCampaignPopupShowAction).campaign,
                        action.businessId,
                    ),
                )
            }
            PaySelectionAction.Type.UI_READY -> {
                generateInitialUiState()
            }
        }
    }

    /**
     * Clears earlier choices first, so switching options never mixes sources. FIAT can record both
     * balance and card amounts, giving a split payment; methods absent from the map are skipped.
     */
    private fun onPaymentChoice(paymentType: PaymentOptions) {
        paymentTransactionData.paymentChoices.clear()
        when (paymentType) {
            PaymentOptions.FIAT -> {
                availablePaymentMethods[PaymentMethod.FIAT_BALANCE]?.let {
                    paymentTransactionData.paymentChoices[PaymentChoice.FIAT_BALANCE] = it
                }
                availablePaymentMethods[PaymentMethod.CREDIT_CARD]?.let {
                    paymentTransactionData.paymentChoices[PaymentChoice.CREDIT_CARD] = it
                }
            }
            PaymentOptions.CITY_COINS -> {
                availablePaymentMethods[PaymentMethod.CITY_COIN_BALANCE]?.let {
                    paymentTransactionData.paymentChoices[PaymentChoice.CITY_COINS_BALANCE] = it
                }
                val event =
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.CITY_REWARDS_PAYMENT_OPTION,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW,
                    )
                EventTracker.track(event)
            }
        }
    }

    /**
     * Sends the click with the total amount and a view event saying whether city coins were
     * chosen, then routes to completion with the same paymentTransactionData, so the recorded
     * choices travel with it.
     */
    private fun onPayButtonClick() {
        val event =
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.CONFIRMATION_PAY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW,
            ).addAdditionalParameter(EventAdditionalParameter.AMOUNT, paymentTransactionData.totalAmount.toString())

        val userTokenViewEvent = AnalyticsEventFactory.newViewEvent(
            AnalyticsEventItemType.BUTTON,
            if (paymentTransactionData.paymentChoices.containsKey(PaymentChoice.CITY_COINS_BALANCE))
                AnalyticsEventItemName.PAY_WITH_CITY_REWARDS
            else
                AnalyticsEventItemName.PAY_WITHOUT_CITY_REWARDS,
            AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.PAYFLOW,
        )
        EventTracker.track(event)
        EventTracker.track(userTokenViewEvent)
        setPendingRoute(
            Route.PaymentTransactionCompletionRoute(
                Route.Type.PAY_TRANSACTION_COMPLETION_SCREEN,
                paymentTransactionData,
                creditCard,
            ),
        )
    }

    /**
     * Elvis binds tighter than &&, so this means: the community allows city rewards (false if
     * unknown) and the user opted in.
     */
    private fun didJoinCityRewards() = currentUserState.selectedCommunity?.features?.isAllowCityRewards ?: false && currentUserState.didOptInForCityRewards()

    /**
     * Only a JOIN_POPUP with a resolved campaign has an effect: it goes back through
     * processAction, which queues the join dialog with the receiver's account id, or "" when that
     * is missing. CLAIM_POPUP and UNDEFINED are ignored.
     */
    private fun handleInboxLastPendingMessageIfNeeded() {
        if (inboxCampaignInteractor.hasPendingJoinCampaignMessages(PoppedFromType.PAYFLOW)) {
            val lastJoinPopupMessageToShow = inboxCampaignInteractor.getLastJoinPopupMessageToShow(PoppedFromType.PAYFLOW)

            if (lastJoinPopupMessageToShow != null) {
                val campaign = inboxCampaignInteractor.getCampaignForJoinPopup(
                    lastJoinPopupMessageToShow,
                    businessId = paymentTransactionData.receiver?.accountId,
                    paymentTransactionData,
                )

                if (campaign != null) {
                    when (lastJoinPopupMessageToShow.type) {
                        InboxPayloadType.JOIN_POPUP -> {
                            processAction(PaySelectionAction.OnJoinCampaignPopupShowAction(campaign, paymentTransactionData.receiver?.accountId ?: ""))
                        }
                        InboxPayloadType.CLAIM_POPUP -> {
                        }
                        InboxPayloadType.UNDEFINED -> {}
                    }
                }
            }
        }
    }
}
