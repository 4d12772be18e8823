/*
 * An inbox message as received from the server, where Gson fills id from the JSON "_id" field.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class InboxMessageServerModel(
    @SerializedName("_id") val id: String,
    val recipient: String,
    val payload: InboxMessagePayload,
    val status: InboxMessageStatus
)
