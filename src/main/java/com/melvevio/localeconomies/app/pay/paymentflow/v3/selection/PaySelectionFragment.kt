/*
 * Shows the payment-method selection screen and forwards the user's choices to the injected
 * presenter. Once the view exists it sends UI_READY, then renders each state that comes back:
 * receiver details, the amount, one selectable widget per payment option, and whether the next
 * button is enabled. Each option widget is inflated into the cards container and paired with a
 * controller. The first and optional second controllers go to a PaymentSelectionManager, which
 * receives row clicks. The next button sends a pay-clicked action, answered by dialog or
 * navigation routes; the companion defines the arguments the module reads back.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import com.melvevio.localeconomies.app.common.views.textview.ColuMoneyTextView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers.BasicPaymentUiController
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers.DecoratedPaymentUiController
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers.PaymentSelectionManager
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers.Selectable
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PaySelectionFragment : MvpFragment<PaySelectionAction, PaySelectionUiState>(), View.OnClickListener {

    @Inject
    lateinit var presenter: PaySelectionPresenter

    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    /**
     * Null until the first component-data state is rendered; the row click listeners use a safe
     * call, so a click with no manager does nothing.
     */
    private var selectionManager: PaymentSelectionManager? = null

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only on first display.
        setToolbarState(ToolbarState.NONE)
        setStatusBarColor(R.color.colorWhite)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after super.onViewCreated so the view exists when states arrive, because the render
        // methods use view!!, which throws while there is no view.
        processAction(PaySelectionAction.TypedPaySelectionAction(PaySelectionAction.Type.UI_READY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //create the view
        val fragmentView = inflater.inflate(R.layout.fragment_payment_selection_v3, container, false)

        //set listeners to widgets
        fragmentView.findViewById<Button>(R.id.nextButton).setOnClickListener(this)

        // The back arrow goes through the activity's back handling, the same path as the system
        // back key.
        fragmentView.findViewById<ImageView>(R.id.backButton).setOnClickListener { baseActivity.onBackPressed() }

        //return the view
        return fragmentView
    }

    /**
     * A component-data state renders every section, then passes its nested button state back into
     * this method, so enabling the button is handled in one place.
     */
    override fun displayState(state: PaySelectionUiState) {
        super.displayState(state)
        when (state) {
            is PaySelectionUiState.PaySelectionComponentData -> {

                setBusinessDataUI(state.receiverUiState)
                setPayAmountData(state.payAmount)
                setSelectionWidgets(state.paymentUiComponents, state.language)

                displayState(state.payButtonState)
            }
            is PaySelectionUiState.PayButtonState -> {
                val button = view!!.findViewById<Button>(R.id.nextButton)
                button.isEnabled = state.isEnabled
            }
        }
    }

    private fun setBusinessDataUI(receiverUiData: ReceiverUiState) {
        val receiverView = view!!.findViewById<View>(R.id.receiverWidget)

        //set the name
        val businessName = receiverView.findViewById<TextView>(R.id.receiverName)
        businessName.text = receiverUiData.name

        //set the address
        val businessAddress = receiverView.findViewById<TextView>(R.id.receiverAddress)
        businessAddress.text = receiverUiData.address

        //set the image
        imageLoadingUtil.displayImageCenterInside(receiverUiData.imageUrl, receiverView.findViewById<RoundedImageView>(R.id.receiverImage))
    }

    private fun setPayAmountData(payAmount: Money) {
        val payAmountTextView = view!!.findViewById<ColuMoneyTextView>(R.id.amountMoneyTextView)

        payAmountTextView.setText(payAmount)
    }

    /**
     * Widgets are added to cardsView in list order, and that order matters. Index 0 becomes the
     * fiat controller, and index 1, if present, becomes the card controller. Any later components
     * get widgets but are not given to the manager. An empty list makes selectableComponents[0]
     * throw IndexOutOfBoundsException.
     */
    private fun setSelectionWidgets(paymentUiComponents: List<PaymentUiState>, language: AppLanguage) {
        //build the selectable components
        val selectableComponents = mutableListOf<Selectable>()
        // The when has no else branch, so a component of any other PaymentUiState subtype is
        // skipped and the later components shift down an index.
        paymentUiComponents.forEach { uiComponent ->
            when (uiComponent) {
                is BasicPaymentUiState -> {
                    selectableComponents.add(inflateBasicSelectionWidget(uiComponent, language))
                }
                is DecoratedPaymentUiState -> {
                    selectableComponents.add(inflateDecoratedSelectionWidget(uiComponent))
                }

            }
        }

        //create the selection manager
        selectionManager = PaymentSelectionManager(
                fiatPaymentController = selectableComponents[0],
                ccPaymentController = (if (selectableComponents.size > 1) selectableComponents[1] else null)
        )

        //on smaller screens, remove the vertical margins so we can use more of the space
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getRealSize(point)
        // getRealSize gives the full display size in pixels. For example, a height of 1280 is
        // below 1920, so the card's top and bottom margins are set to 0 while left and right are
        // kept. At exactly 1920 the margins stay.
        if (point.y < 1920) {
            val mainCardView = view!!.findViewById<CardView>(R.id.mainCardView)

            (mainCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.also { mainCardLayoutParams ->
                mainCardLayoutParams.setMargins(mainCardLayoutParams.leftMargin, 0, mainCardLayoutParams.rightMargin, 0)
                // Assigning layoutParams again makes the view lay out with the changed margins.
                view!!.findViewById<CardView>(R.id.mainCardView).layoutParams = mainCardLayoutParams
            }
        }
    }

    private fun inflateDecoratedSelectionWidget(uiData: DecoratedPaymentUiState): Selectable {
        // Inflated without a parent, so the root's layout attributes from XML are not applied;
        // addView below gives it the container's default params.
        val cardSelectionWidget = layoutInflater.inflate(R.layout.widget_payment_selection_v3_expandable, null)
        // The controller holds the radio button, currency text and expandable view that it updates
        // for this option.
        val uiController = DecoratedPaymentUiController(
                dataComponent = uiData,
                selectionRadioButton = cardSelectionWidget.findViewById(R.id.expendableSelectionRadioButton),
                currencyNameTextView = cardSelectionWidget.findViewById(R.id.expendableCurrencyTextView),
                expendableView = cardSelectionWidget.findViewById(R.id.payWidgetExpendableView)
        )

        //the controller needs to attach and start listening
        uiController.attach()

        //set listener for selection
        cardSelectionWidget.setOnClickListener { selectionManager?.onSelected(uiController) }
        //add it to the view
        view!!.findViewById<LinearLayout>(R.id.cardsView).addView(cardSelectionWidget)

        // Returned as Selectable so the manager can handle basic and decorated options alike.
        return uiController
    }

    private fun inflateBasicSelectionWidget(uiData: BasicPaymentUiState, language: AppLanguage): Selectable {
        val cashSelectionWidget = layoutInflater.inflate(R.layout.widget_payment_selection_v3_basic, null)
        val uiController = BasicPaymentUiController(
                dataComponent = uiData,
                language = language,
                selectionRadioButton = cashSelectionWidget.findViewById(R.id.basicSelectionRadioButton),
                currencyNameTextView = cashSelectionWidget.findViewById(R.id.basicCurrencyTextView),
                descriptionTextView = cashSelectionWidget.findViewById(R.id.basicDescriptionTextView)
        )

        //the controller needs to attach and start listening
        uiController.attach()

        // A disabled option is made non-clickable and gets no listener, so tapping its row never
        // reaches the manager. Its controller is still returned and can still be placed at index 0
        // or 1.
        cashSelectionWidget.isClickable = uiData.isEnabled
        if (uiData.isEnabled) {
            //set listener for selection
            cashSelectionWidget.setOnClickListener { selectionManager?.onSelected(uiController) }
        }

        //add it to the view
        view!!.findViewById<LinearLayout>(R.id.cardsView).addView(cashSelectionWidget)

        return uiController
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
        when (dialogRoute.type) {
            // The cast relies on routes of this type being JoinCampaignPopup instances; any other
            // class would throw ClassCastException.
            DialogRoute.Type.JOIN_CAMPAIGN_POPUP -> (dialogRoute as DialogRoute.JoinCampaignPopup).let { data ->
                val bundle = DialogContent().apply {
                    setIsCancelable(true)
                }

                // Shown in the child fragment manager under the dialog's class name, with this
                // fragment's tag or an empty string. PoppedFromType.PAYFLOW is passed as the
                // origin, along with the route's campaign and business id.
                JoinCampaignDialog.showAlertDialog(childFragmentManager, JoinCampaignDialog::class.java.simpleName, tag
                        ?: "", bundle, data.campaign, PoppedFromType.PAYFLOW, data.businessId)

            }
            else -> {}
        }
    }

    override fun navigate(route: Route) {
        when (route.type) {
            // As with the dialog, the type check is paired with a cast to
            // PaymentTransactionCompletionRoute.
            Route.Type.PAY_TRANSACTION_COMPLETION_SCREEN -> (route as Route.PaymentTransactionCompletionRoute).let { data ->
                val bundle = PayTransactionFragment.generateBundle(data.paymentTransactionData, data.creditCard)


                // The bundle uses PayTransactionFragment's own format, so the transaction screen
                // receives the route's transaction data and card.
                navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.PAY_TRANSACTION_SCREEN_V3, bundle), false)
            }
            else -> {}
        }
    }

    /**
     * Returns the Dagger-injected presenter. The lateinit field throws
     * UninitializedPropertyAccessException if it is read before injection.
     */
    override fun createNewPresenter() = presenter

    override fun onClick(v: View) {
        ColuApplication.disableTouchEventForDefaultDuration()

        when (v.id) {
            // Only the next button is registered with this listener; clicks from other ids fall
            // through without an action.
            R.id.nextButton -> processAction(PaySelectionAction.TypedPaySelectionAction(PaySelectionAction.Type.ACTION_PAY_BUTTON_CLICKED))
        }
    }

    companion object {
        /**
         * Both keys are read back by PaySelectionFragmentModule to provide the screen's
         * dependencies.
         */
        const val PAYMENT_TRANSACTION_DATA_ARGUMENT_KEY = "payment_transaction_data_argument_key"
        const val PAYMENT_CREDIT_CARD_ARGUMENT_KEY = "payment_credit_card_argument_key"

        /**
         * Only the transaction data key is required. A bundle without it throws
         * IllegalArgumentException here, and a missing or null card is accepted.
         */
        @JvmStatic
        fun newInstance(args: Bundle): PaySelectionFragment {
            if (!args.containsKey(PAYMENT_TRANSACTION_DATA_ARGUMENT_KEY))
                throw IllegalArgumentException("Must supply all arguments")

            return PaySelectionFragment().apply { arguments = args }
        }

        /**
         * Always writes both keys, so the card key is present even when creditCard is null.
         */
        @JvmStatic
        fun generateBundle(paymentTransactionData: PaymentTransactionData, creditCard: CreditCard?) = Bundle().apply {
            putParcelable(PAYMENT_TRANSACTION_DATA_ARGUMENT_KEY, paymentTransactionData)
            putParcelable(PAYMENT_CREDIT_CARD_ARGUMENT_KEY, creditCard)
        }
    }
}
