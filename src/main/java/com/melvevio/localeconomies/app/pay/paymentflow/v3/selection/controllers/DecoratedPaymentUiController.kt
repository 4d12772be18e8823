/*
 * Drives a payment option row whose selection also expands or collapses an ExpandableLayout under
 * it. attach copies the selected flag, the expanded flag and the currency name from
 * DecoratedPaymentUiState into the views. setSelected notifies the state, checks the radio and
 * expands, while clearSelection unchecks and collapses without notifying the state. Unlike the
 * basic row, no enabled flag or text color is applied.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.utils.setColorWith
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.DecoratedPaymentUiState

import net.cachapa.expandablelayout.ExpandableLayout

class DecoratedPaymentUiController(
    private val dataComponent: DecoratedPaymentUiState,
    private val selectionRadioButton: AppCompatRadioButton,
    private val currencyNameTextView: TextView,
    private val expendableView: ExpandableLayout
) : Selectable {

    override fun setSelected() {
        dataComponent.onUiComponentClick()
        selectionRadioButton.isChecked = true
        expendableView.setExpanded(true)
    }

    override fun clearSelection() {
        selectionRadioButton.isChecked = false
        expendableView.setExpanded(false)
    }

    fun attach() {
        setRadioButtonInitialState(dataComponent.isSelected)
        setExpandableInitialState(dataComponent.isExpanded)
        setCurrencyName(dataComponent.currencyName)
    }

    private fun setCurrencyName(currencyName: String?) {
        currencyNameTextView.text = currencyName
    }

    private fun setExpandableInitialState(isExpanded: Boolean) {
        expendableView.setExpanded(isExpanded)
    }

    /**
     * The tint table matches the basic row, but isEnabled is not set here, so the disabled color
     * shows only if the button is already disabled.
     */
    private fun setRadioButtonInitialState(isSelected: Boolean) {

        val context = selectionRadioButton.context
        selectionRadioButton.setColorWith(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled), // disabled
                    intArrayOf(-android.R.attr.state_checked), // unchecked
                    intArrayOf(android.R.attr.state_checked)  // checked
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.colorSecondaryLight),
                    ContextCompat.getColor(context, R.color.colorPrimary),
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
            )
        )
        // Taps on the button itself do not toggle it.
        selectionRadioButton.isClickable = false
        selectionRadioButton.isChecked = isSelected
    }

}
