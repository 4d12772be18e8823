/*
 * Feeds Crashlytics with non-fatal error names and the logged-in user's identity. Only
 * NON_FATAL_LOGGED_ERROR events are handled, and only their names are logged, not their
 * parameters. Registration, logout and signup tracking do nothing, so identity is set only on
 * login and is never cleared on logout.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;
import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

public class CrashlyticsService implements EventTrackerService {

    @Inject
    CrashlyticsService() {
    }

    //////////////////////////////////  EventTrackerService //////////////////////////////////

    @Override
    public void handleEvent(Event event) {
        if (event.getType() == EventType.NON_FATAL_LOGGED_ERROR) {
            Crashlytics.log(event.getEventName());
        }
    }

    @Override
    public void onUserRegistered(EventTrackingAnalyticsServiceAccount account) {

    }

    @Override
    public void onUserLoggedIn(EventTrackingAnalyticsServiceAccount account) {
        // A null account leaves any previously set identity in place.
        if (account != null) {
            Crashlytics.setUserIdentifier(account.getId());
            Crashlytics.setUserName(account.getName());
            Crashlytics.setUserEmail(account.getEmail());
        }
    }

    @Override
    public void onUserLoggedOut() {

    }

    @Override
    public void trackSignupEvent(Event event, String userId, String userEmail) {

    }

    @Override
    public boolean enabled() {
        return true;
    }

}
