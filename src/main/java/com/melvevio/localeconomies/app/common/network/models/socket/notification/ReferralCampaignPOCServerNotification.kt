/*
 * Builds, on the device, a notification for the referral campaign POC that carries
 * FirebaseReferralDialogPOCData next to the usual ServerNotification fields. The constructor is
 * private, so create is the only way to get one; it fixes the type to REFERRAL_INVITE_CAMPAIGN_POC
 * and fills in id, time, read state and placeholders.
 */
package com.melvevio.localeconomies.app.common.network.models.socket.notification

import com.melvevio.localeconomies.app.common.network.models.FirebaseReferralDialogPOCData
import java.util.Date
import java.util.UUID

class ReferralCampaignPOCServerNotification : ServerNotification {

    val referralDialogPOCData: FirebaseReferralDialogPOCData

    private constructor(referralDialogPOCData: FirebaseReferralDialogPOCData) : super(NotificationType.REFERRAL_INVITE_CAMPAIGN_POC) {
        this.referralDialogPOCData = referralDialogPOCData
    }

    companion object {

        @JvmStatic
        fun create(
            referralDialogPOCData: FirebaseReferralDialogPOCData,
            placeholders: String
        ): ReferralCampaignPOCServerNotification {
            val notification = ReferralCampaignPOCServerNotification(referralDialogPOCData)
            // defaultNotificationMessage has a private setter in ServerNotification, so it stays
            // null on these notifications.
            notification.id = UUID.randomUUID().toString()
            notification.createdAt = Date(System.currentTimeMillis())
            notification.isRead = false
            notification.placeholders = placeholders
            return notification
        }
    }
}
