/*
 * Keeps get-more-coins "checked" flags in shared preferences, one boolean per campaign id. The
 * write and the read both build their key through the same formatter, so they always meet on one
 * entry.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

import javax.inject.Inject

class CampaignStorageImpl @Inject constructor(private val sharedPrefManager: SharedPrefManager) :
        CampaignStorage {

    override fun setGetMoreCoinsCampaignChecked(getMoreCoinsCampaign: GetMoreCoinsCampaign) {
        sharedPrefManager.persistData(formatGetMoreCoinsCampaignKey(getMoreCoinsCampaign.id), true)
    }

    override fun isGetMoreCoinsCampaignChecked(campaignId: String): Boolean {
        // An id that was never marked has no stored value and reads as false.
        return sharedPrefManager.getData(formatGetMoreCoinsCampaignKey(campaignId), Boolean::class.java) ?: false
    }

    /**
     * For id "42", the key is "get_more_coins_campaign_42_checked".
     */
    private fun formatGetMoreCoinsCampaignKey(campaignId: String) = "get_more_coins_campaign_${campaignId}_checked"

    override fun clear() {
    }
}
