/*
 * Binds one fiat payment option to an inflated widget_fiat_payment view. attach() inflates the
 * layout, builds the controller and adds the view to the parent. The init block colours the radio
 * button and, when disabled, hides it and greys the texts, then calls the base initialize().
 * Selection lives in the backgroundFrame ViewFlipper's displayed child, which isSelected() reads
 * back. Expansion drives one ExpandableLayout and records flags for whichever credit card and
 * cashback sections are visible.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.utils.setColorWith
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.CreditCardInfo

import net.cachapa.expandablelayout.ExpandableLayout

class FiatPaymentControllerImpl(
    private val rootView: View,
    fiatName: CharSequence,
    payAmount: CharSequence,
    creditCardInfo: CreditCardInfo? = null,
    cashbackString: String? = null,
    selected: Boolean,
    enabled: Boolean
) : FiatPaymentController(fiatName, payAmount, creditCardInfo, cashbackString, selected, enabled) {
    /**
     * Changes on expand or collapse only while the credit card grid is visible, and isExpanded()
     * returns this flag alone.
     */
    private var creditCardLayoutExpanded: Boolean = false
    /**
     * Changes on expand or collapse only while both cashback views are visible.
     */
    private var cashbackLayoutExpanded: Boolean = false

    companion object {
        /**
         * Inflating with a null root drops the layout root's own layout_ attributes, so addView
         * gives the view the parent's default layout params. The view joins the parent only after
         * the constructor and initialize() have run.
         */
        @JvmStatic
        fun attach(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            data: FiatPaymentControllerData
        ): FiatPaymentController =
            FiatPaymentControllerImpl(
                layoutInflater.inflate(
                    R.layout.widget_fiat_payment,
                    null
                ),
                data.fiatName,
                data.payAmount,
                data.creditCardInfo,
                data.cashbackString,
                data.selected,
                data.enabled
            )
                .apply {
                    parent.addView(this.rootView)
                }
    }

    init {
        // The first matching state set wins. A disabled button takes colorSecondaryLight even when
        // checked, an enabled unchecked one takes colorSecondary, and an enabled checked one takes
        // colorPrimary.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(rootView.context, R.color.colorSecondaryLight),
                ContextCompat.getColor(rootView.context, R.color.colorSecondary),
                ContextCompat.getColor(rootView.context, R.color.colorPrimary)
            )
        )
        rootView.findViewById<AppCompatRadioButton>(R.id.selectionRadioButton)
            .setColorWith(colorStateList)
        // The button cannot toggle itself, so its checked state changes only through
        // setSelectedLayout and setDeselectedLayout.
        rootView.findViewById<AppCompatRadioButton>(R.id.selectionRadioButton).isClickable = false
        if (!enabled) {
            val colorDisabled =
                ContextCompat.getColor(rootView.rootView.context, R.color.colorSecondaryMedium)
            rootView.findViewById<AppCompatRadioButton>(R.id.selectionRadioButton).visibility =
                View.GONE
            // The enum value is the flipper's child index, the same index isSelected() compares
            // against.
            rootView.findViewById<ViewFlipper>(R.id.backgroundFrame).displayedChild =
                BackgroundStates.DisabledState.value
            rootView.findViewById<TextView>(R.id.fiatNameTextView).setTextColor(colorDisabled)
            rootView.findViewById<TextView>(R.id.totalPayAmountTextView).setTextColor(colorDisabled)
        }
        // Runs last in init. Properties and init blocks run in declaration order, so rootView and
        // both expansion flags are already set.
        initialize()
    }

    override fun onAttachClickListener(clickListener: (Expandable) -> Unit) {
        // The whole row is the click target, and it hands this controller, not the view, to the
        // callback.
        rootView.setOnClickListener {
            clickListener.invoke(this)
        }
    }

    override fun setExpandedLayout(withAnimation: Boolean, expansionFinishEvent: (() -> Unit)?) {
        // Each flag moves only if its section is visible. With the credit card grid hidden,
        // expanding leaves creditCardLayoutExpanded false, so isExpanded() still returns false.
        if (cashbackLayoutEnabled()) {
            cashbackLayoutExpanded = true
        }

        if (creditCardLayoutEnabled()) {
            creditCardLayoutExpanded = true
        }

        // This replaces any earlier listener, so only the latest callback fires, and it fires when
        // the layout reaches EXPANDED.
        rootView.findViewById<ExpandableLayout>(R.id.creditCardAndCashbackLayout)
            .setOnExpansionUpdateListener { _, state ->
                if (state == ExpandableLayout.State.EXPANDED) {
                    expansionFinishEvent?.invoke()
                }
            }

        rootView.findViewById<ExpandableLayout>(R.id.creditCardAndCashbackLayout)
            .expand(withAnimation)
    }

    override fun setCollapsedLayout(withAnimation: Boolean, collapseFinishEvent: (() -> Unit)?) {
        if (cashbackLayoutEnabled()) {
            cashbackLayoutExpanded = false
        }

        if (creditCardLayoutEnabled()) {
            creditCardLayoutExpanded = false
        }

        // Swapping the listener keeps the callback from the last expand from firing on this
        // collapse.
        rootView.findViewById<ExpandableLayout>(R.id.creditCardAndCashbackLayout)
            .setOnExpansionUpdateListener { _, state ->
                if (state == ExpandableLayout.State.COLLAPSED) {
                    collapseFinishEvent?.invoke()
                }
            }

        rootView.findViewById<ExpandableLayout>(R.id.creditCardAndCashbackLayout)
            .collapse(withAnimation)
    }

    override fun setSelectedLayout() {
        rootView.findViewById<AppCompatRadioButton>(R.id.selectionRadioButton).isChecked = true
        rootView.findViewById<ViewFlipper>(R.id.backgroundFrame).displayedChild =
            BackgroundStates.SelectedState.value
    }

    override fun setDeselectedLayout() {
        rootView.findViewById<AppCompatRadioButton>(R.id.selectionRadioButton).isChecked = false
        rootView.findViewById<ViewFlipper>(R.id.backgroundFrame).displayedChild =
            BackgroundStates.UpForSelectionState.value
    }

    /**
     * A disabled controller shows DisabledState, so it reads as not selected until
     * setSelectedLayout runs.
     */
    override fun isSelected(): Boolean =
        rootView.findViewById<ViewFlipper>(R.id.backgroundFrame).displayedChild ==
                BackgroundStates.SelectedState.value

    override fun setFiatName(fiatName: CharSequence) {
        rootView.findViewById<TextView>(R.id.fiatNameTextView).text = fiatName
    }

    override fun setPayAmountString(payAmount: CharSequence) {
        rootView.findViewById<TextView>(R.id.totalPayAmountTextView).text = payAmount
    }

    override fun setCreditCardInfo(creditCardInfo: CreditCardInfo) {
        rootView.findViewById<TextView>(R.id.balanceAmountTV).text = creditCardInfo.userBalance
        rootView.findViewById<TextView>(R.id.creditCardAmountTV).text = creditCardInfo.payAmount
        rootView.findViewById<TextView>(R.id.creditCardDetailsTextView).text =
            creditCardInfo.creditCardNumber
        // Relative bounds put creditCardImage at the start edge, which is left in LTR and right in
        // RTL. The zeros leave no drawable on the other three sides.
        rootView.findViewById<TextView>(R.id.creditCardDetailsTextView)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                creditCardInfo.creditCardImage,
                0,
                0,
                0
            )
    }

    override fun setCashbackString(cashbackString: CharSequence) {
        rootView.findViewById<TextView>(R.id.cashbackTextView).text = cashbackString
    }

    override fun setCashbackLayoutNotVisible() {
        rootView.findViewById<View>(R.id.cashbackSeperator).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.cashbackTextView).visibility = View.GONE
    }

    override fun setCashbackLayoutVisible() {
        rootView.findViewById<View>(R.id.cashbackSeperator).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.cashbackTextView).visibility = View.VISIBLE
    }

    override fun setCreditCardLayoutNotVisible() {
        rootView.findViewById<GridLayout>(R.id.creditCardInformation).visibility = View.GONE
    }

    override fun setCreditCardLayoutVisible() {
        rootView.findViewById<GridLayout>(R.id.creditCardInformation).visibility = View.VISIBLE
    }

    override fun isExpanded(): Boolean =
        creditCardLayoutExpanded

    /**
     * Both views must be VISIBLE, and INVISIBLE counts as not enabled.
     */
    private fun cashbackLayoutEnabled(): Boolean =
        rootView.findViewById<View>(R.id.cashbackSeperator).visibility == View.VISIBLE
                && rootView.findViewById<TextView>(R.id.cashbackTextView).visibility == View.VISIBLE

    private fun creditCardLayoutEnabled(): Boolean =
        rootView.findViewById<GridLayout>(R.id.creditCardInformation).visibility == View.VISIBLE
}
