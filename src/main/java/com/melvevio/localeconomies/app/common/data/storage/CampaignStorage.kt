/*
 * Declares a store of per-campaign "checked" flags for get-more-coins campaigns, along with a
 * clear operation and key prefix constants. Every member is marked deprecated.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

interface CampaignStorage {

    @Deprecated("Delete When Possible")
    fun clear()

    @Deprecated("Delete When Possible")
    fun setGetMoreCoinsCampaignChecked(getMoreCoinsCampaign: GetMoreCoinsCampaign)

    /**
     * Looked up by campaign id alone, whereas marking takes the whole campaign object.
     */
    @Deprecated("Delete When Possible")
    fun isGetMoreCoinsCampaignChecked(campaignId: String): Boolean

    @Deprecated("Delete When Possible")
    companion object {
        @Deprecated("Delete When Possible")
        const val CAMPAIGN_PREFIX = "campaign"
        @Deprecated("Delete When Possible")
        const val CHECKED_PREFIX = "checked"
        @Deprecated("Delete When Possible")
        const val GET_MORE_COINS_CAMPAIGN_PREFIX = "get_more_coins_campaign"
        @Deprecated("Delete When Possible")
        const val DISMISSED_MESSAGE_PREFIX = "dismissed_message"
    }
}
