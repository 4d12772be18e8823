/*
 * Request body for acknowledging inbox messages, serialized by Gson under the names messageIds and
 * status.
 */
package com.melvevio.localeconomies.app.common.network.services.inbox

import com.google.gson.annotations.SerializedName

data class AcknowledgeMessageBodyModel(
    @SerializedName("messageIds")
    var messageIds: List<String> = ArrayList(),
    @SerializedName("status")
    var status: String
)
