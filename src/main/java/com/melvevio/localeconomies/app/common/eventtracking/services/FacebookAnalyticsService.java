/*
 * Forwards business events to Facebook's app-events logger and logs a completed registration when
 * a user signs up. handleEvent accepts only events that are both typed BUSINESS and instances of
 * BusinessEvent, then switches on the business event name. Money-in, send-money and referral
 * events go through FacebookEventAdapter to standard Facebook events, and any other name is logged
 * under its own event name. Login, logout and signup-funnel calls send nothing, and the service
 * reports itself disabled in the QA environment.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.content.Context;
import android.text.TextUtils;

import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.events.BusinessEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

import javax.inject.Inject;

public class FacebookAnalyticsService implements EventTrackerService {


  /**
   * Created once from the application context in the constructor and used for every event this
   * instance sends.
   */
  private final AppEventsLogger mAppEventsLogger;

  @Inject
  FacebookAnalyticsService(@AppContext Context appContext) {
    mAppEventsLogger = AppEventsLogger.newLogger(appContext);
  }

  @Override
  public void handleEvent(Event event) {
    if (event.getType() == EventType.BUSINESS && event instanceof BusinessEvent) {
      BusinessEvent businessEvent = (BusinessEvent) event;
      String eventName = businessEvent.getEventName();

      switch (businessEvent.getBusinessEventName()) {
        case MONEY_IN:
          Map<String, String> params = event.getParameters();
          // The currency name and community name are read from the event's string parameters; a
          // missing key gives null, which the check below treats as empty, so nothing is logged.
          String currencySymbol = params.get(EventAdditionalParameter.BACKED_BY_CURRENCY_NAME.getName());
          String communityId = params.get(EventAdditionalParameter.COMMUNITY_NAME.getName());

          if (!TextUtils.isEmpty(communityId) && !TextUtils.isEmpty(currencySymbol)) {
            FacebookEventAdapter.logMoneyInEvent(mAppEventsLogger, currencySymbol, communityId);
          }
          break;
        case SEND_MONEY:
          FacebookEventAdapter.logSendMoneyEvent(mAppEventsLogger, event);
          break;
        case SUCCESSFUL_REFERRAL:
          FacebookEventAdapter.logSuccessfulReferralEvent(mAppEventsLogger);
          break;
        default:
          // A business event with no Facebook mapping is logged under its own name, with no
          // parameters.
          mAppEventsLogger.logEvent(eventName);
      }
    }
  }

  @Override
  public void onUserLoggedIn(EventTrackingAnalyticsServiceAccount account) {
  }

  @Override
  public void onUserRegistered(EventTrackingAnalyticsServiceAccount account) {
    FacebookEventAdapter.logRegistrationEvent(mAppEventsLogger);
  }

  @Override
  public void onUserLoggedOut() {
  }

  @Override
  public boolean enabled() {
    return !Environment.isQa();
  }

  @Override
  public void trackSignupEvent(Event event, String eventFunnelName, String userId) {
    //NA
  }
}
