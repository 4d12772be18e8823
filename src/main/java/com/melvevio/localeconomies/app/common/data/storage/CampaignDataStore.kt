/*
 * Declares an in-memory holder of campaigns that can be replaced whole or one position at a time.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.network.models.Campaign

interface CampaignDataStore {
    var campaigns: MutableList<Campaign>?

    fun set(campaign: Campaign, position: Int)

    fun set(campaigns: List<Campaign>)
}
