/*
 * Stamps every event with a referrer string fixed at construction, taken from the
 * @LastReferer-qualified binding.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.injection.qualifiers.LastReferer;

import javax.inject.Inject;

public class ReferralEnrichment implements EventEnrichment{

    /**
     * The referrer is captured once, and this instance never re-reads it.
     */
    private final String mReferrer;

    @Inject
    ReferralEnrichment(@LastReferer String referrer) {
        mReferrer = referrer;
    }

    @Override
    public Event enrich(Event event) {
        // The referrer is set without any null or empty check.
        event.setParameter(EventAdditionalParameter.REFERRER.getName(), mReferrer);
        return event;
    }
}
