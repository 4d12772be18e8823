/*
 * Describes a notification, either parsed by Gson from server JSON or built on the device. The
 * type is fixed at construction. Any caller can set id, createdAt, isRead and placeholders, but
 * defaultNotificationMessage can only be set inside this class or by Gson's reflection.
 * createReferralInvite builds an unread REFERRAL_INVITE with a random UUID and the current time.
 */
package com.melvevio.localeconomies.app.common.network.models.socket.notification

import com.melvevio.localeconomies.app.common.network.deserializers.StringTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

open class ServerNotification(val type: NotificationType) {

    var id: String? = null

    var createdAt: Date? = null

    var isRead: Boolean = false

    @SerializedName("default")
    var defaultNotificationMessage: DefaultNotificationMessage? = null
        private set

    @JsonAdapter(StringTypeAdapter::class)
    var placeholders: String? = null

    /**
     * Gson matches JSON strings to these constants by their SerializedName; NO_TYPE has none, so
     * it matches only its own name.
     */
    enum class NotificationType {
        NO_TYPE,
        @SerializedName("REFERRAL_INVITE")
        REFERRAL_INVITE,
        @SerializedName("REFERRAL_INVITE_CAMPAIGN_POC")
        REFERRAL_INVITE_CAMPAIGN_POC,
        @SerializedName("REFERRAL_SUCCESS")
        REFERRAL_SUCCESS
    }

    companion object {

        @JvmStatic
        fun createReferralInvite(placeholders: String?): ServerNotification {
            val notification = ServerNotification(NotificationType.REFERRAL_INVITE)
            notification.id = UUID.randomUUID().toString()
            notification.createdAt = Date(System.currentTimeMillis())
            notification.isRead = false
            notification.defaultNotificationMessage = null
            notification.placeholders = placeholders
            return notification
        }
    }
}
