/*
 * Names the payment flow versions that a `PaymentFlowChooser` can report.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

enum class PaymentFlowVersion {
    OriginalSelectionFlow, CCEnabledSelectionFlow, ExperimentalCCSelectionFlow
}
