/*
 * Tags an event with the last four digits of the payment method selected in ZoozPaymentStorage.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments

import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import javax.inject.Inject

class CreditCardEnrichment @Inject constructor(
    val mZoozPaymentStorage: ZoozPaymentStorage) : EventEnrichment {
    override fun enrich(event: Event): Event {
        val paymentMethod = mZoozPaymentStorage.selectedPaymentMethod
        // The parameter is skipped when no method is selected or its digits are empty, so the
        // event carries no payment-method key rather than a blank value.
        if(paymentMethod != null && paymentMethod.lastFourDigits.isNotEmpty()) {
            event.setParameter(EventAdditionalParameter.ACTIVE_PAYMENT_METHOD.getName(), paymentMethod.lastFourDigits)
        }

        return event
    }
}
