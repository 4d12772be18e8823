/*
 * Contract for steps that add data to a tracking event and return it.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.eventtracking.events.Event;

public interface EventEnrichment {
    Event enrich(Event event);
}
