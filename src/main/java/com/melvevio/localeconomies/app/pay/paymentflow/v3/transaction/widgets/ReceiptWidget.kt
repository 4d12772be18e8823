/*
 * Shows a payment receipt with the fiat amount, an optional city-coin part, and the date and time,
 * fading and sliding its card into place when bound with a receipt view model. Callers set
 * receiptViewModel, texts and animationDelay before binding. When there is no view model, bind
 * leaves the views as they are. The holder looks up the views once, and bind fills them from the
 * two data objects before starting the animation.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.views.textview.ColuMoneyTextView
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptTexts
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.cachapa.expandablelayout.ExpandableLayout

abstract class ReceiptWidget : EpoxyModelWithHolder<ReceiptWidget.ReceiptWidgetHolder>() {
    var receiptViewModel: ReceiptViewModel? = null
    var texts: ReceiptTexts? = null
    /**
     * Milliseconds before the entrance animation starts, where null means no delay.
     */
    var animationDelay: Long? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ReceiptWidgetHolder) {
        super.bind(holder)
        receiptViewModel?.let { model ->
            with(holder) {
                layout.visibility = View.INVISIBLE
                layout.alpha = 0F
                // translationY is saved before y moves, because raising y by 100 also raises
                // translationY by 100. With a starting translationY of 0, the card sits 100 px
                // lower and is animated back to 0.
                val finalYPosition = layout.translationY

                // Start slightly lower and slide up into place while fading in
                layout.y += 100f
                amountView.setText(model.fiatAmount)
                // The city-coin row is expanded only when the receipt has a city-coin amount. Its
                // text is set only if texts is present, with the amount and its currency symbol
                // filling the format string.
                model.cityCoinAmount?.let {
                    texts?.apply {
                        ccPaidWithTextView.text = String.format(paidWithCCString, it.toString(), it.currency.symbol)
                    }
                    ccPaymentView.setExpanded(true)
                } ?: run {
                    ccPaymentView.setExpanded(false)
                }

                texts?.apply {
                    dateTitleView.text = dateTitleString
                    timeTitleView.text = timeTitleString
                }

                // Both fields show the device clock at bind time in the US locale, so weekday
                // names stay in English whatever the device language.
                val df = SimpleDateFormat("E, dd.MM.yyyy", Locale.US)
                dateView.text = df.format(Date())
                val tf = SimpleDateFormat("HH:mm", Locale.US)
                timeView.text = tf.format(Date())

                AdditiveAnimator()
                        .addStartAction {
                            // The card becomes visible only when the animation starts, so it stays
                            // hidden during the delay.
                            layout.visibility = View.VISIBLE
                        }
                        .target(layout)
                        .translationY(finalYPosition)
                        .alpha(1f)
                        .setStartDelay(animationDelay ?: 0).setDuration(600).setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
            }
        }
    }

    class ReceiptWidgetHolder : EpoxyHolder() {
        lateinit var layout: ConstraintLayout
        lateinit var amountView: ColuMoneyTextView
        lateinit var dateView: TextView
        lateinit var timeView: TextView
        lateinit var dateTitleView: TextView
        lateinit var timeTitleView: TextView
        lateinit var ccPaymentView: ExpandableLayout
        lateinit var ccPaidWithTextView: TextView

        override fun bindView(itemView: View) {
            layout = itemView.findViewById(R.id.pay_transaction_receipt_view_layout)
            amountView = itemView.findViewById(R.id.pay_transaction_amount_widget)
            ccPaymentView = itemView.findViewById(R.id.pay_transaction_cc_pay_view)
            ccPaidWithTextView = itemView.findViewById(R.id.pay_transaction_paid_with_cc)
            // The date and time blocks reuse the same inner ids, so each lookup goes through its
            // container first to reach the right text view.
            dateTitleView = itemView.findViewById<View>(R.id.pay_transaction_date_view).findViewById(R.id.double_details_top_text)
            dateView = itemView.findViewById<View>(R.id.pay_transaction_date_view).findViewById(R.id.double_details_bottom_text)
            timeTitleView = itemView.findViewById<View>(R.id.pay_transaction_time_view).findViewById(R.id.double_details_top_text)
            timeView = itemView.findViewById<View>(R.id.pay_transaction_time_view).findViewById(R.id.double_details_bottom_text)


        }
    }
}
