/*
 * Screen where the user types a payment amount for a receiver. Keypad presses edit a
 * NumberFormatEditText, and its onNumberFormatted callback sends ACTION_ON_AMOUNT_CHANGED to the
 * injected presenter. The pay button sends ACTION_ON_PAY_CLICKED with the field's value. Each
 * PayAmountUiState that comes back is drawn by displayState, which sets colours, error links and
 * whether the button and digits are enabled. Route and DialogRoute values that reach navigate and
 * displayDialog open the next screens and currency choosers. Data is reloaded on every resume and
 * refreshed on KYC push events. Build the fragment with newInstance, using a bundle made by
 * generateBundle.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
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
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialog
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialogContent
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialogContentV2
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialogV2
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment

import java.io.Serializable

import javax.inject.Inject

/**
 * The fragment is its own keypad, click and formatted-number listener, so the views wired in
 * initView and onViewStateRestored call straight back into the overrides below.
 */
class PayAmountFragment : MvpKeyboardLessFragment<PayAmountAction, PayAmountUiState>(), KeyPadView.KeyPadListener,
    View.OnClickListener,
    NumberFormatEditText.FormattedNumberListener {

    /**
     * createNewPresenter returns this field, so injection has to finish before the base class asks
     * for a presenter; reading an unset lateinit throws.
     */
    @Inject
    lateinit var presenter: PayAmountPresenter

    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    /**
     * Used only by the CONTACT_SUPPORT_KYC route, to open a support email with the KYC subject.
     */
    @Inject
    lateinit var emailUtils: EmailUtils

    /**
     * These views are bound in initView, called from onCreateView; touching any of them before
     * that throws because they are lateinit.
     */
    private lateinit var receiverThumbnail: ImageView
    private lateinit var receiverName: TextView
    private lateinit var receiverAddress: TextView
    private lateinit var amount: NumberFormatEditText
    private lateinit var currencyName: TextView
    private lateinit var keyPadView: KeyPadView
    /**
     * Enabled only in the VALID amount state; its clicks reach onClick.
     */
    private lateinit var payButton: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pay_amount_v1, container, false)
        initView(view)
        setToolbarState(ToolbarState.PAY_FLOW_V1)
        return view
    }

    /**
     * RELOAD_INITIAL_DATA is sent on every resume, not only the first, so coming back from the
     * KYC, top-up or add-card screens started in navigate reloads the presenter's data.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(baseActivity.baseToolbar!!.toolBarColor)
        processAction(PayAmountAction.RELOAD_INITIAL_DATA)
    }

    /**
     * Records the amount-selection screen view each time a view is created, so recreating the view
     * logs it again.
     */
    private fun initView(rootView: View) {
        with(rootView) {
            EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.AMOUNT_SELECTION, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW))
            receiverThumbnail = findViewById(R.id.pay_amount_receiver_thumbnail)
            receiverName = findViewById(R.id.pay_amount_receiver_name)
            receiverAddress = findViewById(R.id.pay_amount_receiver_address)
            amount = findViewById(R.id.pay_amount_amount_text)
            currencyName = findViewById(R.id.pay_amount_currency_name)
            keyPadView = findViewById(R.id.pay_amount_keypad)
            keyPadView.setKeyPadListener(this@PayAmountFragment)
            payButton = findViewById(R.id.pay_amount_pay_btn)
            payButton.setOnClickListener(this@PayAmountFragment)
            payButton.setText(R.string.pay_amount_btn_next)
        }
    }

    /**
     * The formatted-number listener is attached after super has restored view state; onDestroyView
     * detaches it again, so callbacks only arrive while a view exists.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        amount.setFormattedNumberListener(this)
    }

    /**
     * A null state is ignored. Otherwise the currency and a zero hint in that currency are set,
     * for example a hint of Money.zero(currency), before the amount state is drawn.
     */
    override fun displayState(state: PayAmountUiState?) {
        super.displayState(state)
        if (state == null) {
            return
        }

        amount.setCurrency(state.currency)
        amount.hint = Money.zero(state.currency).toString()

        val receiverThumbnailUrl = state.receiverThumbnail
        imageLoadingUtil.displayImageCenterCrop(receiverThumbnailUrl, R.drawable.profile_, receiverThumbnail)
        receiverName.text = state.receiverName
        receiverAddress.text = state.receiverAddress
        val amountState = state.amountState
        // If the fragment has no context, the amount-state styling and the loading indicator are
        // both skipped; receiver name, address and image are still bound.
        context?.let { context ->
            when (amountState) {
                is PayAmountUiState.AmountState.EMPTY -> {
                    amount.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryLight))
                    currencyName.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryMedium))
                    currencyName.text = state.currency.name
                    payButton.isEnabled = false
                    keyPadView.setDigitsEnabled(true)
                }
                is PayAmountUiState.AmountState.VALID -> {
                    amount.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
                    currencyName.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryMedium))
                    currencyName.text = state.currency.name
                    payButton.isEnabled = true
                    keyPadView.setDigitsEnabled(true)
                }
                is PayAmountUiState.AmountState.INSUFFICIENT_FUNDS -> {
                    amount.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                    currencyName.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                    val text = context.getString(amountState.errorMessage)
                    currencyName.text = getLink(text, context)
                    currencyName.highlightColor = Color.TRANSPARENT
                    currencyName.movementMethod = LinkMovementMethod.getInstance()
                    payButton.isEnabled = false
                    keyPadView.setDigitsEnabled(true)
                }
                is PayAmountUiState.AmountState.KYC_REQUIRED -> {
                    payButton.isEnabled = false
                    keyPadView.setDigitsEnabled(false)
                    amount.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                    currencyName.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                    currencyName.movementMethod = LinkMovementMethod.getInstance()
                    val required = amountState
                    val error = SpannableString(required.description)
                    val link = SpannableString(required.link)
                    when (required.linkType) {
                        PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_YOUR_IDENTITY ->
                            link.setSpan(
                                NakedClickableSpan({ processAction(PayAmountAction.VERIFY_YOUR_IDENTITY_CLICKED) }, true),
                                0,
                                link.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US ->
                            link.setSpan(
                                NakedClickableSpan({ processAction(PayAmountAction.CONTACT_US_CLICKED) }, true),
                                0,
                                link.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                        PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_PERSONAL_DETAILS_CLICK ->
                            link.setSpan(
                                NakedClickableSpan({ processAction(PayAmountAction.VERIFY_PERSONAL_DETAILS_CLICK) }, true),
                                0,
                                link.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        // With NONE, no click span is set, so the link text is shown black but
                        // does nothing.
                        PayAmountUiState.KYC_REQUIRED_LINK_TYPE.NONE -> {
                        }
                    }
                    // The black colour is applied after any clickable span, so the link shows in
                    // black.
                    link.setSpan(ForegroundColorSpan(Color.BLACK), 0, link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // TextUtils.concat keeps the spans of both parts, giving "description", a line
                    // break, then "link.".
                    currencyName.text = TextUtils.concat(error, "\n", link, ".")
                }
                else -> {}
            }

            if (state.showLoadingIndicator) {
                showLoadingIndicator()
            } else {
                dismissLoadingIndicator()
            }
        }
    }

    // The whole text is clickable; the part after the first line break is styled as a link.
    private fun getLink(string: String, context: Context): SpannableString {
        // indexOf returns -1 when there is no line break, and inc turns that into 0, so the whole
        // string gets underlined and coloured. For "Low balance\nTop up", index 11 becomes 12 and
        // "Top up" (12 until 18) is styled.
        val newLineIndex = string.indexOf('\n').inc()
        val sb = SpannableString(string)
        // lastIndex.inc() equals the length, so the click span covers the full text. A tap
        // anywhere goes to onLinkClick.
        sb.setSpan(NakedClickableSpan(this@PayAmountFragment::onLinkClick, false), 0, string.lastIndex.inc(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(UnderlineSpan(), newLineIndex, string.lastIndex.inc(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSecondaryMedium)),
            newLineIndex,
            string.lastIndex.inc(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    private fun onLinkClick() {
        processAction(PayAmountAction.ERROR_LINK_CLICKED)
    }

    /**
     * A null route has a null type and falls through to the empty else branch.
     */
    override fun navigate(route: Route?) {
        when (route?.type) {
            // Logs the Next click first, then reads the transfer data, the seamless-pay flag and
            // the card from the route. The route's type has to match PayConfirmationRoute, or the
            // cast throws.
            Route.Type.PAY_CONFIRMATION_SCREEN_V1 -> {
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.AMOUNT_SELECTION_NEXT,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW_AMOUNT_SELECTION
                    )
                )
                val payRoute = route as Route.PayConfirmationRoute
                val bundle = PayConfirmationFragment.generateBundle(payRoute.moneyTransferData, payRoute.isPerformSeamlessPay, payRoute.creditCard)
                navigateTo(
                    PendingFragmentEntry(ColuContainerFragment.FragmentType.PAY_CONFIRMATION_SCREEN_V1, bundle),
                    false
                )
            }
            Route.Type.KYC_VERIFY_IDENTITY ->
                startActivity(Intent(context, KYCFlowActivity::class.java))
            // The identity screen is told the intended action is Pay and the flow is Basic,
            // through extras built by createIntent.
            Route.Type.KYC_PERSONAL_DETAILS -> {
                val intent = Intent(context, KYCVerifyIdentityActivity::class.java)
                val extras = KYCVerifyIdentityActivity.createIntent(IntendedAction.Pay, KycFlowType.Basic)
                intent.putExtras(extras)
                startActivity(intent)
            }
            Route.Type.CONTACT_SUPPORT_KYC ->
                emailUtils.launchSupportEmailClient(context, getString(R.string.kyc_support_email_subject))
            Route.Type.TOP_UP_SCREEN -> {
                val intent = Intent(context, MoneyInAmountActivity::class.java)
                startActivity(intent)
            }
            // Started for a result with request code 845 and with the stand-alone flag set to
            // true.
            Route.Type.MONEY_IN_ADD_CARD -> {
                val intent = Intent(context, AddCreditCardActivity::class.java).apply {
                    putExtra("is_stand_alone_activity", true)
                }
                startActivityForResult(intent, 845)
            }
            else -> {}
        }
    }

    /**
     * NEW_KYC_NOTIFICATION is the only event handled; it asks the presenter to REFRESH so the
     * KYC-required state can be recomputed.
     */
    override fun onPushEventUiThread(eventType: PushEvent.EventType?, eventContent: Any?) {
        super.onPushEventUiThread(eventType, eventContent)
        when (eventType) {
            PushEvent.EventType.NEW_KYC_NOTIFICATION -> {
                processAction(PayAmountAction.REFRESH)
            }
            else -> {}
        }
    }

    /**
     * This list decides which push events reach onPushEventUiThread, so a new event must be added
     * here as well as handled there.
     */
    override fun createObservedSocketEventsList(): Array<PushEvent.EventType> {
        return arrayOf(
            PushEvent.EventType.NEW_KYC_NOTIFICATION
        )
    }

    /**
     * Both chooser variants are shown under the tag "chooser", with this fragment's tag passed
     * along. Nothing is shown when fragmentManager is null.
     */
    override fun displayDialog(dialogRoute: DialogRoute?) {
        when (dialogRoute?.type) {
            DialogRoute.Type.PAY_CURRENCY_CHOOSER -> {
                val route = dialogRoute as DialogRoute.CurrencyChooserDialogRoute
                val content = CurrencyChooserDialogContent(route.fiatMoney, route.cryptoMoney, route.isCryptoPaymentEnabled)
                fragmentManager?.let {
                    CurrencyChooserDialog.showAlertDialog(it, "chooser", tag, content)
                }
            }
            DialogRoute.Type.PAY_CURRENCY_CHOOSER_V2 -> {
                val route = dialogRoute as DialogRoute.CurrencyChooserDialogRouteV2
                val content = CurrencyChooserDialogContentV2(route.fiatMoney, route.cryptoMoney, route.cryptoAmountForPayment)
                fragmentManager?.let {
                    CurrencyChooserDialogV2.showAlertDialog(it, "chooser", tag, content)
                }
            }
            else -> {}
        }
    }

    /**
     * The extra is cast to String and used as the chosen currency; any other type throws a
     * ClassCastException.
     */
    override fun onAlertDialogPositiveClick(alertDialogType: AlertDialogType?, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.NOTICE_CURRENCY_CHOOSER -> {
                processAction(PayAmountAction.CHANGE_CURRENCY(extra as String))
            }
            else -> {}
        }
    }

    /**
     * Same as the positive click: both buttons of the chooser pick a currency and send
     * CHANGE_CURRENCY.
     */
    override fun onAlertDialogNegativeClick(alertDialogType: AlertDialogType?, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.NOTICE_CURRENCY_CHOOSER -> {
                processAction(PayAmountAction.CHANGE_CURRENCY(extra as String))
            }
            else -> {}
        }
    }

    override fun createNewPresenter(): BasePresenter<PayAmountAction, PayAmountUiState> {
        return presenter
    }

    /**
     * Touch events are briefly disabled on every click, before the id check, to block repeated
     * taps.
     */
    override fun onClick(v: View) {
        ColuApplication.disableTouchEventForDefaultDuration()
        when (v.id) {
            R.id.pay_amount_pay_btn -> {
                val moneyInPennies = amount.value
                processAction(PayAmountAction.ACTION_ON_PAY_CLICKED(moneyInPennies))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        amount.setFormattedNumberListener(null)
    }

    /**
     * Appended text is formatted by NumberFormatEditText, which then calls onNumberFormatted; the
     * presenter never sees raw keypad input.
     */
    override fun onKeyPadType(keyPadView: KeyPadView, text: String) {
        amount.append(text)
    }

    /**
     * Drops the last character, so "12.5" becomes "12.". On empty text nothing happens, which
     * avoids calling substring with an end index of -1.
     */
    override fun onKeyPadDelete(keyPadView: KeyPadView) {
        val digits = amount.text.toString()
        if (!TextUtils.isEmpty(digits)) {
            amount.setText(digits.substring(0, digits.lastIndex))
        }
    }

    /**
     * clear runs only when text is not null; clearing reaches the presenter through
     * onNumberFormatted like any other edit.
     */
    override fun onKeyPadClear(keyPadView: KeyPadView) {
        amount.text?.clear()
    }

    /**
     * Forwards both the display string and the parsed Money, so the presenter can judge the amount
     * without parsing text.
     */
    override fun onNumberFormatted(formattedNumber: String, money: Money) {
        processAction(PayAmountAction.ACTION_ON_AMOUNT_CHANGED(formattedNumber, money))
    }

    companion object {
        const val ARGS_KEY_TRANSFER_DATA = "ARGS_KEY_TRANSFER_DATA"

        @JvmStatic
        fun newInstance(args: Bundle): PayAmountFragment {
            // Only the key's presence is checked, not its value; a bundle from generateBundle
            // passes.
            if (!args.containsKey(ARGS_KEY_TRANSFER_DATA)) {
                throw IllegalArgumentException("Must supply all arguments")
            }
            val fragment = PayAmountFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun generateBundle(moneyTransferData: MoneyTransferData): Bundle {
            return Bundle().apply {
                putParcelable(ARGS_KEY_TRANSFER_DATA, moneyTransferData)
            }
        }
    }
}
