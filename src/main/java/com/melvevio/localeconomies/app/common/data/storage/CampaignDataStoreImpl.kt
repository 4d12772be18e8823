/*
 * Keeps campaigns in memory. set(list) stores a fresh mutable copy, so later edits here never
 * touch the caller's list.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.network.models.Campaign

import javax.inject.Inject

class CampaignDataStoreImpl @Inject constructor() : CampaignDataStore {
    override var campaigns: MutableList<Campaign>? = null

    override fun set (campaign: Campaign, position: Int) {
        // This does nothing until a list has been stored, and a position outside the list throws.
        campaigns?.set(position, campaign)
    }

    override fun set (campaigns: List<Campaign>) {
        this.campaigns = campaigns.toMutableList()
    }
}
