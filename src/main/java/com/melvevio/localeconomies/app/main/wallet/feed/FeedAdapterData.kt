/*
 * Immutable snapshot of everything FeedAdapterController draws in one build. Every field is
 * nullable, and the controller decides per widget whether a null hides that widget or is passed
 * into its model as is.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.appmodel.GenericWidget
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby.NearbyMerchantsData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions.PromotionsData

data class FeedAdapterData(
    val nearbyMerchantsData: NearbyMerchantsData?,
    val recentBusinesses: List<Business>?,
    val genericWidgetData: GenericWidget?,
    val newBusinesses: List<Business>?,
    val promotionsWidgetData: PromotionsData?,
    val campaigns: List<Campaign>?,
    val communityName: String?
)
