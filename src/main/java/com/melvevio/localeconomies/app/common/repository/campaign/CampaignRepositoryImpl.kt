/*
 * Serves campaign data to the app by combining the campaign service, an in-memory runtime store
 * and shared-preference flags. getCampaigns fetches, maps and orders the campaigns, copies
 * businesses already held in the runtime store onto them, stores that list, lets
 * CampaignBusinessesInteractor populate businesses and then stores the result again.
 * Single-campaign calls (fetch, opt-in, claim) map the response and replace the matching runtime
 * entry in place, keeping its businesses. Lookups such as getCampaignBusinesses and the business
 * check behind getUserOptedInCampaignFor read the runtime store, so their answers depend on what a
 * previous getCampaigns stored there.
 */
package com.melvevio.localeconomies.app.common.repository.campaign

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.data.storage.CampaignDataStore
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorage
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignMapper
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.CampaignServerModel
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaignMapper
import com.melvevio.localeconomies.app.common.network.models.Type
import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class CampaignRepositoryImpl @Inject constructor(
        private val campaignStorage: CampaignStorage,
        val campaignService: CampaignService,
        private val runtimeStorage: CampaignDataStore,
        private val campaignSharedStorage: CampaignsSharedPrefsStorage,
        private val userState: CurrentUserState,
        private val campaignBusinessesInteractor: CampaignBusinessesInteractor
) : CampaignRepository {
    
    /**
     * Backing subject for campaignProgressObserver; as a PublishSubject it delivers only items
     * emitted after a subscriber attaches.
     */
    private val campaignProgressObserverInternal: PublishSubject<CampaignProgressModel> = PublishSubject.create()
    /**
     * The custom getter always returns the backing subject, so assigning this property does not
     * change what callers receive.
     */
    override var campaignProgressObserver: PublishSubject<CampaignProgressModel> = campaignProgressObserverInternal
        get() = campaignProgressObserverInternal
    
    @Deprecated("Part of previous Get More CC. Remove after!")
    override fun setGetMoreCoinsCampaignChecked(getMoreCoinsCampaign: GetMoreCoinsCampaign) {
        campaignStorage.setGetMoreCoinsCampaignChecked(getMoreCoinsCampaign)
    }
    
    @Deprecated("Part of previous Get More CC. Remove after!")
    override fun getMoreCCCampaigns(communityId: String): Single<List<GetMoreCoinsCampaign>> = campaignService.getMoreCCCampaigns(communityId)
            .map { response ->
                response.data
                        .map {
                            // Each server item is mapped to the app model, then given its stored
                            // checked state before the list is returned.
                            markIfSelected(GetMoreCoinsCampaignMapper.from(it))
                        }.toMutableList()
            }
    
    @Deprecated("Part of previous Get More CC. Remove after!")
    private fun markIfSelected(appModel: GetMoreCoinsCampaign): GetMoreCoinsCampaign {
        // Only items of type CAMPAIGN get their selection restored; other types keep whatever
        // isSelected the mapper gave them.
        if (appModel.type == Type.CAMPAIGN)
            appModel.isSelected = campaignStorage.isGetMoreCoinsCampaignChecked(appModel.id)
        return appModel
    }
    
    /**
     * The cached list is returned unless forceRefresh is true or nothing is cached; an empty
     * cached list still counts as cached, since only null triggers a fetch.
     */
    override fun getCampaigns(forceRefresh: Boolean): Single<List<Campaign>> {
        val runtimeCampaigns = runtimeStorage.campaigns
        
        return when {
            forceRefresh.not() && runtimeCampaigns != null ->
                Single.just(runtimeCampaigns)
            else -> campaignService.campaigns()
                    .map { response ->
                        CampaignMapper.from(response.data, userState.selectedCommunity).sorted()
                    }
                    .map {
                        // An empty result is not written here; it is stored only after
                        // populateBusiness returns.
                        if(it.isEmpty()) return@map it
                        // retrieveStoredBusinessesForCampaigns reads the old runtime list, so it
                        // has to run before this set overwrites it; the stored list then carries
                        // the previous businesses until populateBusiness finishes.
                        runtimeStorage.set(retrieveStoredBusinessesForCampaigns(it))
                        it
                    }
                    .flatMap { campaigns ->
                        campaignBusinessesInteractor.populateBusiness(campaigns)
                    }
                    .map { campaigns ->
                        runtimeStorage.set(campaigns)
                        // Replaces the interim list with the one returned by populateBusiness, so
                        // the cache ends up holding the populated campaigns.
                        campaigns
                    }
        }
    }
    
    // Orders the campaigns by their order when they have one, otherwise shuffles them.
    private fun List<Campaign>.sorted(): List<Campaign> {
        // Only the first element decides: if it has an order, every campaign is sorted with a
        // missing order counted as 0, e.g. orders 3, null, 1 become null, 1, 3.
        return if (this.isEmpty())
            this
        else if (this.first().order != null)
            this.sortedBy { it.order ?: 0 }
        else
            this.shuffled()
    }
    
    private fun retrieveStoredBusinessesForCampaigns(newCampaigns: List<Campaign>): List<Campaign> {
        // With nothing cached there are no businesses to carry over, so the new campaigns are
        // returned untouched.
        val runtimeCampaigns = runtimeStorage.campaigns ?: return newCampaigns
        if (runtimeCampaigns.isEmpty()) return newCampaigns
        
        // Mutates each new campaign in place: a match by id gets the cached businesses, and a
        // campaign absent from the cache gets an empty list, replacing whatever businesses the
        // mapper set.
        return newCampaigns.map { newCampaign ->
            val newCampaignId = newCampaign.id
            val runtimeCampaign = runtimeCampaigns.firstOrNull { it.id == newCampaignId }
            newCampaign.businesses = runtimeCampaign?.businesses ?: emptyList()
            newCampaign
        }
    }
    
    override fun getCampaignBusinesses(campaignId: String): List<Business> {
        // Only a VERTICAL campaign with a non-empty business list matches; an empty cache or
        // unknown id also yields an empty list.
        return runtimeStorage.campaigns?.firstOrNull {
            it.id == campaignId && it.type == CampaignType.VERTICAL && !it.businesses.isNullOrEmpty()
        }?.businesses ?: emptyList()
    }
    
    override fun getCampaigns(): Single<List<Campaign>> = getCampaigns(forceRefresh = false)
    
    override fun getCampaign(campaignId: String): Single<Campaign> = getCampaign(campaignId, false)
    
    override fun getCampaign(campaignId: String, forceRefresh: Boolean): Single<Campaign> {
        return when (forceRefresh) {
            false -> {
                val runtimeCampaigns = runtimeStorage.campaigns
                // The cached lookup is built but not returned; the campaign is always fetched from the service.
                if (runtimeCampaigns != null)
                    Single.just(runtimeCampaigns)
                            .map {
                                runtimeCampaigns.firstOrNull { it.id == campaignId } ?: campaignService.campaign(campaignId)
                                        .map { onSingleCampaignResponse(it) }
                            }
                campaignService.campaign(campaignId)
                        .map { onSingleCampaignResponse(it) }
            }
            else -> campaignService.campaign(campaignId)
                    .map { onSingleCampaignResponse(it) }
        }
    }
    
    /**
     * Returns null when nothing is cached or no campaign has this id; the first match wins if ids
     * repeat.
     */
    override fun getCampaignFromRuntime(campaignId: String): Campaign? =
        runtimeStorage.campaigns?.filter { it.id == campaignId }?.firstOrNull()
    
    override fun setCampaigns(campaigns: List<Campaign>) {
        runtimeStorage.set(campaigns)
    }
    
    /**
     * The response goes through onSingleCampaignResponse so the runtime list reflects the new
     * progress state.
     */
    override fun optInCampaign(campaignId: String): Single<Campaign> = campaignService.optIn(campaignId)
            .map { onSingleCampaignResponse(it) }
    
    override fun claimReward(campaignId: String): Single<Campaign> = campaignService.claim(campaignId)
            .map { onSingleCampaignResponse(it) }
    
    /**
     * When a campaign with the same id is cached, its businesses are copied onto the new model and
     * that cache slot is replaced; a campaign not in the cache is returned without cached
     * businesses and is not added to the store.
     */
    private fun onSingleCampaignResponse(coluResponse: ColuResponse<CampaignServerModel>): Campaign {
        val campaign = CampaignMapper.from(coluResponse.data, userState.selectedCommunity)
        // -1 covers both a missing cache and a missing id.
        val campaignIndex = runtimeStorage.campaigns?.indexOfFirst { it.id == campaign.id } ?: -1
        if (campaignIndex != -1) {
            val campaignBusinesses = runtimeStorage.campaigns?.get(campaignIndex)?.businesses ?: emptyList()
            campaign.businesses = campaignBusinesses
            runtimeStorage.set(campaign, campaignIndex)
        }
        
        return campaign
    }
    
    /**
     * Compares enum names because Type and CampaignType are different enums; a campaign matches
     * when both constants share a name.
     */
    override fun getFirstCampaignByType(campaignType: Type): Campaign? =
        runtimeStorage.campaigns?.firstOrNull { it.type.name == campaignType.name }
    
    override fun markReadJoinCampaignPopupFrom(from: PoppedFromType, campaignId: String?) {
        campaignSharedStorage.markReadJoinCampaignPopupFrom(from, campaignId)
    }
    
    override fun didReadPopupAfter48Hours(from: PoppedFromType, campaignId: String) =
        campaignSharedStorage.didReadPopupAfter48Hours(from, campaignId) ?: false
    
    override fun didSeePopupFromPayFlow(campaignId: String) =
        campaignSharedStorage.didSeePopuoFromPayFlow(campaignId)
    
    override fun getUserOptedInCampaignFor(businessAccountId: String,
                                           paymentAmount: Money,
                                           forceRefresh: Boolean): Single<List<Campaign>> {
        
        // Built from the cached list (fetched only if nothing is cached), so it captures
        // auto-claim campaigns that were opted in before the possibly refreshed list below.
        val claimedAutoClaimCampaigns = getCampaigns(forceRefresh = false)
                .map { campaigns ->
                    campaigns.filter { it.autoClaim == true && it.progressState == CampaignProgressState.OPTED_IN }
                }
        
        // Zips that snapshot with the possibly refreshed list and drops auto-claim campaigns that
        // went from OPTED_IN to CLAIMED between the two; e.g. campaign A opted in in the cache and
        // claimed in the refreshed list is removed.
        return Single.zip(
                claimedAutoClaimCampaigns,
                getCampaigns(forceRefresh),
                BiFunction<List<Campaign>, List<Campaign>, List<Campaign>> { autoClaimCampaigns, campaigns ->
                    campaigns.filter {
                        !(it.autoClaim == true &&
                                it.progressState == CampaignProgressState.CLAIMED &&
                                autoClaimCampaigns.any { autoClaim -> autoClaim.id == it.id })
                    }
                })
                .map { campaigns ->
                    campaigns.filter {
                        // Keeps campaigns that apply to this business and payment and are still
                        // OPTED_IN or COMPLETED.
                        isBusinessPartOfCampaign(paymentAmount, it, businessAccountId) &&
                                (it.progressState == CampaignProgressState.OPTED_IN ||
                                        it.progressState == CampaignProgressState.COMPLETED)
                    }
                }
    }
    
    /**
     * Decides by campaign type whether a payment of this amount to this business counts towards
     * the campaign.
     */
    private fun isBusinessPartOfCampaign(paymentAmount: Money, campaign: Campaign, businessAccountId: String) =
        when (campaign.type) {
            CampaignType.MERCHANT -> campaign.merchantId == businessAccountId
            // Cashback and general campaigns apply to any business.
            CampaignType.CASHBACK, CampaignType.CAMPAIGN -> true
            CampaignType.VERTICAL, CampaignType.VERTICALCASHBACK -> {
                // Vertical types are checked against the runtime copy rather than the passed
                // campaign, so they need a cached entry; e.g. a minimum of 10 rejects a payment of
                // 9 even when the business is listed.
                val runtimeCampaign = getCampaignFromRuntime(campaign.id)
                runtimeCampaign != null
                        && paymentAmount.isGreaterThanEqualTo(
                        runtimeCampaign.minimumPayAmountMoney
                )
                        && runtimeCampaign.businesses?.any { it.accountId == businessAccountId } == true
            }
            // Undefined and any other type never match.
            CampaignType.UNDEFINED -> false
            else -> {
                false
            }
        }
}
