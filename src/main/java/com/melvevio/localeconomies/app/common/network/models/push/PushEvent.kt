/*
 * Models a push event from the server: ColuResponse carries the payload of type T, and name tells
 * which kind of event it is. Gson maps the JSON event name to EventType through each
 * SerializedName, and PushFilter repeats those names as string constants for code that matches raw
 * names.
 */
package com.melvevio.localeconomies.app.common.network.models.push

import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.google.gson.annotations.SerializedName

class PushEvent<T> : ColuResponse<T>() {

    /**
     * Keeps UNDEFINED when the JSON carries no name field.
     */
    val name: EventType = EventType.UNDEFINED

    enum class EventType {
        UNDEFINED,
        @SerializedName("newTransaction")
        NEW_TRANSACTION,
        @SerializedName("newNotification")
        NEW_NOTIFICATION,
        @SerializedName("kycNotification")
        NEW_KYC_NOTIFICATION,
        @SerializedName("campaignProgressUpdate")
        CAMPAIGN_PROGRESS_UPDATE
    }

    interface PushFilter {
        companion object {
            const val EVENT_NAME_TRANSACTION = "newTransaction"
            const val EVENT_NAME_UNDEFINED = "undefined"
            const val EVENT_NAME_NEW_NOTIFICATION = "newNotification"
            const val EVENT_NAME_KYC_NOTIFICATION = "kycNotification"
            const val EVENT_NAME_CAMPAIGN_PROGRESS_UPDATE = "campaignProgressUpdate"
            const val EVENT_NAME_NEW_MESSAGE = "newMessage"
        }
    }
}
