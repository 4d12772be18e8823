/*
 * Keeps pending server notifications keyed by id and publishes each newly accepted one to
 * subscribers. addNotification validates a notification, stores it and pushes it into a relay
 * exposed as a buffered Flowable. setNotifications replaces the whole set, markNotificationRead
 * removes one, and getNextNotification hands out any one still pending. The map is static and
 * shared by all instances, while each instance has its own relay. Corrupted placeholders or
 * default messages are logged to Crashlytics during validation.
 */
package com.melvevio.localeconomies.app.common.notification;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.network.models.socket.notification.DefaultNotificationMessage;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.placeholder.ReferralInvitePlaceHolder;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.placeholder.ReferralSuccessPlaceHolder;
import com.melvevio.localeconomies.app.common.utils.QueueRelay;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationStorage {

    private static final Gson sGson = new GsonBuilder().create();

    /**
     * Shared by every instance; HashMap iteration order does not follow arrival order.
     */
    private static Map<String, ServerNotification> sNotifications = new HashMap<>();

    /**
     * Receives only notifications that addNotification newly stores. BUFFER below keeps every
     * emitted item until subscribers request it, so none are dropped.
     */
    private final QueueRelay<ServerNotification> mNotificationRelay = QueueRelay.create();

    @Inject NotificationStorage() {
    }

    public Flowable<ServerNotification> getNotificationFlowable() {
        return mNotificationRelay.toFlowable(BackpressureStrategy.BUFFER);
    }

    public void setNotifications(List<ServerNotification> notifications) {
        // An empty list leaves current notifications in place. A non-empty list clears them first,
        // so anything missing from the new list is dropped, and each entry is revalidated and
        // re-emitted.
        if (!notifications.isEmpty()) {
            sNotifications.clear();
            for (ServerNotification notification : notifications) {
                addNotification(notification);
            }
        }
    }

    /**
     * @param notification to store
     * @return true if notification was added, false otherwise
     */
    public boolean addNotification(ServerNotification notification) {
        String notificationId = notification.getId();
        // Validation runs first, so an invalid notification never reaches the map. For a duplicate
        // id, put still replaces the stored entry but returns the old one, so the result is false
        // and nothing is emitted; adding id A twice keeps the second object and emits only the
        // first.
        boolean isAdded = isNotificationValid(notification) && sNotifications.put(notificationId, notification) == null;
        if (isAdded) {
            mNotificationRelay.accept(notification);
        }

        return isAdded;
    }

    public boolean markNotificationRead(String notificationId) {
        // Returns false for unknown ids; removing an entry is what stops getNextNotification from
        // returning it.
        if (sNotifications.containsKey(notificationId)) {
            sNotifications.remove(notificationId);
            return true;
        }

        return false;
    }

    public ServerNotification getNextNotification() {

        // Copies all values to take one, so which notification comes first follows HashMap order;
        // null means nothing is pending.
        ArrayList<ServerNotification> queue = new ArrayList<>(sNotifications.values());

        if (!queue.isEmpty()) {
            return queue.get(0);
        } else {
            return null;
        }
    }

    private boolean isNotificationValid(ServerNotification notification) {
        final String notificationId = notification.getId();

        // A missing id is rejected before the type is checked, since the id is the map key.
        if (notificationId == null) {
            Crashlytics.log("Server notification received without notification id");
            return false;
        }

        switch (notification.getType()) {
            case NO_TYPE:
                return isDefaultNotificationValid(notification);
            case REFERRAL_INVITE:
                // Placeholders that parse to null fall back to the default message, so the
                // notification is kept if it has a complete title and body.
                ReferralInvitePlaceHolder referralNotificationPlaceholders = sGson.fromJson(notification.getPlaceholders(), ReferralInvitePlaceHolder.class);
                if (referralNotificationPlaceholders == null) {
                    return isDefaultNotificationValid(notification);
                }
                // Needs a non-zero bonus and a non-empty currency name. For example, bonus 0 with
                // a name set fails, is logged, and then the default message decides.
                if (referralNotificationPlaceholders.getBonusAmount() != 0
                        && !TextUtils.isEmpty(referralNotificationPlaceholders.getCurrencyName())) {
                    return true;
                }
                logPlaceholderIssue(notificationId, referralNotificationPlaceholders.getBonusAmount(), referralNotificationPlaceholders.getCurrencyName());
                return isDefaultNotificationValid(notification);
            case REFERRAL_SUCCESS:
                ReferralSuccessPlaceHolder referralSuccessNotificationPlaceholders = sGson.fromJson(notification.getPlaceholders(), ReferralSuccessPlaceHolder.class);
                if (referralSuccessNotificationPlaceholders == null) {
                    return isDefaultNotificationValid(notification);
                }
                // The success type also needs a non-empty referee name; on failure all three
                // values are logged before the fallback.
                if (referralSuccessNotificationPlaceholders.getBonusAmount() != 0
                        && !TextUtils.isEmpty(referralSuccessNotificationPlaceholders.getCurrencyName())
                        && !TextUtils.isEmpty(referralSuccessNotificationPlaceholders.getRefereeName())) {
                    return true;
                }
                logPlaceholderIssue(notificationId, referralSuccessNotificationPlaceholders.getBonusAmount(),
                        referralSuccessNotificationPlaceholders.getCurrencyName(), referralSuccessNotificationPlaceholders.getRefereeName());
                return isDefaultNotificationValid(notification);
            default:
                // Any other type, including the campaign invite, is accepted without placeholder
                // checks.
                return true;
        }
    }

    private boolean isDefaultNotificationValid(ServerNotification notification) {
        DefaultNotificationMessage defaultNotificationMessage = notification.getDefaultNotificationMessage();
        final String notificationId = notification.getId();

        // True only when the message exists with a non-empty title and body. An incomplete message
        // is logged and the helper returns false; a null message returns false without logging.
        return defaultNotificationMessage != null &&
                (!TextUtils.isEmpty(defaultNotificationMessage.getBody()) && !TextUtils.isEmpty(defaultNotificationMessage.getTitle()) ||
                        messageDefaultNotificationCorrupted(notificationId, defaultNotificationMessage.getTitle(), defaultNotificationMessage.getBody()));
    }

    private void logPlaceholderIssue(String notificationId, int bonusAmount, String currencyName) {
        Crashlytics.log("Server notification (id:" + notificationId + ") placeholders are corrupted. " +
                "bonusAmount: " + bonusAmount
                + " currencyName: " + currencyName);
    }

    private void logPlaceholderIssue(String notificationId, int bonusAmount, String currencyName, String refereedName) {
        Crashlytics.log("Server notification (id:" + notificationId + ") placeholders are corrupted. " +
                "bonusAmount: " + bonusAmount
                + " currencyName: " + currencyName +
                " refereedName: " + refereedName);
    }

    // Logs the corrupted default message; always returns false so it can end a validity check
    private boolean messageDefaultNotificationCorrupted(String notificationId, String title, String body) {
        Crashlytics.log("Server notification (id:" + notificationId + ") default message is corrupted. " +
                "title: " + title +
                " body: " + body);
        return false;
    }
}
