/*
 * Shows a full-screen dialog that asks whether to pay in the fiat currency or in the crypto
 * currency. `showAlertDialog` puts the content into the arguments bundle and shows a new instance.
 * When the view is created, `initContent` binds the views and fills the texts from
 * `dialogContent`, and a view event is tracked. A click on either option tells the initiator which
 * currency id was picked, using the negative callback for crypto and the positive callback for
 * fiat, and then dismisses the dialog.
 */
package com.melvevio.localeconomies.app.pay.currencychooser

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.views.textview.CustomTypefaceSpan

class CurrencyChooserDialogV2() : AlertDialogFragment() {

    companion object {
        /**
         * Passed to `generateBundle` and sent back with every click, so the initiator can tell
         * which dialog answered.
         */
        private val DIALOG_TYPE = AlertDialogType.NOTICE_CURRENCY_CHOOSER

        @JvmStatic
        fun showAlertDialog(fragmentManager: FragmentManager, tag: String, initiatorFragmentTag: String?, content: CurrencyChooserDialogContentV2) {
            val bundle = generateBundle(DIALOG_TYPE, initiatorFragmentTag, content)
            val dialogFragment = CurrencyChooserDialogV2()
            dialogFragment.arguments = bundle
            showDialog(fragmentManager, tag, dialogFragment)
        }
    }

    /**
     * All three are lateinit and bound in `initContent`, so reading them before `onCreateView`
     * runs throws.
     */
    private lateinit var subTitle: TextView
    private lateinit var cryptoBtn: LinearLayout
    private lateinit var fiatBtn: TextView

    /**
     * `boldSpan` styles the crypto amount and `regularSpan` styles the subtitle prefix in
     * `createSubtitleText`.
     */
    private val boldSpan = CustomTypefaceSpan("", ColuApplication.gothemBoldface)
    private val regularSpan = CustomTypefaceSpan("", ColuApplication.gothemBookface)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` only takes effect when called before the dialog is built, which is why it
        // runs in `onCreate`.
        setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `attachToRoot` is false because the fragment machinery attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.dialog_currency_chooser_v2, container, false)

        initContent(view)

        // Logged each time the view is created, so recreating the fragment logs it again.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.POPUP,
                AnalyticsEventItemName.CHOOSE_YOUR_CURRENCY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.MOVE_COMMUNITY_CRYPTO_V2))

        return view
    }

    override fun initContent(view: View) {
        fiatBtn = view.findViewById<Button>(R.id.currency_chooser_fiat_btn)
        cryptoBtn = view.findViewById(R.id.currency_chooser_crypto_btn)
        subTitle = view.findViewById(R.id.currency_chooser_sub_title)

        // The fragment is the listener for both options, and `onClick` tells them apart by view
        // id.
        val onClickListener: View.OnClickListener = this
        fiatBtn.setOnClickListener(onClickListener)
        cryptoBtn.setOnClickListener(onClickListener)

        (dialogContent as CurrencyChooserDialogContentV2?)?.let {
            val fiatCurrencyName = it.fiatMoney.currency.name

            val subtitleText = createSubtitleText(it.fiatMoney, it.cryptoAmountForPayment)
            subTitle.text = subtitleText

            val fiatBtnText = createFiatBtnText(fiatCurrencyName)
            fiatBtn.text = fiatBtnText
        }
    }

    private fun createFiatBtnText(fiatCurrencyName: String): CharSequence {
        // For example, a placeholder such as "Pay with %s" and a currency name "USD" give "Pay
        // with USD".
        return String.format(getString(R.string.currency_chooser_pay_with_placeholder), fiatCurrencyName)
    }

    private fun createSubtitleText(fiatMoney: Money, cryptoAmountForPayment: Money): CharSequence {
        // Throws when the fragment is detached. It is only reached from `onCreateView` through
        // `initContent`, while a context exists.
        val colorSecondaryMediumId = ContextCompat.getColor(context ?: throw NullPointerException(), R.color.colorSecondaryMedium)
        val colorSecondaryMediumSpan = ForegroundColorSpan(colorSecondaryMediumId)
        // This is the Money's string form followed by its currency name. If the Money renders as
        // 12.50 and the name is X, the text is "12.50 X".
        val cryptoAmountStringBuilder = "$cryptoAmountForPayment ${cryptoAmountForPayment.currency.name}"
        val cryptoAmountStringSpannable = SpannableString(cryptoAmountStringBuilder).apply {
            // Both spans cover the whole amount text.
            setSpan(boldSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(colorSecondaryMediumSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        val stringBuilder = String.format(getString(R.string.currency_chooser_subtitle_placeholder), fiatMoney.currency.name)
        val stringPrefixSpannable = SpannableString(stringBuilder).apply {
            setSpan(regularSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(colorSecondaryMediumSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // The result is the prefix in the regular face, a plain unstyled space, then the amount in
        // bold, with both parts in the secondary medium colour.
        return TextUtils.concat(stringPrefixSpannable, " ", cryptoAmountStringSpannable)
    }

    override fun onClick(v: View) {
        // Shadows the property with a typed local. The ids passed on below are null when no
        // content was given.
        val dialogContent = dialogContent as CurrencyChooserDialogContentV2?
        when (v.id) {
            R.id.currency_chooser_crypto_btn -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.COMMUNITY_CRYPTO_CURRENCY,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.MOVE_COMMUNITY_CRYPTO_V2))
                // The crypto choice is reported as a negative click that carries the crypto
                // currency id.
                initiator?.onAlertDialogNegativeClick(DIALOG_TYPE, dialogContent?.cryptoMoney?.currency?.id)
            }
            R.id.currency_chooser_fiat_btn -> initiator?.onAlertDialogPositiveClick(DIALOG_TYPE, dialogContent?.fiatMoney?.currency?.id)
        }
        // Runs after either branch, so the dialog closes once the initiator has been told.
        dismiss(true)

    }
}
