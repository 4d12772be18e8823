package com.melvevio.localeconomies.app.common.repository.campaign

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign
import com.melvevio.localeconomies.app.common.network.models.Type

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Repository class that will manage the marketing campaigns.
 * This class is also considered to be the source of truth and as such implementation
 * of caching in the repository is encouraged, especially for campaigns that get looked up multiple times
 * during a single session.
 */
interface CampaignRepository {

    /**
     * Triggered by events that push new information about campaigns to the client.
     */
    var campaignProgressObserver: PublishSubject<CampaignProgressModel>

    /**
     * Overwrite the campaigns list. Used after a network request to update all campaigns.
     */
    fun setCampaigns(campaigns: List<Campaign>)

    /**
     * Get the first of the type of campaigns.
     */
    fun getFirstCampaignByType(campaignType: Type): Campaign?

    /**
     * Return the most up to date information about a campaign given a campaign id.
     */
    fun getCampaignFromRuntime(campaignId: String): Campaign?

    /**
     * Update a campaign id. After a user opts in a campaign,
     * it will reflect to backend that the user has joined the campaign.
     */
    fun optInCampaign(campaignId: String): Single<Campaign>

    /**
     * Claim the reward of campaign id. After a user completed a campaign, the user can reward it off by this method.
     */
    fun claimReward(campaignId: String): Single<Campaign>

    /**
     * Get campaigns from the network.
     */
    fun getCampaigns(): Single<List<Campaign>>

    /**
     * Get campaigns from the network. This method will look for the cache for the first time and forceRefresh
     * will trigger the network calls.
     */
    fun getCampaigns(forceRefresh: Boolean = false): Single<List<Campaign>>

    /**
     * Get the referral campaign for get more cc that the user is currently in.
     */
    fun getMoreCCCampaigns(communityId: String): Single<List<GetMoreCoinsCampaign>>

    /**
     * set a get more coins campaign as being seen
     */
    fun setGetMoreCoinsCampaignChecked(getMoreCoinsCampaign: GetMoreCoinsCampaign)

    /**
     * mark if user has been shown join campaign
     */
    fun markReadJoinCampaignPopupFrom(from: PoppedFromType, campaignId: String?)

    /**
     * check if user has been popup after space of 48 hours
     */
    fun didReadPopupAfter48Hours(from: PoppedFromType, campaignId: String): Boolean

    /**
     * check if user has seen campaign popup in payflow
     */
    fun didSeePopupFromPayFlow(campaignId: String): Boolean

    /**
     * retrieves a specific campaign
     */
    fun getCampaign(campaignId: String): Single<Campaign>

    fun getCampaign(campaignId: String, forceRefresh: Boolean = false): Single<Campaign>

    /**
     * retrieves the businesses associated to a campaign
     */
    fun getCampaignBusinesses(campaignId: String): List<Business>

    /**
     * Return a list of user opt-in campaigns for certain business account.
     */
    fun getUserOptedInCampaignFor(businessAccountId: String, paymentAmount: Money, forceRefresh: Boolean): Single<List<Campaign>>
}
