/*
 * Drives the view of one fiat payment option through abstract hooks that a subclass implements,
 * and keeps no view state of its own beyond the constructor values. A subclass calls initialize to
 * push the name, amount, optional card info and cashback into the view and to pick the starting
 * layout. After that, expand, collapse, select and deselect check the enabled flag and which
 * optional data exists before they call the layout hooks.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.CreditCardInfo

abstract class FiatPaymentController(
    private val fiatName: CharSequence,
    private val payAmount: CharSequence,
    private val creditCardInfo: CreditCardInfo? = null,
    private val cashbackString: String? = null,
    private val selected: Boolean,
    private val enabled: Boolean
) : Expandable, Selectable {
    /**
     * These flags are fixed at construction, so later layout decisions always follow the
     * constructor arguments.
     */
    private val hasCreditCard = creditCardInfo != null
    private val hasCashback = cashbackString != null

    protected open fun initialize() {
        setFiatName(fiatName)
        setPayAmountString(payAmount)

        creditCardInfo?.let { setCreditCardInfo(it) }
        cashbackString?.let { setCashbackString(it) }

        if (hasCreditCard) setCreditCardLayoutVisible() else setCreditCardLayoutNotVisible()
        if (hasCashback) setCashbackLayoutVisible() else setCashbackLayoutNotVisible()


        // A disabled option gets no selected or expanded layout here, so its starting look is left
        // to the subclass.
        if (enabled) {
            if (selected) {
                setSelectedLayout()
                setExpandedLayout(withAnimation = false)
            } else {
                setDeselectedLayout()
                setCollapsedLayout(withAnimation = false)
            }
        }
    }

    override fun expand(withAnimation: Boolean, expansionFinishEvent: (() -> Unit)?) {
        // Expanding needs card info. When nothing is expanded, the callback still fires at once,
        // so callers waiting on it are not left hanging.
        if (!this.isExpanded() && this.canExpand())
            setExpandedLayout(withAnimation, expansionFinishEvent)
        else expansionFinishEvent?.invoke()
    }

    override fun collapse(withAnimation: Boolean, collapseFinishEvent: (() -> Unit)?) {
        if (this.isExpanded())
            setCollapsedLayout(withAnimation, collapseFinishEvent)
        else collapseFinishEvent?.invoke()
    }

    override fun select() {
        if (this.isOpenForSelection() && !this.isSelected()) {
            // With cashback but no card, selecting also expands the option, because canExpand
            // makes expand() refuse such an option.
            setSelectedLayout()

            // Just expand the obvious cash back
            if (this.isExpandableForCashBackOnly()) setExpandedLayout()
        }
    }

    override fun deselect() {
        if (this.isOpenForSelection() && this.isSelected()) {
            setDeselectedLayout()

            // Just collapse the obvious cash back
            if (this.isExpandableForCashBackOnly()) setCollapsedLayout()
        }
    }

    /**
     * Disabled options never receive the listener, so clicks on them do nothing here.
     */
    fun attachClickListener(clickListener: (Expandable) -> Unit) {
        if (enabled) onAttachClickListener(clickListener)
    }

    protected abstract fun setFiatName(fiatName: CharSequence)

    protected abstract fun setPayAmountString(payAmount: CharSequence)

    protected abstract fun setCreditCardLayoutVisible()

    protected abstract fun setCreditCardInfo(creditCardInfo: CreditCardInfo)

    protected abstract fun setCreditCardLayoutNotVisible()

    protected abstract fun setCashbackString(cashbackString: CharSequence)

    protected abstract fun setCashbackLayoutVisible()

    protected abstract fun setCashbackLayoutNotVisible()

    protected abstract fun setDeselectedLayout()

    protected abstract fun setSelectedLayout()

    protected abstract fun setCollapsedLayout(withAnimation: Boolean = true, collapseFinishEvent: (() -> Unit)? = null)

    protected abstract fun setExpandedLayout(withAnimation: Boolean = true, expansionFinishEvent: (() -> Unit)? = null)

    protected abstract fun isSelected(): Boolean

    /**
     * True only when cashback is the sole extra content, e.g. cashback is set and card info is
     * null.
     */
    private fun isExpandableForCashBackOnly(): Boolean = hasCashback && !hasCreditCard

    protected fun isOpenForSelection(): Boolean = enabled

    protected fun canExpand(): Boolean = enabled && hasCreditCard

    protected abstract fun onAttachClickListener(clickListener: (Expandable) -> Unit)
}
