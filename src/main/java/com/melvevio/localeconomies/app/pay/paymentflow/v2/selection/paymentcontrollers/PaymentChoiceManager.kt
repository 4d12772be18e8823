/*
 * Coordinates two Expandable payment options so that choosing one expands and selects it while the
 * other collapses and is deselected. onChosen runs the matching chosen action and then
 * toggleChoice. Two flags, cleared by the expand and collapse callbacks, make onChosen ignore taps
 * until both animations finish.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

class PaymentChoiceManager(
    private val fiatPaymentOption: Expandable,
    private val cityRewardsPaymentOption: Expandable,
    private val fiatPaymentChosenAction: (() -> Unit)? = null,
    private val cityCoinsPaymentChosenAction: (() -> Unit)? = null
) {

    private var animatingExpansion = false
    private var animatingCollapse = false

    fun onChosen(expandable: Expandable) {
        // Taps made while an expansion or collapse is running are dropped, and an expandable that
        // matches neither option is ignored.
        if (!animatingExpansion && !animatingCollapse) {
            if (fiatPaymentOption == expandable) {
                fiatPaymentChosenAction?.invoke()
                toggleChoice(fiatPaymentOption, cityRewardsPaymentOption)

            } else if (cityRewardsPaymentOption == expandable) {
                cityCoinsPaymentChosenAction?.invoke()
                toggleChoice(cityRewardsPaymentOption, fiatPaymentOption)

            }
        }
    }

    private fun toggleChoice(chosenPayment: Expandable, otherPayment: Expandable) {
        animatingExpansion = true
        animatingCollapse = true
        chosenPayment.expand {
            animatingExpansion = false
        }
        // The other option collapses only if the chosen one reports expanded right after expand is
        // called; otherwise the collapse flag is cleared at once so that onChosen is not blocked.
        if (chosenPayment.isExpanded()) {
            otherPayment.collapse {
                animatingCollapse = false
            }
        } else {
            animatingCollapse = false
        }

        if (chosenPayment is Selectable) {
            chosenPayment.select()
        }
        if (otherPayment is Selectable) {
            otherPayment.deselect()
        }
    }
}
