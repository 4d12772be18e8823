/*
 * Singleton that fans tracking calls out to every enabled EventTrackerService in a TrackerConfig.
 * configure stores the config and registers with the default EventBus. Events posted through
 * EventTracker.track then reach onTrackedEvent, pass through each EventEnrichment in order, and go
 * to the enabled services. Login, register, logout, signup and log-event calls go straight to the
 * services without enrichment. Every path reads mConfig, so configure must run first; only
 * onTrackedEvent checks for a missing config.
 */
package com.melvevio.localeconomies.app.common.eventtracking;

import com.melvevio.localeconomies.app.common.eventtracking.enrichments.EventEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent;
import com.melvevio.localeconomies.app.common.eventtracking.services.EventTrackerService;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingEventFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class EventTrackingManager {

    /**
     * Null until configure runs, which is why it cannot be final.
     */
    private TrackerConfig mConfig;

    private final NewUserLogicHolder mNewUserLogicHolder;

    @Inject
    EventTrackingManager(NewUserLogicHolder newUserLogicHolder) {
        mNewUserLogicHolder = newUserLogicHolder;
    }

    /**
     * The config is assigned before registering, so any event delivered right after registration
     * already finds it set.
     */
    public void configure(TrackerConfig config) {
        mConfig = config;
        EventBus.getDefault().register(this);
    }

    /**
     * A null account is ignored, so no service sees a login; services whose enabled() returns
     * false are skipped.
     */
    public void performLogin(EventTrackingAnalyticsServiceAccount account) {
        if (account == null) {
            return;
        }

        for (EventTrackerService service : mConfig.getServices()) {
            if (service.enabled()) {
                service.onUserLoggedIn(account);
            }
        }
    }

    public void performRegister(EventTrackingAnalyticsServiceAccount account) {
        if (account == null) {
            return;
        }

        for (EventTrackerService service : mConfig.getServices()) {
            if (service.enabled()) {
                service.onUserRegistered(account);
            }
        }

    }


    public void performLogout() {
        for (EventTrackerService service : mConfig.getServices()) {
            if (service.enabled()) {
                service.onUserLoggedOut();
            }
        }

    }

    /**
     * EventBus calls this for each posted Event; with the default subscription mode it runs on the
     * posting thread.
     */
    @Subscribe
    public void onTrackedEvent(Event event) {
        if (mConfig == null || event == null) {
            return;
        }

        // Enrichment runs once before the loop, so every enabled service receives the same
        // enriched event.
        Event finalEvent = getEnrichedEvent(event, mConfig.getEventEnrichments());
        for (EventTrackerService service : mConfig.getServices()) {
            if (service.enabled()) {
                service.handleEvent(finalEvent);
            }
        }
    }

    /**
     * Nothing is tracked unless NewUserLogicHolder allows it. When allowed, an onboarding signup
     * log event built from source first goes to the enabled services, and then each enabled
     * service gets trackSignupEvent with the original, unenriched event.
     */
    public void trackSignupEvent(Event event, String source, String accountId) {
        if (mNewUserLogicHolder.shouldTrackNewUSerSignup()) {
            trackLogEvent(OnBoardingEventFactory.Companion.createOnBoardingSignupEventLog(source));

            for (EventTrackerService service : mConfig.getServices()) {
                if (service.enabled()) {
                    service.trackSignupEvent(event, source, accountId);
                }
            }
        }
    }

    /**
     * Log events bypass EventBus and enrichment and reach enabled services directly through
     * handleEvent.
     */
    public void trackLogEvent(LogEvent logEvent) {
        for (EventTrackerService service : mConfig.getServices()) {
            if (service.enabled()) {
                service.handleEvent(logEvent);
            }
        }
    }

    /**
     * Each enrichment receives the previous one's result, so order matters: with enrichments A
     * then B, the services get B.enrich(A.enrich(event)). An empty list returns the event
     * unchanged.
     */
    private Event getEnrichedEvent(Event event, List<EventEnrichment> enrichments) {
        Event newEvent = event;
        for (EventEnrichment enrichment : enrichments) {
            newEvent = enrichment.enrich(newEvent);
        }
        return newEvent;
    }
}
