/*
 * Contract for each analytics backend. handleEvent receives tracked events, the three account
 * callbacks follow login state, trackSignupEvent carries the signup with user id and email, and
 * enabled() reports whether the service is active.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;

public interface EventTrackerService {
    void handleEvent(Event event);

    void onUserRegistered(EventTrackingAnalyticsServiceAccount account);

    void onUserLoggedIn(EventTrackingAnalyticsServiceAccount account);

    void onUserLoggedOut();

    boolean enabled();

    void trackSignupEvent(Event event, String userId, String userEmail);
}
