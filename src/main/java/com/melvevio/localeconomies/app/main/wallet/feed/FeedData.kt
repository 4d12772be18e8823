/*
 * Mutable holder that gathers the feed's per-widget results, each in its own data type, together
 * with the community name and any exception raised while loading. Every field starts null and is
 * set one at a time.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

import com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns.CampaignsData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic.GenericData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby.NearbyMerchantsData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses.NewBusinessesData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions.PromotionsData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent.RecentMerchantsData

class FeedData {
    var newMerchantsData: NewBusinessesData? = null
    var recentMerchantsData: RecentMerchantsData? = null
    var nearbyMerchantsData: NearbyMerchantsData? = null
    var promotionsWidgetData: PromotionsData? = null
    var genericData: GenericData? = null
    var campaignsData: CampaignsData? = null
    var exception: Exception? = null
    var communityName: String? = null

    /**
     * True only when no exception is recorded; it does not check whether any widget data was
     * filled in, so an untouched holder counts as valid.
     */
    val isValid: Boolean
        get() = exception == null

}
