/*
 * Binds one payment option row from BasicPaymentUiState to a radio button, a currency name label
 * and a description label, and reacts to selection through the Selectable contract. attach reads
 * the state once and sets the radio tint and checked and enabled flags, the name with a normal or
 * dimmed color, and a description in English or Hebrew. The description shows either card charge
 * details or an amount message. setSelected notifies the state before checking the button, while
 * clearSelection only unchecks it, so the state object hears of selection but not of deselection.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.utils.setColorWith
import com.melvevio.localeconomies.app.common.utils.toRTL
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.BasicPaymentUiState
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.CreditCardPaymentInfo

class BasicPaymentUiController(
    private val dataComponent: BasicPaymentUiState,
    private val language: AppLanguage,
    private val selectionRadioButton: AppCompatRadioButton,
    private val currencyNameTextView: TextView,
    private val descriptionTextView: TextView
) :
    Selectable {

    override fun setSelected() {
        dataComponent.onUiComponentClick()
        selectionRadioButton.isChecked = true
    }

    override fun clearSelection() {
        selectionRadioButton.isChecked = false
    }

    /**
     * Every flag is read from dataComponent at call time, so later changes to the state show only
     * if attach runs again.
     */
    fun attach() {
        setRadioButtonInitialState(dataComponent.isSelected, dataComponent.isEnabled)
        setCurrencyName(dataComponent.currencyName, dataComponent.isEnabled)
        setDescriptionTextAppearance(dataComponent.isEnabled, dataComponent.amount, dataComponent.creditCardPaymentInfo)
    }

    private fun setDescriptionTextAppearance(
        isEnabled: Boolean,
        amount: String?,
        creditCardPaymentInfo: CreditCardPaymentInfo?
    ) {
        // && binds tighter than ||, so the description hides when amount is null and either the
        // option is disabled or there is no card info; e.g. enabled, amount null, card info
        // present stays visible and shows the card text.
        if (isEnabled == false && amount == null || amount == null && creditCardPaymentInfo == null) {
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.visibility = View.VISIBLE
            // Card info takes precedence over amount when both are present.
            if (creditCardPaymentInfo != null) {
                setDescriptionText(creditCardPaymentInfo)
            } else if (amount != null) {
                setDescriptionText(amount, dataComponent.isEnabled)
            }
        }
    }

    /**
     * Joins the language's prefix, the amount and the suffix with single spaces, and dims the
     * color when disabled; a null amount leaves the view untouched.
     */
    private fun setDescriptionText(amount: String?, enabled: Boolean) {
        if (amount != null) {
            val context = descriptionTextView.context
            val text = when (language) {
                AppLanguage.English -> {
                    val prefix = context.getString(R.string.pay_selection_cc_missing_en)
                    val suffix = context.getString(R.string.pay_selection_coins_en)
                    prefix + " " + amount + " " + suffix
                }
                AppLanguage.Hebrew -> {
                    val prefix = context.getString(R.string.pay_selection_cc_missing_he)
                    val suffix = context.getString(R.string.pay_selection_coins_he)
                    prefix + " " + amount + " " + suffix
                }
            }

            descriptionTextView.text = text
            descriptionTextView.setTextColor(getTextColor(enabled))
        }
    }

    /**
     * Unlike the amount variant, no text color is set here, so the view keeps whatever color it
     * already has.
     */
    private fun setDescriptionText(creditCardPaymentInfo: CreditCardPaymentInfo) {
        val context = descriptionTextView.context
        var text: SpannableString = SpannableString("")

        when (language) {
            AppLanguage.English -> {
                val prefixText = context.getString(R.string.pay_selection_fiat_charge_en)
                val amountText = creditCardPaymentInfo.currencySymbol + creditCardPaymentInfo.amount
                val midText = context.getString(R.string.pay_selection_fiat_from)
                val suffixText = creditCardPaymentInfo.creditCardVendor + " " + creditCardPaymentInfo.creditCardNumber
                text = SpannableString(prefixText + " " + amountText + " " + midText + " " + suffixText)
                // Both spans run from the first occurrence of suffixText to the end; e.g. vendor
                // Visa and number 1234 give the suffix 'Visa 1234', which ends the string, so only
                // that part gets the bold family and bold style.
                text.setSpan(
                    TypefaceSpan("simpler_pro_bold"),
                    text.indexOf(suffixText, 0, false),
                    text.lastIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.indexOf(suffixText, startIndex = 0, ignoreCase = false),
                    text.lastIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            AppLanguage.Hebrew -> {
                // In Hebrew the card details come first, and the whole string goes through toRTL
                // before spans are applied.
                val creditCardSentence =
                    " " + creditCardPaymentInfo.creditCardVendor + " " + creditCardPaymentInfo.creditCardNumber
                val prefixText = context.getString(R.string.pay_selection_fiat_charge_he)
                val amountText = creditCardPaymentInfo.currencySymbol + creditCardPaymentInfo.amount
                val textToTransform = creditCardSentence + " " + prefixText + " " + amountText
                // Both spans start at 0 and end one past where prefixText begins in
                // textToTransform, covering the leading space, the card details, the separating
                // space and the first prefix character.
                text = SpannableString(textToTransform.toRTL())
                // span bounds are measured on the text before the RTL transform
                text.setSpan(
                    TypefaceSpan("simpler_pro_bold"),
                    0,
                    textToTransform.indexOf(prefixText, 0, false) + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    textToTransform.indexOf(prefixText, startIndex = 0, ignoreCase = false) + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Assigned once after the when, so each language branch only has to build the spannable.
        descriptionTextView.text = text
    }

    private fun setCurrencyName(currencyName: String?, enabled: Boolean) {
        currencyNameTextView.text = currencyName
        currencyNameTextView.setTextColor(getTextColor(enabled))
    }

    /**
     * Applies the tint, the checked flag and the enabled flag together, so the radio's look
     * matches the state from the first draw.
     */
    private fun setRadioButtonInitialState(isSelected: Boolean, enabled: Boolean) {

        val context = selectionRadioButton.context
        // The first matching state entry wins, so a disabled button gets colorSecondaryLight
        // whether checked or not, while enabled checked and unchecked buttons both use
        // colorPrimary.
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
        // Taps on the button itself do not toggle it; its checked state is set from this
        // controller.
        selectionRadioButton.isClickable = false
        selectionRadioButton.isChecked = isSelected
        selectionRadioButton.isEnabled = enabled
    }

    /**
     * Both labels use this; the lookup uses the context of currencyNameTextView even when coloring
     * the description.
     */
    private fun getTextColor(enabled: Boolean): Int {
        return if (enabled) {
            ContextCompat.getColor(currencyNameTextView.context, R.color.colorSecondary)
        } else ContextCompat.getColor(currencyNameTextView.context, R.color.colorSecondaryLight)
    }
}
