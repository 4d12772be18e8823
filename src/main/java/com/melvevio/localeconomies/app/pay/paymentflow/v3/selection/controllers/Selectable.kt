/*
 * Callback pair the selection manager uses to check or clear a row.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers

interface Selectable {
    fun setSelected()
    fun clearSelection()
}
