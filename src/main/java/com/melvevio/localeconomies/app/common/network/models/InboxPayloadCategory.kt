/*
 * Payload categories, where only "campaign" has a JSON name and UNDEFINED has none.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class InboxPayloadCategory {

    @SerializedName("campaign")
    CAMPAIGN,

    UNDEFINED
}
