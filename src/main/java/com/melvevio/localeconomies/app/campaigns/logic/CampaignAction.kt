/*
 * Defines the two campaign actions: opening campaigns from an initial id with a location that may
 * be null, and a page change.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import android.location.Location

sealed class CampaignAction {

    data class IntentCampaigns(
        val initialCampaignId: String,
        val userLocation: Location?,
    ) : CampaignAction()

    data class PageChanged(val currentPage: Int) : CampaignAction()

}
