/*
 * Payload kinds, where JSON "popup" and "progress" map to JOIN_POPUP and CLAIM_POPUP respectively.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class InboxPayloadType {

    @SerializedName("popup")
    JOIN_POPUP,

    @SerializedName("progress")
    CLAIM_POPUP,

    UNDEFINED
}
