/*
 * Lets a payer type an amount on a keypad for a chosen receiver, shows the receiver's picture,
 * name and address, a cashback offer and validation or KYC messages, and moves on to the next
 * step. Keypad callbacks edit the text buffer amountToPayText, redraw it as Money and send
 * ACTION_ON_AMOUNT_CHANGED to the presenter. The presenter answers through displayState, where the
 * amountState branch picks the message text, its color, the pay button and whether digits are
 * enabled. Navigation requests come back through navigate as a Route, which either swaps in the
 * selection fragment or starts KYC, top-up, add-card or support-email screens. The first
 * displayState must arrive before any keypad input, because converting text to Money reads the
 * stored state's currency.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.utils.EmailUtils
import com.melvevio.localeconomies.app.common.utils.NakedClickableSpan
import com.melvevio.localeconomies.app.common.views.keypad.KeyPadView
import com.melvevio.localeconomies.app.common.views.textview.ColuMoneyTextView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Fragment that renders the presenter's PayAmountUiState and acts as the keypad's listener, so
 * every key press lands in onKeyPadType, onKeyPadDelete or onKeyPadClear below.
 */
class PayAmountFragment: MvpKeyboardLessFragment<PayAmountAction, PayAmountUiState>(), KeyPadView.KeyPadListener {

    private lateinit var backButton: ImageView
    private lateinit var receiverImageView: ImageView
    private lateinit var receiverNameTextView: TextView
    private lateinit var receiverAddressTextView: TextView
    private lateinit var amountMoneyTextView: ColuMoneyTextView
    private lateinit var errorMessageTextView: TextView
    private lateinit var keyPadView: KeyPadView
    private lateinit var cashbackTextView: TextView
    private lateinit var nextButton: Button
    /**
     * Raw amount as typed, e.g. "12.5". It always holds text that createMoneyObject passes to
     * BigDecimal, and it falls back to the placeholder when emptied.
     */
    lateinit var amountToPayText: String
    /**
     * The placeholder counts as "nothing typed yet". The keypad handlers compare against it to
     * replace it rather than append to it.
     */
    private var zeroAmountPlaceHolder: String = "0.00"
    /**
     * Cached cashback text, so initView can put it back when the view is recreated while the
     * fragment instance lives on.
     */
    private var spannableCashbackString: SpannableString? = null
    @Inject
    lateinit var presenter: PayAmountPresenter
    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil
    @Inject
    lateinit var emailUtils: EmailUtils

    /**
     * Tracks whether the loader is already shown, so repeated loading states do not stack show
     * calls.
     */
    private var isInLoadingState: Boolean = false
    /**
     * Set only in displayState. createMoneyObject and onKeyPadClear read its currency, so using
     * them before the first state throws UninitializedPropertyAccessException.
     */
    private lateinit var currentState: PayAmountUiState

    /**
     * The lazy colors resolve through requireContext, so they must first be read while the
     * fragment is attached.
     */
    private val amountValidTextColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorSecondary) }
    private val amountEmptyTextColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorSecondaryLight) }
    private val textErrorColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorError) }
    private val currencyValidTextColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorSecondaryMedium) }
    private val insufficientFundsErrorText by lazy { getString(R.string.pay_amount_invalid_amount_error_fiat) }
    /**
     * Filled only by a CASHBACK state with a nonzero percentage. The cashback link that reads
     * these ids exists only in that case.
     */
    private lateinit var currentBusinessId: String
    private lateinit var userCommunityId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_pay_amount_v3,container, false)
        initView(rootView)

        return rootView
    }

    /**
     * RELOAD_INITIAL_DATA on every resume makes the screen refresh after returning from the KYC,
     * top-up or card screens it launches.
     */
    override fun onResume() {
        super.onResume()
        setToolbarState(ToolbarState.NONE)
        setStatusBarColor(R.color.colorWhite)
        processAction(PayAmountAction.RELOAD_INITIAL_DATA)
    }

    private fun initView(rootView: View) {
        // The screen-view event fires each time the view is built, not once per fragment.
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.AMOUNT_SELECTION,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW
            ))

        backButton = rootView.findViewById(R.id.payAmountBackButton)
        backButton.setOnClickListener { baseActivity.onBackPressed() }
        receiverImageView = rootView.findViewById(R.id.receiverImage)
        receiverNameTextView = rootView.findViewById(R.id.receiverName)
        receiverAddressTextView = rootView.findViewById(R.id.receiverAddress)
        amountMoneyTextView = rootView.findViewById(R.id.payAmountMoneyTextView)
        errorMessageTextView = rootView.findViewById(R.id.payAmountMessageTextView)
        keyPadView = rootView.findViewById(R.id.payAmountKeyPad)
        keyPadView.setKeyPadListener(this)
        cashbackTextView = rootView.findViewById(R.id.payAmountCashbackTextView)
        // Restores cashback text cached by an earlier updateCashbackTextView; otherwise clears
        // what the layout had.
        if (spannableCashbackString != null) {
            cashbackTextView.text = spannableCashbackString
        } else {
            cashbackTextView.text = ""
        }

        nextButton = rootView.findViewById(R.id.payAmountNextButton)
        nextButton.setOnClickListener {
            // Touch is blocked briefly to damp double taps that would send the pay action twice.
            ColuApplication.disableTouchEventForDefaultDuration()
            // The !! assumes the money view already holds an amount. displayState and the keypad
            // handlers always set one, and among the states handled here only VALID enables this
            // button.
            val amount = amountMoneyTextView.amountMoneyObject
            processAction(PayAmountAction.ACTION_ON_PAY_CLICKED(amount!!))
        }
        // Recreating the view resets the typed amount to the placeholder even though the fragment
        // keeps its other fields.
        amountToPayText = zeroAmountPlaceHolder
        configureScreen()
    }

    /**
     * On displays whose real height is under 1920 px, e.g. 1280, the keypad's top margin drops to
     * 0 and the cashback text shrinks to 15sp to fit. Taller screens keep the layout values.
     */
    private fun configureScreen() {
        val screenSize = Point()
        // getRealSize includes system decorations, so the threshold compares against the full
        // panel height.
        requireActivity().windowManager.defaultDisplay.getRealSize(screenSize)
        if (screenSize.y < 1920) {
            val layoutParams = keyPadView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(
                    layoutParams.leftMargin, 0,
                    layoutParams.rightMargin, layoutParams.bottomMargin)
                keyPadView.layoutParams = layoutParams
            }
            cashbackTextView.textSize = 15F
        }
    }

    override fun displayState(newState: PayAmountUiState?) {
        super.displayState(newState)
        // A null state is ignored after the base class has seen it.
        newState ?: return
        currentState = newState
        // The amount is redrawn from the local buffer each time, so a currency change in the new
        // state shows at once.
        amountMoneyTextView.setText(createMoneyObject(amountToPayText))
        imageLoadingUtil.displayImageCenterCrop(newState.receiverThumbnail, R.drawable.profile_, receiverImageView)
        receiverNameTextView.text = newState.receiverName
        receiverAddressTextView.text = newState.receiverAddress
        //Extract and populate amount state based on screen state
        when (val amountState = newState.amountState) {
            is PayAmountUiState.AmountState.EMPTY -> setUiByState(amountEmptyTextColor, currencyValidTextColor, "", false, true)
            is PayAmountUiState.AmountState.VALID -> setUiByState(amountValidTextColor, currencyValidTextColor, "", true, true)
            is PayAmountUiState.AmountState.CASHBACK -> {
                // A CASHBACK state does not call setUiByState, so the pay button, digits and
                // message keep whatever the previous state set. A zero percentage only clears the
                // offer and its cache.
                if(amountState.percentage == 0){
                    cashbackTextView.text = ""
                    spannableCashbackString = null
                }
                else{
                    updateCashbackTextView(amountState.percentage, amountState.communityName)
                    currentBusinessId = amountState.businessId
                    userCommunityId = amountState.communityId
                }
            }
            is PayAmountUiState.AmountState.INSUFFICIENT_FUNDS -> setUiByState(textErrorColor, textErrorColor, amountState.message,
                false, true, true)
            is PayAmountUiState.AmountState.KYC_REQUIRED -> onKycRequiredState(amountState)
            is PayAmountUiState.AmountState.DATA_LOAD_FAILED -> onDataLoadFailed()
            else -> {}
        }
        //Display loader according to state (only if current loader state isn't already pending)
        if (newState.showLoadingIndicator) {
            // The loader is shown only on the switch from not loading to loading, while dismiss is
            // called on every non-loading state.
            if (!isInLoadingState) showLoadingIndicator()
            isInLoadingState = true
        } else {
            dismissLoadingIndicator()
            isInLoadingState = false
        }

    }
    /**
     * Builds "label link" and styles only the link tail. Example: if the label is 30 characters,
     * linkStart is 31 and the clickable, underlined, brown_grey span covers 31 to the end. indexOf
     * finds the first occurrence, so link text that also appears inside the label would move the
     * span start.
     */
    private fun updateCashbackTextView(percentage: Int, communityName: String){
        val percentageCashbackLabel = requireContext().getString(R.string.pay_amount_cashback_percentage_label, "$percentage%", communityName)
        val conditionsCashbackLinkText = requireContext().getString(R.string.pay_amount_cashback_conditions_link_label)
        val cashbackFullText = percentageCashbackLabel  + " " + conditionsCashbackLinkText
        val linkStart = cashbackFullText.indexOf(conditionsCashbackLinkText)
        val spannableString = SpannableString(cashbackFullText)
        spannableString.setSpan(NakedClickableSpan({ onCashbackLinkClick() }, false),
            linkStart, cashbackFullText.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), linkStart,
            cashbackFullText.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.brown_grey)),
            linkStart, cashbackFullText.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        cashbackTextView.text = spannableString
        // A transparent highlight hides the tap flash. LinkMovementMethod is what lets the
        // clickable span receive taps at all.
        cashbackTextView.highlightColor = Color.TRANSPARENT
        cashbackTextView.movementMethod = LinkMovementMethod.getInstance()
        spannableCashbackString = spannableString
    }
    /**
     * Relies on the ids stored with the same CASHBACK state that created the link.
     */
    private fun onCashbackLinkClick() {
        startActivity(NewBusinessProfileActivity.newIntent(requireActivity(),userCommunityId,currentBusinessId))
    }

    /**
     * Turns the state's link text into a tap target for the matching action. NONE leaves it as
     * plain text. The message becomes description, a new line, the link and a period, with pay and
     * digits both disabled.
     */
    private fun onKycRequiredState(state: PayAmountUiState.AmountState.KYC_REQUIRED){
        val description = SpannableString(state.description)
        val link = SpannableString(state.link)
        when(state.linkType){
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US -> link.setSpan(
                NakedClickableSpan({ processAction(PayAmountAction.CONTACT_US_CLICKED) }, true),
                0,link.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_YOUR_IDENTITY -> link.setSpan(
                NakedClickableSpan({processAction(PayAmountAction.VERIFY_YOUR_IDENTITY_CLICKED)}, true),
                0,link.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_PERSONAL_DETAILS -> link.setSpan(
                NakedClickableSpan({processAction(PayAmountAction.VERIFY_PERSONAL_DETAILS_CLICK)}, true),
                0,link.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.NONE -> {}
        }
        setUiByState(textErrorColor, textErrorColor, TextUtils.concat(description, "\n", link, "."), false, false)
    }

    /**
     * The retry link starts at dataLoadError.length + 1 to skip the joining space. Example: a
     * 20-character error puts the link at 21 through the end, and tapping it sends
     * RELOAD_INITIAL_DATA, the same action onResume sends.
     */
    private fun onDataLoadFailed() {
        val dataLoadError = getString(R.string.pay_amount_error_fetching_data)
        val tryAgainLink = getString(R.string.pay_amount_error_fetching_data_try_again)
        val fullString = dataLoadError + " " + tryAgainLink
        val spannableString = SpannableString(fullString)
        spannableString.setSpan(
            NakedClickableSpan({ processAction(PayAmountAction.RELOAD_INITIAL_DATA) }, true),
            dataLoadError.lastIndex + 1 + 1, fullString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        errorMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        setUiByState(textErrorColor, textErrorColor, spannableString, false, false)
    }

    /**
     * The second color is applied to the message view. With shouldAddLink the text is first turned
     * into a link by getLink. The movement method is set on every call so any clickable spans in
     * the message respond.
     */
    private fun setUiByState(amountTextColor: Int, currencyNameTextColorResource: Int, currencyNameText: CharSequence, isPayButtonEnabled: Boolean, areDigitsEnabled: Boolean, shouldAddLink: Boolean = false){
        errorMessageTextView.setTextColor(currencyNameTextColorResource)
        if (shouldAddLink) {
            errorMessageTextView.text = getLink(currencyNameText.toString())
            errorMessageTextView.highlightColor = Color.TRANSPARENT
        } else {
            errorMessageTextView.text = currencyNameText
        }
        errorMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        nextButton.isEnabled = isPayButtonEnabled
        keyPadView.setDigitsEnabled(areDigitsEnabled)
    }

    /**
     * The whole message is clickable and sends ERROR_LINK_CLICKED, but only the part after the
     * first line break is underlined and recolored. Example: "Not enough funds\nTop up" styles
     * from index 17. With no line break indexOf gives -1, so linkPart is 0 and the whole text is
     * styled.
     */
    private fun getLink(string: String): SpannableString {
        val charSequence: CharSequence = string
        val linkPart = charSequence.indexOf('\n')+1
        val spannableString = SpannableString(charSequence)
        spannableString.setSpan(NakedClickableSpan( { onLinkClick() }, false), 0, charSequence.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), linkPart, charSequence.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color span is skipped when the fragment has no context, leaving just the underline.
        context?.let {
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorSecondaryMedium)),
                        linkPart, charSequence.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun onLinkClick() = processAction(PayAmountAction.ERROR_LINK_CLICKED)

    /**
     * Each Route type maps to one step. The selection step stays in the container via navigateTo,
     * while the others start separate activities or an email client. Unlisted types and a null
     * route do nothing.
     */
    override fun navigate(route: Route?){
        when(route?.type) {
            Route.Type.PAY_SELECTION_SCREEN_V3 -> {
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.AMOUNT_SELECTION_NEXT,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW_AMOUNT_SELECTION
                    )
                )
                // The cast assumes this type is only sent as a PaymentTransactionSelectionRoute,
                // and throws ClassCastException otherwise.
                val payRoute = route as Route.PaymentTransactionSelectionRoute
                val args = PaySelectionFragment.generateBundle(payRoute.paymentTransactionData, payRoute.creditCard)
                navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.PAY_SELECTION_SCREEN_V3, args), false)
            }
            // Identity verification opens the KYC flow wrapper with the Full flow, while the
            // personal-details route below opens the verify screen directly with the Basic flow.
            // Both carry IntendedAction.Pay.
            Route.Type.KYC_VERIFY_IDENTITY -> {
                startActivity(Intent(context, KYCFlowActivity::class.java).apply {
                    putExtras(KYCVerifyIdentityActivity.createIntent(IntendedAction.Pay, KycFlowType.Full))
                })
            }
            Route.Type.KYC_PERSONAL_DETAILS -> {
                startActivity(Intent(context, KYCVerifyIdentityActivity::class.java).apply {
                    putExtras(KYCVerifyIdentityActivity.createIntent(IntendedAction.Pay, KycFlowType.Basic))
                })
            }
            Route.Type.CONTACT_SUPPORT_KYC -> {
                emailUtils.launchSupportEmailClient(context, getString(R.string.kyc_support_email_subject))
            }
            Route.Type.TOP_UP_SCREEN -> {
                startActivity(Intent(context, MoneyInAmountActivity::class.java))
            }
            Route.Type.MONEY_IN_ADD_CARD -> {
                // Started for a result under request code 845, with the stand-alone flag passed as
                // an extra.
                startActivityForResult(
                    Intent(context, AddCreditCardActivity::class.java).apply {
                        putExtra("is_stand_alone_activity", true)
                    },
                    845
                )
            }
            Route.Type.PAYMENT_SETTINGS -> {
                navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.PAYMENT_SETTINGS, Bundle()), false)
            }
            else -> {}
        }
    }

    /**
     * A KYC push sends REFRESH so a status change made elsewhere unlocks or updates the screen
     * without leaving it.
     */
    override fun onPushEventUiThread(eventType: PushEvent.EventType?, content: Any?) {
        super.onPushEventUiThread(eventType, content)
        when (eventType) {
            PushEvent.EventType.NEW_KYC_NOTIFICATION -> processAction(PayAmountAction.REFRESH)
            else -> {}
        }
    }

    /**
     * This list must include NEW_KYC_NOTIFICATION or the handler above never receives it.
     */
    override fun createObservedSocketEventsList(): Array<PushEvent.EventType> {
        return arrayOf(PushEvent.EventType.NEW_KYC_NOTIFICATION)
    }

    /**
     * Hands the base class the injected presenter, so injection must happen before the base class
     * asks for it.
     */
    override fun createNewPresenter(): BasePresenter<PayAmountAction, PayAmountUiState> = presenter

    //Handling keypad change for every digit
    override fun onKeyPadType(keyPadView: KeyPadView, text: String) {
        // A decimal point is appended only if none exists yet. Because the placeholder "0.00"
        // already contains one, pressing "." on it takes the second branch and gives "0.".
        // Example: "12" becomes "12.", and "3.5" stays "3.5".
        if (text == ".") {
            if (!amountToPayText.contains('.')) { //If there is no decimal point yet, append one
                amountToPayText += text
            } else if (amountToPayText == zeroAmountPlaceHolder) { //If only the placeholder is shown, start from "0."
                amountToPayText = "0."
            }
        } else {
            // Digits clear the placeholder and replace a lone "0". Example: "0.00" plus 7 gives
            // "7", "0" plus 5 gives "5", and "0." plus 5 gives "0.5".
            if (amountToPayText == zeroAmountPlaceHolder) { //The placeholder is replaced by the typed digit
                amountToPayText = ""
            }
            if (amountToPayText.length == 1 && amountToPayText == "0") { //A lone "0" is replaced by the pressed digit
                amountToPayText = text
            } else {
                amountToPayText += text
            }
        }
        amountMoneyTextView.setText(createMoneyObject(amountToPayText))
        // The presenter gets both the raw text and the parsed Money. Typed keys, delete and
        // clear all send this action.
        processAction(PayAmountAction.ACTION_ON_AMOUNT_CHANGED(amountToPayText, createMoneyObject(amountToPayText)))
    }

   /**
    * Parses the buffer as a decimal in human units and attaches the current state's currency. Text
    * such as "12." parses as 12.
    */
   private fun createMoneyObject(decimalString: String): Money {
        val decimal = BigDecimal(decimalString)
        return Money.moneyFromHumanReadableNumber(decimal, currentState.currency)
    }

    /**
     * Deleting at the placeholder does nothing. Otherwise the last character is dropped, e.g.
     * "12.5" becomes "12." and "7" becomes empty and then the placeholder. "0." drops to "0",
     * which is not the placeholder, so the next digit replaces it.
     */
    override fun onKeyPadDelete(keyPadView: KeyPadView) {
        if (amountToPayText == zeroAmountPlaceHolder) return
        amountToPayText = amountToPayText.substring(0,
            amountToPayText.lastIndex)
        if (amountToPayText.isEmpty()) amountToPayText = zeroAmountPlaceHolder
        amountMoneyTextView.setText(createMoneyObject(amountToPayText))
        processAction(PayAmountAction.ACTION_ON_AMOUNT_CHANGED(amountToPayText, createMoneyObject(amountToPayText)))
    }

    /**
     * Resets both the buffer and the shown amount to zero in the state's currency, then informs
     * the presenter like any other edit.
     */
    override fun onKeyPadClear(keyPadView: KeyPadView) {
        amountToPayText = zeroAmountPlaceHolder
        amountMoneyTextView.setText(Money.zero(currentState.currency))
        processAction(PayAmountAction.ACTION_ON_AMOUNT_CHANGED(amountToPayText, createMoneyObject(amountToPayText)))
    }

    /**
     * Dialog routes are ignored on this screen.
     */
    override fun displayDialog(dialogRoute: DialogRoute?) {
        /* no op */
    }

    companion object {

        /**
         * Fails fast unless the bundle holds the transaction data under the key that
         * generateBundle writes.
         */
        @JvmStatic
        fun newInstance(args: Bundle): PayAmountFragment {

            if (!args.containsKey("payment_transaction_data_argument_key")) {
                throw IllegalArgumentException("Must supply all arguments")
            }

            val fragment = PayAmountFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun generateBundle(moneyTransferData: MoneyTransferData): Bundle {
            val bundle = Bundle()

            val paymentTransactionData = PaymentTransactionData.from(moneyTransferData)

            bundle.putParcelable("payment_transaction_data_argument_key", paymentTransactionData)

            return bundle
        }
    }
}
