package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

/**
 * Lets callers expand or collapse a view and learn when it finishes.
 */
interface Expandable {
    fun isExpanded(): Boolean

    //call back object has been added so we can sequentially create animations in a cause and effect manner
    fun expand(withAnimation: Boolean = true, expansionFinishEvent : (() -> Unit)? = null)

    //call back object has been added so we can sequentially create animations in a cause and effect manner
    fun collapse(withAnimation: Boolean = true, collapseFinishEvent: (() -> Unit)? = null)
}
