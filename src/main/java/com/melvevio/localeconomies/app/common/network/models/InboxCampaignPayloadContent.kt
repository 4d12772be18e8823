/*
 * Inbox payload content that points to a campaign id and a screen, both optional.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
open class InboxCampaignPayloadContent(
    @SerializedName(idKey) val campaignId: String?,
    @SerializedName(screenKey) val screen: String?
) : BaseInboxPayloadContent() {
    /**
     * The keys are const so the SerializedName annotations above can take them as arguments.
     */
    companion object {
        const val idKey = "campaignId"
        const val screenKey = "screen"
    }
}
