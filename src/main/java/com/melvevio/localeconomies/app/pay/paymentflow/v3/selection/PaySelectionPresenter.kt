/*
 * Drives the payment-method selection screen, where the payer picks fiat or city coins. At
 * construction it works out how the total amount maps onto the available payment methods. It
 * builds a PaySelectionLogicManager from the selected community's fiat and crypto default
 * currencies, and it may queue a join-campaign popup from the inbox. On UI_READY it builds the
 * payment components, keeping only fiat for private receivers, preselects the component marked
 * selected and publishes the full state. onPaymentChoice rewrites the shared
 * paymentTransactionData.paymentChoices, and the pay button passes that same object on in the
 * completion route.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.network.models.InboxPayloadType
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentChoice
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreter

import javax.inject.Inject

class PaySelectionPresenter @Inject constructor(
    payMethodResolver: PayMethodResolver,
    currentUserState: CurrentUserState,
    interpreter: UserPaymentOptionsInterpreter,
    accountsStorage: AccountsStorage,
    languageChooser: LanguageChooser,
    private val paymentTransactionData: PaymentTransactionData,
    private val creditCard: CreditCard?,
    private val inboxCampaignInteractor: InboxCampaignInteractor
) : BasePresenter<PaySelectionAction, PaySelectionUiState>() {

    /**
     * Nullable; when it is null, create is never called and the screen gets an empty component
     * list.
     */
    private val paySelectionLogicManager: PaySelectionLogicManager?
    private val availablePaymentMethods: Map<PaymentMethod, Money>
    private val language: AppLanguage
    /**
     * Stays null until the first choice; it is used to ignore repeated choices and to enable the
     * pay button only on the first one.
     */
    private var currentChosenPaymentOption: PaymentOption? = null

    init {
        language = languageChooser.getLanguage()
        val currencyToFilter1 =
            currentUserState.selectedCommunity?.defaultFiatCurrency()
        val currencyToFilter2: Currency? =
            currentUserState.selectedCommunity?.defaultCryptoCurrency()
        // The logic manager receives ::onPaymentChoice as its callback, so choices it reports go
        // through the same path as the preselection below.
        paySelectionLogicManager = lets(currencyToFilter1, currencyToFilter2) { fiatCurrency, cityCoinCurrency ->
            val missingCityCoinsCalculator: MissingCityCoinsCalculator = MissingCityCoinsCalculatorImplementation(
                currentUserState,
                interpreter,
                accountsStorage,
                paymentTransactionData
            )
            PaySelectionLogicManager(
                creditCard, ::onPaymentChoice, cityCoinCurrency,
                fiatCurrency, missingCityCoinsCalculator
            )
        }
        // The resolved amounts are later copied into paymentTransactionData.paymentChoices for
        // whichever option is chosen.
        availablePaymentMethods = payMethodResolver.calculatePayment(paymentTransactionData.totalAmount)
        handleInboxLastPendingMessageIfNeeded()
    }

    override fun generateInitialUiState() {
        var paymentComponentsList = paySelectionLogicManager?.create(availablePaymentMethods)
        paymentComponentsList = filterComponents(paymentComponentsList)

        // find returns the first component flagged selected, so if several are flagged, only the
        // first is applied.
        val componentChosen = paymentComponentsList?.find { it.isSelected }
        val buttonState: PaySelectionUiState.PayButtonState
        if (componentChosen != null) {
            // This fills paymentChoices before the screen is drawn. On the first call it also
            // emits a standalone PayButtonState(true); on a repeated UI_READY the same option
            // returns early from onPaymentChoice.
            onPaymentChoice(componentChosen.paymentOption)
            buttonState = PaySelectionUiState.PayButtonState(true)
        } else {
            buttonState = PaySelectionUiState.PayButtonState(false)
        }

        // When there is no receiver, all three fields fall back to empty strings.
        val receiverUiState = ReceiverUiState(
            paymentTransactionData.receiver?.name ?: "",
            paymentTransactionData.receiver?.address ?: "",
            paymentTransactionData.receiver?.imageUrl ?: ""
        )
        setUIState(
            PaySelectionUiState.PaySelectionComponentData(
                receiverUiState,
                paymentComponentsList ?: emptyList(),
                paymentTransactionData.totalAmount,
                language,
                buttonState
            )
        )
        trackInitialEvents()
    }

    // private receivers can only be paid with fiat
    private fun filterComponents(paymentComponentsList: List<PaymentUiState>?): List<PaymentUiState>? {
        // Example: for receiver type "private", components [Fiat, CityCoin] become [Fiat], and a
        // null list becomes an empty one; for other receivers a null list passes through to the
        // caller's emptyList fallback.
        return if (paymentTransactionData.receiver?.type == "private") {
            paymentComponentsList?.filter { paymentUiState ->
                paymentUiState.paymentOption == PaymentOption.Fiat
            } ?: emptyList()
        } else {
            paymentComponentsList
        }
    }

    /**
     * The base class handles the action first, then it is dispatched by type.
     */
    override fun processAction(action: PaySelectionAction) {
        super.processAction(action)
        when (action.type) {
            PaySelectionAction.Type.UI_READY ->
                generateInitialUiState()
            PaySelectionAction.Type.ACTION_PAY_BUTTON_CLICKED ->
                onPayButtonClick()
            PaySelectionAction.Type.ACTION_SHOW_JOIN_CAMPAIGN_DIALOG -> {
                // The type alone carries no campaign, so the dialog route is set only when the
                // action is the subtype that holds the campaign and the business id.
                if (action is PaySelectionAction.OnJoinCampaignPopupShowAction) {
                    setPendingDialogRoute(
                        DialogRoute.JoinCampaignPopup(
                            action.campaign,
                            action.businessId
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the payment choices for the given option and remembers it.
     */
    internal fun onPaymentChoice(paymentType: PaymentOption) {
        // Choosing the current option again is a no-op, which avoids clearing the choices again
        // and firing the city-coin analytics event twice.
        if (currentChosenPaymentOption == paymentType) return

        // Clearing first stops entries from the previous option from surviving. Example: switching
        // from Fiat with FIAT_BALANCE and CREDIT_CARD to CityCoin leaves only CITY_COINS_BALANCE;
        // methods absent from the map add nothing, so the choices may end up empty.
        paymentTransactionData.paymentChoices.clear()
        when (paymentType) {
            PaymentOption.Fiat -> {
                availablePaymentMethods[PaymentMethod.FIAT_BALANCE]?.let {
                    paymentTransactionData.paymentChoices[PaymentChoice.FIAT_BALANCE] = it
                }
                availablePaymentMethods[PaymentMethod.CREDIT_CARD]?.let {
                    paymentTransactionData.paymentChoices[PaymentChoice.CREDIT_CARD] = it
                }
            }
            PaymentOption.CityCoin -> {
                availablePaymentMethods[PaymentMethod.CITY_COIN_BALANCE]?.let {
                    paymentTransactionData.paymentChoices[PaymentChoice.CITY_COINS_BALANCE] = it
                }
                // This event also fires when CityCoin is preselected automatically in
                // generateInitialUiState.
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.CITY_REWARDS_PAYMENT_OPTION,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW
                    )
                )
            }
        }

        // first time choice can be made without user interaction
        if (currentChosenPaymentOption == null) {
            setUIState(PaySelectionUiState.PayButtonState(true))
        }

        currentChosenPaymentOption = paymentType
    }

    /**
     * The route carries the same mutable paymentTransactionData, so it holds whatever choice was
     * made last; creditCard may be null.
     */
    private fun onPayButtonClick() {
        setPendingRoute(
            Route.PaymentTransactionCompletionRoute(
                Route.Type.PAY_TRANSACTION_COMPLETION_SCREEN,
                paymentTransactionData,
                creditCard
            )
        )
        trackPayButtonClickEvent()
    }

    /**
     * The first event adds the total amount; the second is named according to whether the
     * city-coin balance is among the current choices.
     */
    private fun trackPayButtonClickEvent() {
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.CONFIRMATION_PAY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW
            ).addAdditionalParameter(    EventAdditionalParameter.AMOUNT , paymentTransactionData.totalAmount.toString()))

        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.BUTTON,
                if (paymentTransactionData.paymentChoices
                        .containsKey(PaymentChoice.CITY_COINS_BALANCE)
                ) {
                    AnalyticsEventItemName.PAY_WITH_CITY_REWARDS
                } else {
                    AnalyticsEventItemName.PAY_WITHOUT_CITY_REWARDS
                },
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW
            )
        )
    }

    private fun trackInitialEvents() {
        val initialViewSelectionScreenAnalyticsEvent = AnalyticsEventFactory.newViewEvent(
            AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.CONFIRMATION,
            AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.PAYFLOW
        )
        // The tipping parameter is always false on this screen.
        initialViewSelectionScreenAnalyticsEvent.setParameter(
            EventAdditionalParameter.TIPPING.getName(),
            false.toString()
        )
        // Seamless is true only when a credit card amount was resolved among the available
        // methods.
        initialViewSelectionScreenAnalyticsEvent.setParameter(
            EventAdditionalParameter.SEAMLESS.getName(),
            availablePaymentMethods.containsKey(PaymentMethod.CREDIT_CARD).toString()
        )
        EventTracker.track(
            initialViewSelectionScreenAnalyticsEvent
        )

        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                if (availablePaymentMethods.containsKey(PaymentMethod.CITY_COIN_BALANCE)) {
                    AnalyticsEventItemName.PAY_SELECTION_HAS_CITY_REWARDS
                } else {
                    AnalyticsEventItemName.PAY_SELECTION_DOESNT_HAVE_CITY_REWARDS
                },
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW
            )
        )
    }

    /**
     * A popup is queued only when pending PAYFLOW messages exist, a last message is returned, a
     * campaign is found for the receiver and the message type is JOIN_POPUP.
     */
    private fun handleInboxLastPendingMessageIfNeeded() {
        val hasMessagesToShow =
            inboxCampaignInteractor.hasPendingJoinCampaignMessages(PoppedFromType.PAYFLOW)
        if (hasMessagesToShow) {
            val joinPopupMessageToShow =
                inboxCampaignInteractor.getLastJoinPopupMessageToShow(PoppedFromType.PAYFLOW)
            if (joinPopupMessageToShow != null) {
                val campaignData =
                    inboxCampaignInteractor.getCampaignForJoinPopup(
                        joinPopupMessageToShow,
                        paymentTransactionData.receiver?.accountId,
                        paymentTransactionData
                    )
                if (campaignData != null &&
                    joinPopupMessageToShow.type == InboxPayloadType.JOIN_POPUP
                ) {
                    // When there is no receiver, the business id falls back to an empty string.
                    val businessId = paymentTransactionData.receiver?.accountId ?: ""
                    // Routing through processAction sets the pending dialog route the same way an
                    // external ACTION_SHOW_JOIN_CAMPAIGN_DIALOG would.
                    processAction(
                        PaySelectionAction.OnJoinCampaignPopupShowAction(
                            campaignData,
                            businessId
                        )
                    )
                }
            }
        }
    }
}
