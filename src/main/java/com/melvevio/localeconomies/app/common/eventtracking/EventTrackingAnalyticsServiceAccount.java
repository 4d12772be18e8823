/*
 * Collects what tracking services need to know about a signed-in account, for EventTrackingManager
 * to pass to each enabled service's onUserLoggedIn or onUserRegistered. The constructor reads id,
 * type, name, thumbnail and creation time from an Account and email and phone from a User through
 * UserUtil. It stores every other argument as passed. All fields are final and the getters only
 * return them.
 */
package com.melvevio.localeconomies.app.common.eventtracking;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.data.storage.UserUtil;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;

import java.util.Map;

import javax.inject.Inject;

public class EventTrackingAnalyticsServiceAccount {

    private final String id;
    private final String type;
    private final String name;
    private final String thumbnail;
    private final String createdAt;
    private final Money balance;
    private final Money cryptoBalance;
    private final Community community;
    /**
     * Both permission statuses are kept exactly as passed; no parsing or validation happens here.
     */
    private final String notificationPermissionStatus;
    private final String locationPermissionStatus;
    private final String email;
    private final String phone;
    private final boolean isPINCodeSet;
    /**
     * Holds the very map reference passed to the constructor, so entries added to that map later
     * are visible through the getter.
     */
    private final Map<RemoteConfigParameterKey, String> remoteConfigKeyValues;
    private final String firstReferrer;

    /**
     * EventTrackingAnalyticsServiceAccount_Factory builds this from one Money provider for both
     * balance arguments and one String provider for all three String arguments, so those values
     * depend on what those providers return on successive calls.
     */
    @Inject
    public EventTrackingAnalyticsServiceAccount(Account account, Money balance, Money cryptoBalance, Community community,
                                                User user,
                                                String notificationPermissionStatus,
                                                String locationPermissionStatus,
                                                boolean isPINCodeSet,
                                                Map<RemoteConfigParameterKey, String> remoteConfigKeyValues,
                                                String firstReferrer) {
        // Account values are read once here, so later getters return what the Account held at
        // construction.
        this.id = account.getId();
        this.type = account.getType();
        this.name = account.getName();
        this.thumbnail = account.getThumbnail();
        // The creation time is turned into text once with toString, so a null creation time throws
        // NullPointerException during construction.
        this.createdAt = account.getCreatedAt().toString();
        this.balance = balance;
        this.cryptoBalance = cryptoBalance;
        this.community = community;
        this.notificationPermissionStatus = notificationPermissionStatus;
        this.locationPermissionStatus = locationPermissionStatus;
        // Only the email and phone taken from the User are kept; the User object itself is not
        // stored.
        this.email = UserUtil.getUserEmail(user);
        this.phone = UserUtil.getUserPhone(user);
        this.isPINCodeSet = isPINCodeSet;
        this.remoteConfigKeyValues = remoteConfigKeyValues;
        this.firstReferrer = firstReferrer;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Money getBalance() {
        return balance;
    }

    public Community getCommunity() {
        return community;
    }

    public String getNotificationPermissionStatus() {
        return notificationPermissionStatus;
    }

    public String getLocationPermissionStatus() {
        return locationPermissionStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Map<RemoteConfigParameterKey, String> getRemoteConfigKeyValues() {
        return remoteConfigKeyValues;
    }

    public boolean isPINCodeSet() {
        return isPINCodeSet;
    }

    public Money getCryptoBalance() {
        return cryptoBalance;
    }

    public String getFirstReferrer() {
        return firstReferrer;
    }
}
