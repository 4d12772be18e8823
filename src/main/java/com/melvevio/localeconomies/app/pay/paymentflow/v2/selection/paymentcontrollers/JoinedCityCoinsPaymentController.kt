/*
 * Adds selection to CityCoinsPaymentController. initialize() applies the constructor's selected
 * flag after the base setup, and subclasses supply the state query and both layout setters.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

/**
 * City coins payment controller that can also be selected and deselected.
 * When not given, [expanded] follows [selected].
 */
abstract class JoinedCityCoinsPaymentController(
    titleString: CharSequence,
    bodyString: CharSequence,
    private val selected: Boolean,
    expanded: Boolean = selected
): CityCoinsPaymentController(titleString, bodyString, expanded),
    Selectable {

    abstract fun isSelected(): Boolean

    override fun initialize() {
        super.initialize()

        if (selected) {
            setSelectedLayout()
        } else {
            setDeselectedLayout()
        }
    }

    override fun select() {
        // Guarded by isSelected(), so repeating select() or deselect() does not re-run the layout
        // setters.
        if (!isSelected()) {
            setSelectedLayout()
        }
    }

    override fun deselect() {
        if (isSelected()) {
            setDeselectedLayout()
        }
    }

    protected abstract fun setSelectedLayout()
    protected abstract fun setDeselectedLayout()
}
