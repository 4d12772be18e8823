/*
 * Dagger module that reads the search-map screen's arguments from the intent that launched
 * BusinessSearchMapActivity and provides each one under its qualifier annotation. These providers
 * are unscoped, so each value is read from the intent whenever it is injected.
 */
package com.melvevio.localeconomies.app.search.map

import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage
import com.melvevio.localeconomies.app.injection.qualifiers.BusinessSorting
import com.melvevio.localeconomies.app.injection.qualifiers.CampaignId
import com.melvevio.localeconomies.app.injection.qualifiers.Category
import com.melvevio.localeconomies.app.injection.qualifiers.CommunityId
import com.melvevio.localeconomies.app.injection.qualifiers.LatLng
import com.melvevio.localeconomies.app.injection.qualifiers.Query
import dagger.Module
import dagger.Provides

@Module
class BusinessSearchMapActivityModule {

    @CommunityId
    @Provides
    fun communityId(activity: BusinessSearchMapActivity): String {
        // The return type is non-null String, so if the community id extra is missing, Kotlin's
        // null check on the platform-typed result throws when this provider runs.
        return activity.intent.getStringExtra("args_key_community_id")
    }

    @Query
    @Provides
    fun query(activity: BusinessSearchMapActivity): String? {
        return activity.intent.getStringExtra("args_key_query")
    }

    @Category
    @Provides
    fun category(activity: BusinessSearchMapActivity): String? {
        return activity.intent.getStringExtra("args_key_filter")
    }

    @CampaignId
    @Provides
    fun campaignId(activity: BusinessSearchMapActivity): String? {
        return activity.intent.getStringExtra("bundle_campaign_id")
    }

    @LatLng
    @Provides
    fun latLng(activity: BusinessSearchMapActivity): com.google.android.gms.maps.model.LatLng? {
        return activity.intent.getParcelableExtra("args_key_user_latlng")
    }

    @BusinessSorting
    @Provides
    fun businessSorting(activity: BusinessSearchMapActivity): BusinessStorage.BusinessSorting {
        // The cast throws if the sorting extra is absent or holds another type, so every launcher
        // must put a BusinessSorting value under this key.
        return activity.intent.getSerializableExtra("args_key_sorting")
                as BusinessStorage.BusinessSorting
    }
}
