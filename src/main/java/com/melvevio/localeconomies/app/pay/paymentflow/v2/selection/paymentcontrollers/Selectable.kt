/*
 * Lets a payment option be marked as chosen or not chosen.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

interface Selectable {
    fun select()
    fun deselect()
}
