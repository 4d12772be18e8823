/*
 * Runs the payment amount-entry screen. It shows receiver details and takes an amount typed on an
 * on-screen keypad into a formatting number field. Each amount change, click and link tap goes to
 * the injected presenter as a PayAmountAction. The presenter answers with PayAmountUiState, which
 * displayState turns into colors, the message under the amount, the pay button's enabled state and
 * keypad digit enabling, and with routes that navigate opens. Data is reloaded on every resume and
 * refreshed on a KYC push, and the amount listener is attached in onViewStateRestored and detached
 * in onDestroyView.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.melvevio.localeconomies.app.common.views.NumberFormatEditText
import com.melvevio.localeconomies.app.common.views.keypad.KeyPadView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment

import javax.inject.Inject

/**
 * Acts as its own keypad, click and formatted-number listener, so every user input enters through
 * the overrides below and is forwarded to the presenter rather than handled locally.
 */
class PayAmountFragment : MvpKeyboardLessFragment<PayAmountAction, PayAmountUiState>(), KeyPadView.KeyPadListener,
    View.OnClickListener, NumberFormatEditText.FormattedNumberListener {

    /**
     * Returned from createNewPresenter, so the base fragment routes processAction calls to this
     * injected instance.
     */
    @Inject
    lateinit var presenter: PayAmountPresenter

    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    @Inject
    lateinit var emailUtils: EmailUtils

    /**
     * View references filled by initView during onCreateView; reading any of them before that
     * throws because they are lateinit.
     */
    private lateinit var receiverThumbnail: ImageView
    private lateinit var receiverName: TextView
    private lateinit var receiverAddress: TextView
    private lateinit var amount: NumberFormatEditText
    private lateinit var keyPadView: KeyPadView
    private lateinit var payButton: TextView
    private lateinit var currencyName: TextView


    /**
     * Colors are resolved once on first use through requireContext, which throws if the fragment
     * is detached; the first use is in displayState, after views exist.
     */
    private val amountValidTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.colorSecondary)
    }
    private val amountEmptyTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.colorSecondaryLight)
    }
    private val textErrorColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.colorError)
    }
    private val currencyValidTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.colorSecondaryMedium)
    }
    private val insufficientFundsErrorText by lazy {
        getString(R.string.pay_amount_invalid_amount_error_fiat)
    }

    /**
     * Views are bound inside onCreateView so the lateinit fields are ready before
     * onViewStateRestored and displayState touch them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pay_amount, container, false).apply {
            initView(this)
        }

    override fun onResume() {
        super.onResume()
        setToolbarState(ToolbarState.NONE)
        setStatusBarColor(R.color.colorWhite)
        // Requested on each resume, so coming back from KYC, top-up or add-card screens re-fetches
        // the data the state is built from.
        processAction(PayAmountAction.RELOAD_INITIAL_DATA)
    }

    /**
     * Logs a screen-view analytics event each time the view is created, then binds views and wires
     * the keypad and pay button to this fragment.
     */
    private fun initView(rootView: View) {
        // analytics
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.AMOUNT_SELECTION,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW
            )
        )

        receiverThumbnail = rootView.findViewById(R.id.receiverImage)
        receiverName = rootView.findViewById(R.id.receiverName)
        receiverAddress = rootView.findViewById(R.id.receiverAddress)
        amount = rootView.findViewById(R.id.pay_amount_amount_text)
        currencyName = rootView.findViewById(R.id.pay_amount_currency_name)
        keyPadView = rootView.findViewById(R.id.pay_amount_keypad)
        keyPadView.setKeyPadListener(this)
        payButton = rootView.findViewById(R.id.pay_amount_pay_btn)
        payButton.setOnClickListener(this)
        payButton.setText(R.string.pay_amount_btn_next)

        // The close icon reuses the activity's back handling instead of popping the fragment
        // directly.
        rootView.findViewById<ImageView>(R.id.pay_amount_close).setOnClickListener {
            baseActivity.onBackPressed()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Hooked up after super restores the view hierarchy, so text put back into the field by
        // that restore happens before the listener exists; onDestroyView removes it again.
        amount.setFormattedNumberListener(this)
    }

    override fun displayState(state: PayAmountUiState?) {
        super.displayState(state)
        // A null state is ignored after the base class has handled it, leaving the current UI as
        // is.
        state ?: return
        amount.setCurrency(state.currency)
        // The hint is the currency's zero amount formatted by Money, shown while the field is
        // empty.
        amount.hint = Money.zero(state.currency).toString()

        imageLoadingUtil.displayImageCenterCrop(
            state.receiverThumbnail,
            R.drawable.profile_,
            receiverThumbnail
        )
        receiverName.text = state.receiverName
        receiverAddress.text = state.receiverAddress
        // Maps each amount state to the message line and controls: EMPTY and VALID show the
        // currency name and differ only in amount color and pay button; INSUFFICIENT_FUNDS shows
        // the message as a link; KYC_REQUIRED and DATA_LOAD_FAILED also disable keypad digits; any
        // other state leaves the UI unchanged.
        when (val amountState = state.amountState) {
            is PayAmountUiState.AmountState.EMPTY -> setUiByState(
                amountEmptyTextColor,
                currencyValidTextColor,
                state.currency.name,
                isPayButtonEnabled = false,
                areDigitsEnabled = true
            )
            is PayAmountUiState.AmountState.VALID -> setUiByState(
                amountValidTextColor,
                currencyValidTextColor,
                state.currency.name,
                isPayButtonEnabled = true,
                areDigitsEnabled = true
            )
            is PayAmountUiState.AmountState.INSUFFICIENT_FUNDS -> setUiByState(
                textErrorColor,
                textErrorColor,
                amountState.message,
                isPayButtonEnabled = false,
                areDigitsEnabled = true,
                shouldAddLink = true
            )
            is PayAmountUiState.AmountState.KYC_REQUIRED -> onKycRequiredState(amountState)
            is PayAmountUiState.AmountState.DATA_LOAD_FAILED -> onDataLoadFailed()
            else -> {}
        }
        // The loading indicator is driven separately from the amount state, so any amount state
        // can be shown with or without it.
        when (state.showLoadingIndicator) {
            true -> showLoadingIndicator()
            false -> dismissLoadingIndicator()
        }
    }

    /**
     * Builds the message as the description, a newline, the link text and a period; only the link
     * part is clickable, and the action it sends depends on linkType, while any other link type
     * leaves the link as plain text.
     */
    private fun onKycRequiredState(state: PayAmountUiState.AmountState.KYC_REQUIRED) {


        val finalLinkLabel = SpannableString(state.description)
        val finalLink = SpannableString(state.link)
        when (state.linkType) {
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US -> {
                finalLink.setSpan(
                    NakedClickableSpan(
                        { processAction(PayAmountAction.CONTACT_US_CLICKED) },
                        true
                    ),
                    0,
                    finalLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_YOUR_IDENTITY -> {
                finalLink.setSpan(
                    NakedClickableSpan(
                        { processAction(PayAmountAction.VERIFY_YOUR_IDENTITY_CLICKED) },
                        true
                    ),
                    0,
                    finalLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_PERSONAL_DETAILS -> {
                finalLink.setSpan(
                    NakedClickableSpan(
                        { processAction(PayAmountAction.VERIFY_PERSONAL_DETAILS_CLICK) },
                        true
                    ),
                    0,
                    finalLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            else -> {
            }
        }

        // TextUtils.concat keeps the spans of its parts, so for description "A" and link "B" the
        // result is "A\nB." with the span on "B" only; typing is disabled until the state changes.
        setUiByState(
            textErrorColor,
            textErrorColor,
            TextUtils.concat(finalLinkLabel, "\n", finalLink, "."),
            isPayButtonEnabled = false,
            areDigitsEnabled = false
        )

    }

    /**
     * Shows the fetch error followed by a retry link that sends RELOAD_INITIAL_DATA, the same
     * action used on resume.
     */
    private fun onDataLoadFailed() {

        val labelText = getString(R.string.pay_amount_error_fetching_data)
        val linkText = getString(R.string.pay_amount_error_fetching_data_try_again)
        val errorLabel = SpannableString("$labelText $linkText")
        errorLabel.setSpan(
            NakedClickableSpan({ processAction(PayAmountAction.RELOAD_INITIAL_DATA) }, true),
            labelText.lastIndex + 1 + 1,// skip past the label and the separating space
            errorLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        currencyName.movementMethod = LinkMovementMethod.getInstance()

        setUiByState(textErrorColor, textErrorColor, errorLabel, isPayButtonEnabled = false, areDigitsEnabled = false)
    }

    /**
     * The currency name view doubles as the message area for errors and links; all callers pass
     * already-resolved color values, not resource ids, for both colors.
     */
    private fun setUiByState(
        amountTextColor: Int,
        currencyNameTextColorResource: Int,
        currencyNameText: CharSequence,
        isPayButtonEnabled: Boolean,
        areDigitsEnabled: Boolean,
        shouldAddLink: Boolean = false
    ) {
        amount.setTextColor(amountTextColor)
        currencyName.setTextColor(currencyNameTextColorResource)
        if (shouldAddLink) {
            // The text is flattened to a String, dropping any spans it carried, and rebuilt by
            // getLink.
            currencyName.setText(getLink(currencyNameText.toString()))
            // A transparent highlight hides the tap highlight that appears on the clickable text.
            currencyName.highlightColor = Color.TRANSPARENT
        } else {
            currencyName.text = currencyNameText
        }
        // Needed for every state because ClickableSpans only receive taps when the TextView has
        // LinkMovementMethod.
        currencyName.movementMethod = LinkMovementMethod.getInstance()
        payButton.isEnabled = isPayButtonEnabled
        keyPadView.setDigitsEnabled(areDigitsEnabled)
    }

    /**
     * Makes the whole text clickable, sending ERROR_LINK_CLICKED, and underlines and recolors only
     * the part after the first newline; for "No funds\nTop up" the newline is at 8, so the styled
     * range is 9 to 15. With no newline, indexOf gives -1, so the whole text is styled.
     */
    private fun getLink(string: String): SpannableString {
        val insideIndex = string.indexOf('\n') + 1
        val finalText = SpannableString(string)
        finalText.setSpan(
            NakedClickableSpan({ onLinkClick() }, false),
            0,
            string.lastIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        finalText.setSpan(
            UnderlineSpan(),
            insideIndex,
            string.lastIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The color span is added only while a context is attached; otherwise the link part keeps
        // the error color set on the view.
        context?.let {
            finalText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorSecondaryMedium)),
                insideIndex,
                string.lastIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return finalText
    }

    private fun onLinkClick() {
        processAction(PayAmountAction.ERROR_LINK_CLICKED)
    }

    /**
     * Dialog routes from the presenter are not shown by this screen.
     */
    override fun displayDialog(dialogRoute: DialogRoute?) {
    }

    /**
     * Handles presenter routes; a null route has a null type and falls to the empty else branch.
     */
    override fun navigate(route: Route?) {
        when (route?.type) {
            Route.Type.PAY_SELECTION_SCREEN -> {
                // analytics
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.AMOUNT_SELECTION_NEXT,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW_AMOUNT_SELECTION
                    )
                )

                // Routes of type PAY_SELECTION_SCREEN must be PaymentTransactionSelectionRoute, or
                // this cast throws ClassCastException.
                route as Route.PaymentTransactionSelectionRoute
                val bundle =
                    PaySelectionFragment.generateBundle(route.paymentTransactionData, route.creditCard)
                navigateTo(
                    PendingFragmentEntry(
                        ColuContainerFragment.FragmentType.PAY_SELECTION_SCREEN,
                        bundle
                    ), false
                )
            }
            // The full KYC flow opens in KYCFlowActivity with the extras built by createIntent;
            // the basic personal-details flow below opens KYCVerifyIdentityActivity directly.
            Route.Type.KYC_VERIFY_IDENTITY -> {
                val intent = Intent(context, KYCFlowActivity::class.java)
                intent.putExtras(KYCVerifyIdentityActivity.createIntent(IntendedAction.Pay, KycFlowType.Full))
                startActivity(intent)
            }
            Route.Type.KYC_PERSONAL_DETAILS -> {
                val intent = Intent(context, KYCVerifyIdentityActivity::class.java)
                intent.putExtras(KYCVerifyIdentityActivity.createIntent(IntendedAction.Pay, KycFlowType.Basic))
                startActivity(intent)
            }
            Route.Type.CONTACT_SUPPORT_KYC -> {
                // Opens the support email client with the KYC subject, using the current context.
                emailUtils.launchSupportEmailClient(
                    context,
                    getString(R.string.kyc_support_email_subject)
                )
            }

            Route.Type.TOP_UP_SCREEN -> {
                startActivity(Intent(context, MoneyInAmountActivity::class.java))
            }
            Route.Type.MONEY_IN_ADD_CARD -> {
                val intent = Intent(context, AddCreditCardActivity::class.java).apply {
                    putExtra("is_stand_alone_activity", true)
                }
                // Started for a result with request code 845.
                startActivityForResult(intent, 845)
            }
            else -> {}
        }
    }

    /**
     * A new KYC notification asks the presenter to REFRESH, so a changed verification status can
     * update the amount state without leaving the screen.
     */
    override fun onPushEventUiThread(eventType: PushEvent.EventType?, eventContent: Any?) {
        super.onPushEventUiThread(eventType, eventContent)
        when (eventType) {
            PushEvent.EventType.NEW_KYC_NOTIFICATION -> processAction(PayAmountAction.REFRESH)
            else -> {}
        }
    }

    /**
     * Subscribes only to the single event type handled in onPushEventUiThread.
     */
    override fun createObservedSocketEventsList() = arrayOf(PushEvent.EventType.NEW_KYC_NOTIFICATION)

    override fun createNewPresenter(): BasePresenter<PayAmountAction, PayAmountUiState> = presenter

    override fun onClick(v: View) {
        // Touch input is suspended for the default duration before the click is handled.
        ColuApplication.disableTouchEventForDefaultDuration()
        when (v.id) {
            R.id.pay_amount_pay_btn -> {
                // Sends the field's current value; the presenter decides whether it can pay or
                // must route elsewhere.
                processAction(PayAmountAction.ACTION_ON_PAY_CLICKED(amount.value))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener attached in onViewStateRestored so the destroyed view cannot send
        // amount changes to the presenter.
        amount.setFormattedNumberListener(null)
    }

    override fun onKeyPadType(keyPadView: KeyPadView, text: String) {
        // Keypad text is appended to the field; the resulting change comes back through
        // onNumberFormatted rather than being sent from here.
        amount.append(text)
    }

    override fun onKeyPadDelete(keyPadView: KeyPadView) {
        val amountString = amount.text.toString()
        if (!TextUtils.isEmpty(amountString)) {
            // Drops the last character, for example "12.5" becomes "12."; an empty field is left
            // untouched so substring never gets a negative end.
            val newStr = amountString.substring(0, amountString.lastIndex + 1 - 1)
            amount.setText(newStr)
        }
    }

    override fun onKeyPadClear(keyPadView: KeyPadView) {
        // Clears in place when the field has an Editable; a null text does nothing.
        amount.text?.clear()
    }

    override fun onNumberFormatted(formattedNumber: String, money: Money) {
        // Every formatted change is forwarded with both the display string and the parsed Money,
        // and the presenter picks the next amount state from them.
        processAction(PayAmountAction.ACTION_ON_AMOUNT_CHANGED(formattedNumber, money))
    }

    companion object {
        /**
         * Stores the transfer data converted to PaymentTransactionData under the key that
         * newInstance requires.
         */
        @JvmStatic
        fun generateBundle(
            moneyTransferData: MoneyTransferData
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(
                "payment_transaction_data_argument_key",
                PaymentTransactionData.from(moneyTransferData)
            )
            return bundle
        }

        @JvmStatic
        fun newInstance(args: Bundle): PayAmountFragment {
            // Only the key's presence is checked, not the type or non-null value stored under it.
            if (!args.containsKey("payment_transaction_data_argument_key")) {
                throw IllegalArgumentException("Must supply all arguments")
            }
            val fragment = PayAmountFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
