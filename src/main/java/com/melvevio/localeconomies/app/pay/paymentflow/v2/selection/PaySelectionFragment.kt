/*
 * Shows the payment-method selection screen: the receiver's details, a fiat option, an optional
 * city-rewards option and a pay button. Taps and choices become PaySelectionAction objects sent
 * through processAction, and the presenter answers through displayState, displayDialog and
 * navigate. Each displayState attaches one fiat controller and, when a city-rewards state exists,
 * one city-coins controller to the methods container, then links both through a
 * PaymentChoiceManager whose callbacks send PAYMENT_OPTION_CHOSEN with the chosen option. The
 * companion builds the argument bundle, and newInstance rejects bundles without the
 * transaction-data key.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionAction.TypedPaySelectionAction
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionAction.TypedPaymentMethodSelectionAction
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.CityCoinsPaymentController
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.CityCoinsPaymentControllerData
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.CityCoinsPaymentControllerImpl
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.FiatPaymentController
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.FiatPaymentControllerData
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.FiatPaymentControllerImpl
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.JoinedCityCoinsPaymentControllerData
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.JoinedCityCoinsPaymentControllerImpl
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers.PaymentChoiceManager
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment
import javax.inject.Inject

/**
 * Acts as its own click listener only for the pay button; the back button uses a lambda instead.
 */
class PaySelectionFragment : MvpFragment<PaySelectionAction, PaySelectionUiState>(), View.OnClickListener {

    /**
     * Loads the receiver image in displayReceiverData, so it must be injected before the first
     * state is displayed.
     */
    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    /**
     * Toolbar and status bar are set again on every resume, not only on creation, so they are
     * restored when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()

        setToolbarState(ToolbarState.NONE)
        setStatusBarColor(R.color.colorWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_pay_selection, container, false)

        //Set click listeners
        view.findViewById<Button>(R.id.payButton).setOnClickListener(this)

        // Back is handed to the hosting activity's back handling rather than being handled here.
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener { baseActivity.onBackPressed() }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UI_READY is sent only once the view exists, because displayState looks up views and
        // displayReceiverData calls requireView, which throws without a view.
        processAction(TypedPaySelectionAction(PaySelectionAction.Type.UI_READY))
    }

    override fun displayState(state: PaySelectionUiState) {
        super.displayState(state)

        displayReceiverData(state.receiverUiState)

        // The safe-call lookup means payment methods are rendered only while the fragment has a
        // view.
        val paymentMethodsContainer = view?.findViewById<ViewGroup>(R.id.paymentMethodsContainer)

        paymentMethodsContainer?.let {
            // The fiat controller is attached first in every case, so the fiat option appears even
            // when the early return below is taken.
            val fiatController = FiatPaymentControllerImpl.attach(it, layoutInflater, initializeFiatPaymentControllerData(state.fiatPaymentUiState))
            // Without a city rewards state only the fiat option is shown
            if (state.cityRewardsPaymentUiState == null) return
            val cityCoinsController: CityCoinsPaymentController

            // Each subtype picks its own layouts: not-joined uses the not_joined expanded and
            // collapsed layouts with the cashback text ids, disabled uses the no_balance layouts
            // with the disabled title and body ids, and joined uses a separate controller type.
            when(state.cityRewardsPaymentUiState) {
                is NotJoinedCityRewardsPaymentUiState -> {
                    cityCoinsController = CityCoinsPaymentControllerImpl.attach(it, layoutInflater, initializeCityRewardsControllerData(state.cityRewardsPaymentUiState),
                            R.layout.widget_city_coins_payment_not_joined_expanded, R.layout.widget_city_coins_payment_not_joined_collapsed,
                            R.id.cashbackExplanationTextView, R.id.cashbackValueTextView, R.id.enclosingLayout)
                }
                is DisabledCityRewardsPaymentUiState -> {
                    cityCoinsController = CityCoinsPaymentControllerImpl.attach(it, layoutInflater, initializeCityRewardsControllerData(state.cityRewardsPaymentUiState),
                            R.layout.widget_city_coins_payment_no_balance_expanded, R.layout.widget_city_coins_payment_no_balance_collapsed,
                            R.id.fiatPaymentDisabledTitleTextView, R.id.fiatPaymentDisabledBodyTextView, R.id.enclosingLayout)
                }
                is JoinedCityRewardsPaymentUiState -> {
                    cityCoinsController = JoinedCityCoinsPaymentControllerImpl.attach(it, layoutInflater, initializeCityRewardsControllerData(state.cityRewardsPaymentUiState))
                }
                else -> throw RuntimeException("City Rewards Payment Controller must confirm to a given state.")
            }

            // The manager owns both controllers; the first lambda runs when fiat is chosen and the
            // second when city coins are chosen.
            val choiceManager = PaymentChoiceManager(fiatController, cityCoinsController, { onFiatPaymentChosen() }, { onCityCoinsPaymentChosen() })
            // Both controllers report clicks to the same manager, so it sees both options when a
            // choice is made.
            fiatController.attachClickListener( { choiceManager.onChosen(it) } )
            cityCoinsController.attachClickListener( { choiceManager.onChosen(it) } )
        }

    }

    private fun onFiatPaymentChosen() {
        processAction(TypedPaymentMethodSelectionAction(PaymentOptions.FIAT, PaySelectionAction.Type.PAYMENT_OPTION_CHOSEN))
    }

    private fun onCityCoinsPaymentChosen() {
        processAction(TypedPaymentMethodSelectionAction(PaymentOptions.CITY_COINS, PaySelectionAction.Type.PAYMENT_OPTION_CHOSEN))
    }

    /**
     * Enabled: cashback text is built only when cashbackInfo is present, otherwise null is passed.
     * Disabled: the title becomes the insufficient-funds message with the fiat name, the amount is
     * empty, and the option is forced unselected and disabled.
     */
    private fun initializeFiatPaymentControllerData(uiState: FiatPaymentUiState): FiatPaymentControllerData {
        if (uiState.enabled) {
            val cashbackText = uiState.cashbackInfo?.let { getString(R.string.pay_selection_cashback_text, it.value, it.cityCoin) }

            return FiatPaymentControllerData(uiState.fiatName, uiState.payAmount, uiState.creditCardInfo, cashbackText, uiState.selected, uiState.enabled)
        } else {
            return FiatPaymentControllerData(getString(R.string.pay_selection_insufficient_funds, uiState.fiatName), "", selected = false, enabled = false)
        }
    }

    /**
     * The cashback value appears both in the title, next to the currency name, and in the list
     * item text.
     */
    private fun initializeCityRewardsControllerData(uiState: NotJoinedCityRewardsPaymentUiState): CityCoinsPaymentControllerData {
        val title = getString(R.string.pay_selection_city_rewards_didnt_join_title, uiState.currencyName, uiState.cashbackValue)
        val listItemText = getString(R.string.pay_selection_city_rewards_cashback_value_string, uiState.cashbackValue)

        return CityCoinsPaymentControllerData(title, listItemText, uiState.expanded)
    }

    /**
     * Unlike the not-joined case, no amount goes into these texts; only the currency name and a
     * fixed body string are used.
     */
    private fun initializeCityRewardsControllerData(uiState: DisabledCityRewardsPaymentUiState): CityCoinsPaymentControllerData {
        val title = getString(R.string.pay_selection_city_rewards_coins_text, uiState.currencyName)
        val listItemText = getString(R.string.pay_selection_city_rewards_no_balance_body)

        return CityCoinsPaymentControllerData(title, listItemText, uiState.expanded)
    }

    /**
     * Builds a two-part title, the coin name part followed by a space and the fiat value part.
     * Example: a 9-character coin part and a 9-character fiat part give 19 characters; 0 to 9 gets
     * 14dp, 10 to 19 gets 10dp in the light font, and the space at index 9 gets no span.
     */
    private fun initializeCityRewardsControllerData(uiState: JoinedCityRewardsPaymentUiState): JoinedCityCoinsPaymentControllerData {
        val title = getString(R.string.pay_selection_city_rewards_joined_title_fiat_part, uiState.valueInFiat, uiState.fiatValueName)
        val coinsNamePortion = getString(R.string.pay_selection_city_rewards_coins_text, uiState.currencyName)
        val titleWithCoinName = coinsNamePortion + " $title"
        val coinsNamePortionLength = coinsNamePortion.length
        // The +1 skips the space that joins the two parts, so the second part's spans start at its
        // first character.
        val secondPortionStartIndex = coinsNamePortionLength + 1
        val secondPortionEndIndex = titleWithCoinName.length
        val spannableString = SpannableString(titleWithCoinName)
        spannableString.setSpan(TypefaceSpan("goathamssm_light"), secondPortionStartIndex, secondPortionEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The true flag makes the sizes density-independent (dp), not raw pixels.
        spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, coinsNamePortionLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(10, true), secondPortionStartIndex, secondPortionEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The amount is passed as whole and decimal strings already split in the UI state; the
        // controller receives both pieces.
        return JoinedCityCoinsPaymentControllerData(spannableString, uiState.amountWholePortionString,
                uiState.amountDecimalPortionString, uiState.currency, uiState.selected, uiState.expanded)
    }

    /**
     * Each lookup uses requireView, which throws IllegalStateException if the fragment has no view
     * at this point.
     */
    private fun displayReceiverData(receiverUiState: ReceiverUiState) {
        imageLoadingUtil.displayImageCenterCrop(receiverUiState.imageUrl, requireView().findViewById<RoundedImageView>(R.id.receiverImage))

        val receiverNameTextView = requireView().findViewById<TextView>(R.id.receiverName)
        receiverNameTextView.text = receiverUiState.name

        val receiverAddressTextView = requireView().findViewById<TextView>(R.id.receiverAddress)
        receiverAddressTextView.text = receiverUiState.address
    }

    /**
     * Only the join-campaign popup is handled; every other dialog type is ignored.
     */
    override fun displayDialog(dialogRoute: DialogRoute) {
        when(dialogRoute.type) {
            DialogRoute.Type.JOIN_CAMPAIGN_POPUP -> {
                // The smart cast relies on this type value always belonging to JoinCampaignPopup;
                // any other class throws ClassCastException.
                dialogRoute as DialogRoute.JoinCampaignPopup
                val dialogContent = DialogContent()
                dialogContent.setIsCancelable(true)

                // Prefers the fragment's own manager and uses the child manager only when it is
                // null.
                val fragmentManager = fragmentManager ?: childFragmentManager

                // An empty string is passed when this fragment has no tag.
                JoinCampaignDialog.showAlertDialog(fragmentManager, JoinCampaignDialog::class.java.simpleName, tag
                        ?: "",
                        dialogContent, dialogRoute.campaign, PoppedFromType.PAYFLOW, dialogRoute.businessId)
            }
            else -> {}
        }
    }

    /**
     * Only the completion route is handled; other route types do nothing here.
     */
    override fun navigate(route: Route) {
        when(route.type) {
            Route.Type.PAY_TRANSACTION_COMPLETION_SCREEN -> {
                route as Route.PaymentTransactionCompletionRoute

                // The route's transaction data and credit card go into the next screen's bundle.
                navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.PAY_TRANSACTION_SCREEN,
                        PayTransactionFragment.generateBundle(route.paymentTransactionData, route.creditCard)), false)
            }
            else -> {}
        }
    }

    /**
     * Returns the injected presenter instead of building one, so injection must run before the
     * base class asks for a presenter.
     */
    override fun createNewPresenter(): PaySelectionPresenter {
        return presenter
    }

    /**
     * Declared after use; Kotlin property order does not affect the injection shown here.
     */
    @Inject lateinit var presenter: PaySelectionPresenter

    override fun onClick(v: View) {
        // Runs before the id check, so touches are suspended for any view routed here, not just
        // the pay button.
        ColuApplication.disableTouchEventForDefaultDuration()

        when(v.id) {
            R.id.payButton -> {
                processAction(TypedPaySelectionAction(PaySelectionAction.Type.ACTION_PAY_BUTTON_CLICKED))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): PaySelectionFragment {
            // Only the transaction data key is required; the credit card key may be missing
            // because the card is nullable.
            if (!args.containsKey("payment_transaction_data_argument_key")) {
                throw IllegalArgumentException("Must supply all arguments")
            }

            val fragment = PaySelectionFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun generateBundle(paymentTransactionData: PaymentTransactionData, creditCard : CreditCard?) : Bundle {
            // These keys must match the one newInstance checks; the card entry is written even
            // when the card is null.
            val bundle = Bundle()
            bundle.putParcelable("payment_transaction_data_argument_key", paymentTransactionData)
            bundle.putParcelable("payment_credit_card_argument_key", creditCard)
            return bundle
        }
    }
}
