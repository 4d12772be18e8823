/*
 * Carries the details shown for a saved card in a payment row.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

class CreditCardPaymentInfo(
    val currencySymbol: String,
    val amount: String,
    val creditCardName: String,
    val creditCardNumber: String
) {
    companion object {
        private const val americanExpress = "AmericanExpress"
    }

    /**
     * Worked out on each read: only the exact name "AmericanExpress" becomes "AMEX", and any other
     * name, including other casings, comes back unchanged.
     */
    val creditCardVendor: String
        get() = when (creditCardName) {
            americanExpress -> "AMEX"
            else -> creditCardName
        }
}
