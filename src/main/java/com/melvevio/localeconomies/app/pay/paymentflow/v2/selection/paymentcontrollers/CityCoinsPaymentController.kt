/*
 * Base for an option view with a title and a body text that switches between an expanded and a
 * collapsed layout. Subclasses perform the layout change, while expand() and collapse() here first
 * check isExpanded() and skip the change when the state already matches. Subclasses call
 * initialize() once their views exist; it writes both strings and sets the starting state without
 * animation.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

abstract class CityCoinsPaymentController(
        private val titleString: CharSequence,
        private val bodyString: CharSequence,
        private val expanded: Boolean) : Expandable {
    protected abstract fun setExpandedLayout(withAnimation: Boolean = true, expansionFinishEvent: (() -> Unit)? = null)

    protected abstract fun setCollapsedLayout(withAnimation: Boolean = true, collapseFinishEvent: (() -> Unit)? = null)

    protected abstract fun setTitleString(title : CharSequence)

    protected abstract fun setPayAmountString(payAmount: CharSequence)

    open fun attachClickListener(clickListener: (Expandable) -> Unit) {}

    protected open fun initialize() {
        setTitleString(titleString)
        setPayAmountString(bodyString)

        if (expanded) {
            expand(false)
        } else {
            collapse(false)
        }
    }

    /**
     * The finish event still runs when nothing changes, so chained animations carry on.
     */
    override fun expand(withAnimation: Boolean, expansionFinishEvent: (() -> Unit)?) {
        // check if already expanded. If not expand, else just invoke the finish event
        if (!isExpanded()) {
            setExpandedLayout(withAnimation, expansionFinishEvent)
        } else {
            expansionFinishEvent?.invoke()
        }
    }

    override fun collapse(withAnimation: Boolean, collapseFinishEvent: (() -> Unit)?) {
        if (isExpanded()) {
            setCollapsedLayout(withAnimation, collapseFinishEvent)
        } else {
            collapseFinishEvent?.invoke()
        }
    }
}
