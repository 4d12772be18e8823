/*
 * Holds the user state, the ordered enrichments and the tracker services that EventTrackingManager
 * reads. It is built through the nested Builder, whose varargs setters copy their arguments into
 * fresh ArrayLists. build() hands the Builder to the constructor, which takes its three fields as
 * they stand.
 */
package com.melvevio.localeconomies.app.common.eventtracking;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.EventEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.services.EventTrackerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackerConfig {
    private CurrentUserState mCurrentUserState;
    private List<EventEnrichment> mEventEnrichments;
    private List<EventTrackerService> mServices;

    public TrackerConfig(Builder builder) {
        mCurrentUserState = builder.mCurrentUserState;
        mEventEnrichments = builder.mEventEnrichments;
        mServices = builder.mServices;

    }

    /**
     * When services() was never called, an empty list is created and kept, so the manager's loops
     * over it simply do nothing.
     */
    public List<EventTrackerService> getServices() {
        if (mServices == null) {
            mServices = new ArrayList<EventTrackerService>();
        }
        return mServices;
    }

    public List<EventEnrichment> getEventEnrichments() {
        return mEventEnrichments;
    }

    public CurrentUserState getCurrentUserState() {
        return mCurrentUserState;
    }


    public static class Builder {

        private CurrentUserState mCurrentUserState;
        private List<EventEnrichment> mEventEnrichments;
        private List<EventTrackerService> mServices;


        public Builder(CurrentUserState currentUserState) {
            mCurrentUserState = currentUserState;
        }

        /**
         * Each call replaces any earlier list rather than appending to it; argument order is the
         * order in which the enrichments run.
         */
        public Builder eventEnrichments(EventEnrichment... eventEnrichments) {
            mEventEnrichments = new ArrayList<>();
            Collections.addAll(mEventEnrichments, eventEnrichments);
            return this;
        }

        /**
         * Replaces any earlier services list; the list order is the order in which services are
         * notified.
         */
        public Builder services(EventTrackerService... services) {
            mServices = new ArrayList<>();
            Collections.addAll(mServices, services);
            return this;
        }

        public TrackerConfig build() {
            return new TrackerConfig(this);
        }
    }
}
