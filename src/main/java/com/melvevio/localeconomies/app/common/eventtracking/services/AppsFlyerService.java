/*
 * Forwards business events and user identity to the AppsFlyer SDK, and marks a completed signup in
 * NewUserLogicHolder. handleEvent sends every BUSINESS event except SIGNUP. The signup event goes
 * through trackSignupEvent instead, which sets the user id and email before tracking, so the event
 * is attributed to that user. On construction the service registers itself as the SDK's conversion
 * listener, but all four listener callbacks do nothing. enabled() switches the service off in the
 * QA environment.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.BusinessEventName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppsFlyerService implements EventTrackerService, AppsFlyerConversionListener {

    private final Context mContext;
    private final AppsFlyerLib mAppsFlyerLib;
    private final NewUserLogicHolder mNewUserLogicHolder;

    @Inject
    AppsFlyerService(@AppContext Context context, AppsFlyerLib appsFlyerLib, NewUserLogicHolder newUserLogicHolder) {
        // mContext must be assigned before registerConversionListener, because that call passes
        // it.
        mContext      = context;
        mAppsFlyerLib = appsFlyerLib;
        mAppsFlyerLib.registerConversionListener(mContext, this);
        mNewUserLogicHolder = newUserLogicHolder;
    }

    //////////////////////////////////  EventTrackerService //////////////////////////////////
    @Override
    public void handleEvent(Event event) {
        // Leaving out SIGNUP keeps the signup event from being sent here as well as in
        // trackSignupEvent.
        if (event.getType() == EventType.BUSINESS && !event.getEventName().equals(BusinessEventName.SIGNUP.getName())) {
            mAppsFlyerLib.trackEvent(mContext, event.getEventName(), convertMapToAppsFlyerFormat(event.getParameters()));
        }
    }

    @Override
    public void onUserLoggedOut() {
    }

    /**
     * Copies the entries into a Map<String, Object>, the type trackEvent takes. Java generics do
     * not let a Map<String, String> be passed in its place. An empty input gives an empty map.
     */
    private Map<String, Object> convertMapToAppsFlyerFormat(Map<String, String> parameters) {
        Map<String, Object> parametersToReturn = new HashMap<>();
        for (String key : parameters.keySet()) {
            parametersToReturn.put(key, parameters.get(key));
        }
        return parametersToReturn;
    }

    @Override
    public void onUserRegistered(EventTrackingAnalyticsServiceAccount account) {
        mAppsFlyerLib.setCustomerUserId(account.getId());
        mAppsFlyerLib.setUserEmails(account.getEmail());
    }

    /**
     * Does the same as onUserRegistered. Logging out clears neither value, because onUserLoggedOut
     * is empty.
     */
    @Override
    public void onUserLoggedIn(EventTrackingAnalyticsServiceAccount account) {
        mAppsFlyerLib.setCustomerUserId(account.getId());
        mAppsFlyerLib.setUserEmails(account.getEmail());
    }

    @Override
    public boolean enabled() {
        return !Environment.isQa();
    }

    @Override
    public void trackSignupEvent(Event event, String userId, String userEmail) {
        mAppsFlyerLib.setCustomerUserId(userId);
        mAppsFlyerLib.setUserEmails(userEmail);
        mAppsFlyerLib.trackEvent(mContext, event.getEventName(), convertMapToAppsFlyerFormat(event.getParameters()));
        // Runs only after trackEvent returns, so the holder is updated once the event has been
        // handed to the SDK.
        mNewUserLogicHolder.setUserPreformedSignupProcess();
    }

    //////////////////////////////////  AppsFlyerConversionListener //////////////////////////////////
    @Override
    public void onInstallConversionDataLoaded(Map<String, String> map) {

    }

    @Override
    public void onInstallConversionFailure(String s) {

    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {

    }

    @Override
    public void onAttributionFailure(String s) {

    }
}
