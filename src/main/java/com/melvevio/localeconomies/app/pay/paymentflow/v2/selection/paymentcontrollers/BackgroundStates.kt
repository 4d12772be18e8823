/*
 * Names three background states, each tied to a fixed integer value.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

enum class BackgroundStates(val value: Int) {
    SelectedState(0),
    DisabledState(1),
    UpForSelectionState(2)
}
