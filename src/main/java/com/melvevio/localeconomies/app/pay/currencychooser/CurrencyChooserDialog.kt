/*
 * Full-screen dialog that shows a fiat amount and a crypto amount from its
 * CurrencyChooserDialogContent and lets the user pick one. showAlertDialog packs the content into
 * the fragment arguments, and onCreateView inflates the layout and has initContent bind the views
 * and labels. onClick then reports the choice to the initiator, as a negative click for crypto or
 * a positive click for fiat, with that currency's id, and dismisses. Analytics events are logged
 * when the view is created and when crypto is chosen.
 */
package com.melvevio.localeconomies.app.pay.currencychooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory

import kotlin.jvm.JvmStatic

/**
 * Choose currency for payment dialog
 */
class CurrencyChooserDialog : AlertDialogFragment() {

    /**
     * Bound in initContent; reading them before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fiatName: TextView
    private lateinit var fiatValue: TextView
    private lateinit var fiatBtn: TextView
    private lateinit var cryptoName: TextView
    private lateinit var cryptoValue: TextView
    private lateinit var cryptoBtn: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment applies the style only if it is set before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_currency_chooser, container, false)
        initContent(view)
        // A view event is tracked on each onCreateView call, so recreating the view logs it again.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(
            AnalyticsEventItemType.POPUP,
            AnalyticsEventItemName.CHOOSE_YOUR_CURRENCY,
            AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.MOVE_COMMUNITY_CRYPTO_V1
        ))
        return view
    }

    override fun initContent(view: View) {
        fiatName = view.findViewById(R.id.currency_chooser_fiat)
        fiatValue = view.findViewById(R.id.currency_chooser_fiat_value)
        fiatBtn = view.findViewById(R.id.currency_chooser_fiat_btn)
        cryptoName = view.findViewById(R.id.currency_chooser_crypto)
        cryptoValue = view.findViewById(R.id.currency_chooser_crypto_value)
        cryptoBtn = view.findViewById(R.id.currency_chooser_crypto_btn)

        // All four clickable views share this fragment as listener, so onClick tells them apart by
        // view id.
        fiatBtn.setOnClickListener(this)
        cryptoBtn.setOnClickListener(this)
        view.findViewById<TextView>(R.id.button_info_retry_confirmation)
            .setOnClickListener(this)
        view.findViewById<TextView>(R.id.button_info_negative)
            .setOnClickListener(this)

        // Content is read back from the arguments. When it is null the texts keep their layout
        // values and the crypto button keeps its layout enabled state.
        val content = getDialogContent() as CurrencyChooserDialogContent?
        content?.let {
            val fiatMoney = content.fiatMoney
            val cryptoMoney = content.cryptoMoney
            val fiatCurrencyName = fiatMoney.currency.name
            val cryptoCurrencyName = cryptoMoney.currency.name
            fiatName.text = fiatCurrencyName
            fiatValue.text = fiatMoney.toString()
            fiatBtn.text = fiatCurrencyName
            cryptoName.text = cryptoCurrencyName
            cryptoValue.text = cryptoMoney.toString()
            cryptoBtn.text = cryptoCurrencyName
            // With crypto payment disabled the crypto button cannot be clicked, though
            // button_info_negative still reports the crypto choice.
            cryptoBtn.isEnabled = it.isCryptoPaymentEnabled
        }
    }

    override fun onClick(v: View) {
        val content = getDialogContent() as CurrencyChooserDialogContent?
        when (v.id) {
            // The negative button and the crypto button act alike. Only this branch tracks a
            // click, and the initiator gets the crypto currency id, or null if content or any link
            // of the chain is null.
            R.id.button_info_negative, R.id.currency_chooser_crypto_btn -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                    AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.COMMUNITY_CRYPTO_CURRENCY,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.MOVE_COMMUNITY_CRYPTO_V1
                ))
                initiator?.onAlertDialogNegativeClick(
                    DIALOG_TYPE,
                    content?.cryptoMoney?.currency?.id
                )
            }
            // The confirmation button and the fiat button both choose fiat and pass the fiat
            // currency id; no analytics event is sent here.
            R.id.button_info_retry_confirmation, R.id.currency_chooser_fiat_btn -> {
                initiator?.onAlertDialogPositiveClick(
                    DIALOG_TYPE,
                    content?.fiatMoney?.currency?.id
                )
            }
        }
        // Runs after either branch, so any handled click closes the dialog.
        dismiss(true)
    }

    companion object {
        private val DIALOG_TYPE = AlertDialogType.NOTICE_CURRENCY_CHOOSER

        /**
         * Static entry point. It builds the argument bundle from the dialog type, initiator tag
         * and content, then shows a new instance under the given tag.
         */
        @JvmStatic
        fun showAlertDialog(
            fragmentManager: FragmentManager,
            tag: String,
            initiatorFragmentTag: String?,
            content: CurrencyChooserDialogContent
        ) {
            val bundle = AlertDialogFragment.generateBundle(
                DIALOG_TYPE, initiatorFragmentTag, content
            )
            val dialog = CurrencyChooserDialog()
            dialog.arguments = bundle
            AlertDialogFragment.showDialog(fragmentManager, tag, dialog)
        }
    }

}
