/*
 * Inbox message states, where Gson maps each annotated JSON string to its constant and UNDEFINED
 * has no JSON name.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class InboxMessageStatus {
    @SerializedName("new")
    NEW,

    @SerializedName("sent")
    SENT,

    @SerializedName("received")
    RECEIVED,

    @SerializedName("precessed")
    PROCESSED,

    UNDEFINED
}
