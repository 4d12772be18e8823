/*
 * Stamps the event with milliseconds since the Unix epoch, as a decimal string, taken when enrich
 * runs rather than when the event was built.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments

import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import javax.inject.Inject

class TimestampEnrichment @Inject constructor(): EventEnrichment {
    override fun enrich(event: Event) = event.apply {
        setParameter(EventAdditionalParameter.TIMESTAMP.getName(), System.currentTimeMillis().toString())
    }
}
