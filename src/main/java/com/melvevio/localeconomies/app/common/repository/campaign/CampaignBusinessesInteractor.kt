/*
 * Builds a new campaign list in input order, replacing each merchant campaign with a
 * MerchantCampaign that also holds its business from the local database. Each database lookup
 * blocks the calling thread. The list is then wrapped in an already-completed Single, so all the
 * work happens when populateBusiness is called, not when the Single is subscribed.
 */
package com.melvevio.localeconomies.app.common.repository.campaign

import com.melvevio.localeconomies.app.common.db.BusinessesDataBase
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.MerchantCampaign

import io.reactivex.Single

import javax.inject.Inject

class CampaignBusinessesInteractor @Inject constructor(
        private val businessRepository: BusinessesDataBase) {

    fun populateBusiness(campaigns: List<Campaign>): Single<List<Campaign>> {
        return mutableListOf<Campaign>().apply {
            campaigns.forEach { campaign ->
                when (campaign.type) {
                    CampaignType.MERCHANT -> {
                        // A merchant campaign with a null merchantId adds nothing, so it is left
                        // out of the returned list.
                        campaign.merchantId?.let { merchantId ->
                            val merchant = businessRepository.getBusinessById(merchantId).blockingFirst().get()
                            merchant?.let {
                                add(MerchantCampaign(campaign, merchant))
                            } ?: run {
                                // Merchant not found in the database, keep the plain campaign
                                add(campaign)
                            }
                        }
                    }
                    else -> add(campaign)
                }
            }
        }.let { Single.just(it) }
    }
}
