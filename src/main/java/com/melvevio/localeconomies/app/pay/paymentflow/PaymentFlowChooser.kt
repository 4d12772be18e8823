/*
 * Exposes which payment flow version the app should use.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

interface PaymentFlowChooser {
    val paymentFlowVersion: PaymentFlowVersion
}
