/*
 * Records whether a security PIN has been set, storing the boolean as the text "true" or "false".
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments

import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage
import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import javax.inject.Inject

class SecurityEnrichment @Inject constructor(private val securityStorage: SecurityStorage) : EventEnrichment {
    override fun enrich(event: Event): Event {
        // SecurityStorage is read on each enrich, so a PIN added or removed since the last event
        // shows up at once.
        event.setParameter(EventAdditionalParameter.SECURITY_PIN.getName(),
                                  securityStorage.isPinCodeSet().toString())
        return event
    }
}
