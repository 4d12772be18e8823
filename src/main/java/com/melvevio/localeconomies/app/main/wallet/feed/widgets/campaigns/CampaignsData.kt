/*
 * Holds the campaigns to show together with an optional user location.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns

import android.location.Location

import com.melvevio.localeconomies.app.common.network.models.Campaign

data class CampaignsData(
    val campaigns: List<Campaign>,
    val userLocation: Location?
)
