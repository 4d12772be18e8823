/*
 * Builds LogEvent records for UI state, HTTP traffic, push and socket activity, inbox messages and
 * several error sources. Each static method fills a fresh HashMap keyed by LogEventParameter with
 * string values, then hands it to the LogEvent constructor with a fixed LogEvent.Type and, except
 * in networkResponseEvent, a fixed level. The methods keep no state and can be called in any
 * order. newStateLog, networkResponseEvent, networkErrorEvent and inboxNoInitialMessagesErrorEvent
 * pass the modifiable map itself. The others pass a Collections.unmodifiableMap view of it.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.factory;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.TransactionUtil;
import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.push.PushManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class LogEventFactory {

    /**
     * Records a UI state snapshot as an INFO event of type UISTATE. The three strings are stored
     * unchanged, so a null argument becomes a null map value.
     */
    public static LogEvent newStateLog(String stateClassName,
                                       String stateUiState,
                                       String stateJson) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.STATE_CLASS_NAME, stateClassName);
        parameters.put(LogEventParameter.STATE_UI_STATE, stateUiState);
        parameters.put(LogEventParameter.STATE_JSON, stateJson);
        return new LogEvent(LogEvent.Type.UISTATE, LogEvent.Level.INFO, parameters);
    }


    /**
     * Describes a completed HTTP exchange at the level the caller chooses. url, sendTime and
     * ellipseTime must be non-null: url is dereferenced, and Long.toString and Double.toString
     * unbox their arguments, so a null throws NullPointerException. contentLength resolves to
     * String.valueOf(Object), so a null there is stored as the text "null".
     */
    public static LogEvent networkResponseEvent(int code, LogEvent.Level level, String message, String httpMethod, HttpUrl url
            , Long sendTime, Long contentLength, Double ellipseTime) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.NETWORK_EVENT_PATH, url.encodedPath());
        // HttpUrl.query() returns null when the URL has no query, and HashMap accepts null values,
        // so this entry can hold null.
        parameters.put(LogEventParameter.NETWORK_EVENT_QUERY, url.query());
        parameters.put(LogEventParameter.NETWORK_EVENT_HOST, url.host());
        parameters.put(LogEventParameter.NETWORK_EVENT_CODE, Integer.toString(code));
        parameters.put(LogEventParameter.NETWORK_EVENT_MESSAGE, message);
        parameters.put(LogEventParameter.NETWORK_EVENT_METHOD, httpMethod);
        parameters.put(LogEventParameter.NETWORK_EVENT_CONTENT_LENGTH, String.valueOf(contentLength));
        parameters.put(LogEventParameter.NETWORK_EVENT_ELLIPSE_TIME, Double.toString(ellipseTime));
        parameters.put(LogEventParameter.NETWORK_EVENT_SEND_TIME, Long.toString(sendTime));
        return new LogEvent(LogEvent.Type.NETWORK, level, parameters);
    }

    /**
     * Describes a request that produced no response, always at ERROR level. ITEM_TYPE and ACTION
     * hold the names of the NETWORK_ERROR and NETWORK parameters as values. url, sendTime and
     * ellipseTime follow the same null rules as in networkResponseEvent. e must be non-null,
     * though its message may be null.
     */
    public static LogEvent networkErrorEvent(String httpMethod, HttpUrl url
            , Long sendTime, Double ellipseTime, Exception e) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.ITEM_TYPE, LogEventParameter.NETWORK_ERROR.getName());
        parameters.put(LogEventParameter.ACTION, LogEventParameter.NETWORK.getName());
        parameters.put(LogEventParameter.NETWORK_EVENT_PATH, url.encodedPath());
        parameters.put(LogEventParameter.NETWORK_EVENT_QUERY, url.query());
        parameters.put(LogEventParameter.NETWORK_EVENT_HOST, url.host());
        parameters.put(LogEventParameter.NETWORK_EVENT_METHOD, httpMethod);
        parameters.put(LogEventParameter.NETWORK_EVENT_SEND_TIME, Long.toString(sendTime));
        parameters.put(LogEventParameter.NETWORK_EVENT_ELLIPSE_TIME, Double.toString(ellipseTime));
        parameters.put(LogEventParameter.NETWORK_EVENT_ERROR, e.getMessage());
        return new LogEvent(LogEvent.Type.NETWORK, LogEvent.Level.ERROR, parameters);
    }

    /**
     * Logs a failed transaction push as a NOTIFICATION event at INFO level. The vendor is stored
     * as its enum constant name in lower case. vendor and throwable are both dereferenced, so
     * neither may be null.
     */
    public static LogEvent transactionErrorEvent(String id, PushManager.Vendor vendor, Throwable throwable) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.PUSH_VENDOR, vendor.name().toLowerCase());
        parameters.put(LogEventParameter.TRANSACTION_ID, id);
        parameters.put(LogEventParameter.PUSH_ERROR, throwable.getMessage());
        return new LogEvent(LogEvent.Type.NOTIFICATION, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Reports a campaign's progress status as a SOCKET event. Only the vendor is transformed, by
     * lower-casing its name.
     */
    public static LogEvent campaignProgressEvent(String id, String status, PushManager.Vendor vendor) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.PUSH_VENDOR, vendor.name().toLowerCase());
        parameters.put(LogEventParameter.CAMPAIGN_ID, id);
        parameters.put(LogEventParameter.CAMPAIGN_PROGRESS_STATE, status);
        return new LogEvent(LogEvent.Type.SOCKET, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Logs an incoming transaction with its id and the id of its source account. The account
     * returned by TransactionUtil.getFromAccount is dereferenced without a check, so it must be
     * non-null for this call to succeed.
     */
    public static LogEvent transactionEvent(final ServerTransactionModel transactionModel, PushManager.Vendor vendor) {
        ServerAccountModel fromAccount = TransactionUtil.getFromAccount(transactionModel);
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.PUSH_VENDOR, vendor.name().toLowerCase());
        parameters.put(LogEventParameter.TRANSACTION_ID, transactionModel.getId());
        parameters.put(LogEventParameter.TRANSACTION_SOURCE, fromAccount.getId());
        return new LogEvent(LogEvent.Type.SOCKET, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Same type, level and vendor handling as transactionErrorEvent, with the id stored under
     * NOTIFICATION_ID.
     */
    public static LogEvent notificationErrorEvent(String id, PushManager.Vendor vendor, Throwable throwable) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.PUSH_VENDOR, vendor.name().toLowerCase());
        parameters.put(LogEventParameter.NOTIFICATION_ID, id);
        parameters.put(LogEventParameter.PUSH_ERROR, throwable.getMessage());
        return new LogEvent(LogEvent.Type.NOTIFICATION, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Carries no vendor, but still stores the error text under PUSH_ERROR.
     */
    public static LogEvent inboxMessageErrorEvent(String id, Throwable throwable) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.MESSAGE_ID, id);
        parameters.put(LogEventParameter.PUSH_ERROR, throwable.getMessage());
        return new LogEvent(LogEvent.Type.NOTIFICATION, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Captures the selected community's settings, as an ERROR NOTIFICATION event, when the inbox
     * has no initial messages. All seven keys are always written, and each value falls back to an
     * empty string when the state, the community or its features are null. A null currentUserState
     * therefore yields seven empty strings.
     */
    public static LogEvent inboxNoInitialMessagesErrorEvent(CurrentUserState currentUserState) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        Community currentCommunity = currentUserState != null ? currentUserState.getSelectedCommunity() : null;
        String communityId = currentCommunity != null ? currentCommunity.getId() : "";
        String bftJoin = "";
        String aftJoinNew = "";
        String aftJoinExisting = "";
        if (currentCommunity != null && currentCommunity.getFeatures() != null) {
            // The three force-join texts are all or nothing. If the before-join and new-user texts
            // are set but the existing-user texts are null, all three stay "".
            if (currentCommunity.getFeatures().getBeforeForceJoinTexts() != null
                    && currentCommunity.getFeatures().getAfterForceJoinNewUsersTexts() != null
                    && currentCommunity.getFeatures().getAfterForceJoinExistingUsersTexts() != null) {
                bftJoin = currentCommunity.getFeatures().getBeforeForceJoinTexts().toString();
                aftJoinNew = currentCommunity.getFeatures().getAfterForceJoinNewUsersTexts().toString();
                aftJoinExisting = currentCommunity.getFeatures().getAfterForceJoinExistingUsersTexts().toString();
            }
        }
        String mailAppReq = "";
        if (currentCommunity != null && currentCommunity.getFeatures() != null) {
            // A null approval flag is logged as "" rather than "null".
            mailAppReq = currentCommunity.getFeatures().getRequireMarketMailAprove() != null ? currentCommunity.getFeatures().getRequireMarketMailAprove().toString() : "";
        }
        String isAllowCObR = "";
        if (currentCommunity != null && currentCommunity.getFeatures() != null) {
            // Holds the literal "true" or "false" whenever features exist, so "" means the flag
            // was unknown.
            isAllowCObR = currentCommunity.getFeatures().isAllowCityRewards() ? "true" : "false";
        }
        String coInType = "";
        // Depends only on the user state, so it is filled even when no community is selected.
        if (currentUserState != null && currentUserState.getCityRewardsOptInType() != null) {
            coInType = currentUserState.getCityRewardsOptInType().name();
        }
        parameters.put(LogEventParameter.COMMUNITY_BEFORE_FORCE_JOIN_TEXT, bftJoin);
        parameters.put(LogEventParameter.COMMUNITY_AFTER_FORCE_JOIN_NEW_USER_TEXT, aftJoinNew);
        parameters.put(LogEventParameter.COMMUNITY_AFTER_FORCE_JOIN_EXISTING_USER_TEXT, aftJoinExisting);
        parameters.put(LogEventParameter.COMMUNITY_MAIL_APPROVAL_REQUIRED, mailAppReq);
        parameters.put(LogEventParameter.USER_IS_ALLOW_CITY_REWARDS, isAllowCObR);
        parameters.put(LogEventParameter.USER_CITY_REWARDS_OPT_IN_TYPE, coInType);
        parameters.put(LogEventParameter.COMMUNITY_ID, communityId);
        return new LogEvent(LogEvent.Type.NOTIFICATION, LogEvent.Level.ERROR, parameters);
    }

    /**
     * getType() must return non-null, because name() is called on it.
     */
    public static LogEvent notificationEvent(final ServerNotification notification, PushManager.Vendor vendor) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.PUSH_VENDOR, vendor.name().toLowerCase());
        parameters.put(LogEventParameter.NOTIFICATION_ID, notification.getId());
        parameters.put(LogEventParameter.NOTIFICATION_TYPE, notification.getType().name());
        return new LogEvent(LogEvent.Type.NOTIFICATION, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Stores the four ZOOZ strings unchanged in an ERROR event of type ZOOZ.
     */
    public static LogEvent zoozError(final String usecase, final String errorCode, final String errorMessage,
                                     final String errorDescription) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.ZOOZ_METHOD, usecase);
        parameters.put(LogEventParameter.ZOOZ_ERROR_CODE, errorCode);
        parameters.put(LogEventParameter.ZOOZ_ERROR_MESSAGE, errorMessage);
        parameters.put(LogEventParameter.ZOOZ_ERROR_DESCRIPTION, errorDescription);
        return new LogEvent(LogEvent.Type.ZOOZ, LogEvent.Level.ERROR, Collections.unmodifiableMap(parameters));
    }

    /**
     * Values under the FACEBOOK_* keys are stored as given, apart from the token. The current
     * wall-clock milliseconds go under NETWORK_EVENT_SEND_TIME, so that value marks when this
     * event was built.
     */
    public static LogEvent facebookEvent(String token, String id, String email, String firstName, String lastName) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        // The access token is a secret; only its presence is logged
        parameters.put(LogEventParameter.FACEBOOK_ACCESS_TOKEN, token != null ? "***" : null);
        parameters.put(LogEventParameter.FACEBOOK_USER_ID, id);
        parameters.put(LogEventParameter.FACEBOOK_EMAIL, email);
        parameters.put(LogEventParameter.FACEBOOK_FIRST_NAME, firstName);
        parameters.put(LogEventParameter.FACEBOOK_LAST_NAME, lastName);
        parameters.put(LogEventParameter.NETWORK_EVENT_SEND_TIME, String.valueOf(System.currentTimeMillis()));
        return new LogEvent(LogEvent.Type.FACEBOOK, LogEvent.Level.INFO, Collections.unmodifiableMap(parameters));
    }

    /**
     * Logs a failed action at ERROR level with the exception message and the build-time
     * milliseconds. e must be non-null.
     */
    public static LogEvent facebookError(String action, Exception e) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.ACTION, action);
        parameters.put(LogEventParameter.FACEBOOK_ERROR_DESCRIPTION, e.getMessage());
        parameters.put(LogEventParameter.NETWORK_EVENT_SEND_TIME, String.valueOf(System.currentTimeMillis()));
        return new LogEvent(LogEvent.Type.FACEBOOK, LogEvent.Level.ERROR, Collections.unmodifiableMap(parameters));

    }

    /**
     * Wraps a single description in an ERROR event of type FIREBASE.
     */
    public static LogEvent firebaseRemoteConfigsError(String description) {
        Map<LogEventParameter, String> parameters = new HashMap<>();
        parameters.put(LogEventParameter.FIREBASE_ERROR_DESCRIPTION, description);
        return new LogEvent(LogEvent.Type.FIREBASE, LogEvent.Level.ERROR, Collections.unmodifiableMap(parameters));

    }


    /**
     * Pairs each constant with a lower-case label held in name. The methods above take
     * PushManager.Vendor instead and lower-case its constant name.
     */
    enum NotificationVendor {
        SocketIO("socketio"),
        Firebase("firebase");

        private final String name;

        NotificationVendor(String name) {
            this.name = name;
        }
    }

}
