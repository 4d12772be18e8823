/*
 * Sends app events to Mixpanel and keeps the Mixpanel people profile of the logged-in account up
 * to date. handleEvent tracks analytics, log and business events with their string parameters as
 * properties, skipping only log events that are info-level network logs. It also copies an
 * analytics event's balance onto the profile. Registration aliases the account id to the current
 * Mixpanel identity, login identifies the account and writes its details, balances, permissions
 * and remote-config values to the profile, and logout resets the identity. The Mixpanel instance,
 * first referrer and push sender id are fixed at construction, and the service is always enabled.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.content.Context;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.qualifiers.FirstReferer;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class MixPanelService implements EventTrackerService {

  /**
   * Mixpanel tweak for showing the location permission; it holds true unless Mixpanel supplies
   * another value.
   */
  public interface MixPanelTweaks {
    Tweak<Boolean> showLocationPermission = MixpanelAPI.booleanTweak("show location permission", true);
  }

  /**
   * Keys beginning with a dollar sign are Mixpanel's reserved profile properties; the others are
   * custom.
   */
  private static final String PARAM_CREATED = "$created";
  private static final String PARAM_DISTINCT_ID = "$distinct_id";
  private static final String PARAM_FIRST_REFERRER = "first_referrer";
  private static final String PARAM_NAME = "$name";

  private static final String PARAM_EMAIL = "$email";
  private static final String PARAM_PHONE = "$phone";

  /**
   * These profile keys reuse the event parameter names, so a value such as the balance has the
   * same name in events and on the profile.
   */
  private static final String ACCOUNT_ID = EventAdditionalParameter.ACCOUNT_ID.getName();
  private static final String PARAM_BALANCE = EventAdditionalParameter.BALANCE.getName();
  private static final String PARAM_CRYPTO_BALANCE = EventAdditionalParameter.BALANCE_CRYPTO.getName();
  private static final String PARAM_COMMUNITY = EventAdditionalParameter.COMMUNITY_NAME.getName();
  private static final String LOCATION_PERMISSION = EventAdditionalParameter.LOCATION_PERMISSION.getName();
  private static final String NOTIFICATION_PERMISSION = EventAdditionalParameter.NOTIFICATION_PERMISSION.getName();

  private final MixpanelAPI mMixPanel;
  private final String mFirstReferrer;
  private final String mGcmSenderId;

  @Inject
  MixPanelService(@AppContext Context appContext,
                  @FirstReferer String firstReferrer) {

    mMixPanel = MixpanelAPI.getInstance(appContext, Environment.getMixPanelApiKey());
    mFirstReferrer = firstReferrer;
    // Sender id for push registration, passed to initPushHandling at login.
    mGcmSenderId = appContext.getString(R.string.gcm_defaultSenderId);
  }

  @Override
  public void handleEvent(Event event) {

    if (event.getType() == EventType.ANALYTICS || event.getType() == EventType.LOG || event.getType() == EventType.BUSINESS) {
      String logEventType = event.getParameters().get(LogEventParameter.LOG_EVENT_TYPE.getName());
      String logEventLevel = event.getParameters().get(LogEventParameter.LOG_EVENT_LEVEL.getName());
      // Both comparisons are null-safe: a missing type or level counts as not network or not info,
      // so the event is still tracked.
      boolean isNetworkEventType = logEventType != null && logEventType.equals(LogEvent.Type.NETWORK.getName());
      boolean isInfoEventLevel = logEventLevel != null && logEventLevel.equals(LogEvent.Level.INFO.getName());

      // Info-level network logs are not tracked
      if (event.getType() != EventType.LOG || !isNetworkEventType || !isInfoEventLevel) {
        mMixPanel.track(event.getEventName(), new JSONObject(event.getParameters()));
      }
    }

    if (event.getType() == EventType.ANALYTICS) {
      // An analytics event that carries a balance also updates the profile, so the profile keeps
      // the last balance reported.
      if (event.getParameters().containsKey(EventAdditionalParameter.BALANCE.getName())) {

        String balance = event.getParameters().get(EventAdditionalParameter.BALANCE.getName());
        mMixPanel.getPeople().set(PARAM_BALANCE, balance);
      }
    }
  }

  @Override
  public void onUserRegistered(EventTrackingAnalyticsServiceAccount account) {
    // Passing null as the original ties the account id to the device's current distinct id, so
    // events tracked before sign-up join the new account.
    mMixPanel.alias(account.getId(), null);
  }

  @Override
  public void onUserLoggedIn(EventTrackingAnalyticsServiceAccount account) {
    // A null account is ignored; a null balance or crypto balance is stored as the string "0".
    if (account != null) {
      Money balance = account.getBalance();
      String balanceStr = balance != null ? balance.toString() : "0";

      String cryptoBalanceStr = account.getCryptoBalance() != null ? account.getCryptoBalance().toString() : "0";

      // The account id is set on both the tracker and the people API, so later events and profile
      // writes go to the same user.
      mMixPanel.identify(account.getId());

      MixpanelAPI.People people = mMixPanel.getPeople();
      people.identify(account.getId());
      people.set(ACCOUNT_ID, account.getId());
      people.set(PARAM_DISTINCT_ID, account.getId());
      people.set(PARAM_NAME, account.getName());
      people.set(PARAM_CREATED, account.getCreatedAt());
      people.set(PARAM_FIRST_REFERRER, mFirstReferrer);
      people.set(PARAM_EMAIL, account.getEmail());
      people.set(PARAM_PHONE, account.getPhone());
      people.set(PARAM_BALANCE, balanceStr);
      people.set(PARAM_CRYPTO_BALANCE, cryptoBalanceStr);
      people.set(PARAM_COMMUNITY, account.getCommunity().getName());
      people.set(LOCATION_PERMISSION, account.getLocationPermissionStatus());
      people.set(NOTIFICATION_PERMISSION, account.getNotificationPermissionStatus());

      // Registers for push using the sender id read at construction.
      people.initPushHandling(mGcmSenderId);
      people.set(EventAdditionalParameter.SECURITY_PIN.getName(), account.isPINCodeSet());
      // Removes three properties stored under plain names; "created" is a different key from the
      // reserved "$created" set above.
      people.unset("User_Type");
      people.unset("created");
      people.unset("balance");

      Map<RemoteConfigParameterKey, String> keyValues = account.getRemoteConfigKeyValues();
      // Each remote config value is written under its key's event-tracking name, so the profile
      // shows which configuration this user received.
      for (Map.Entry<RemoteConfigParameterKey, String> entry : keyValues.entrySet()) {
        people.set(entry.getKey().eventTrackingKeyName(), entry.getValue());
      }
    }
  }

  @Override
  public void onUserLoggedOut() {
    // Clears the identity set at login, so events after logout are no longer tied to the account.
    mMixPanel.reset();
  }

  @Override
  public boolean enabled() {
    return true;
  }

  @Override
  public void trackSignupEvent(Event event, String eventFunnelName, String userId) {
    //NA
  }
}
