/*
 * Computes a merchant's cashback percentage and builds the rewards lists shown for it, both from a
 * list of campaigns. The public entry points store the merchant and campaigns in mutable fields,
 * and every private helper reads those fields, so the helpers only give meaningful results after
 * create or createMerchantRewardsData has run, and one merchant's data stays until the next call
 * replaces it. Cashback is the sum of three groups: CASHBACK campaigns, VERTICALCASHBACK campaigns
 * listing the merchant, and campaigns whose merchantId matches it. Each group passes through
 * classification exclusion, and schedules are checked against the current weekday and hours
 * through timeManager.
 */
package com.melvevio.localeconomies.app.common.rewards.cashback

import android.content.Context
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.main.merchantprofile.RewardData
import com.melvevio.localeconomies.app.main.merchantprofile.RewardsData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CashbackManager @Inject constructor(@AppContext private val context: Context) {

    /**
     * Set by every public method except isCampaignEligibleForCashback. While it is null,
     * shouldBeExcluded rejects every campaign, so all cashback sums come out as zero.
     */
    private var merchant: Business? = null
    /**
     * Replaced only when a non-null list is passed in, so a null list leaves the previous
     * merchant's campaigns here.
     */
    private var campaigns: List<Campaign> = emptyList()

    private var timeManager: TimeManager = TimeManager()

    /*
    this method calculates merchant cashback amount
     */
    fun create(merchant: Business, campaigns: List<Campaign>?): MerchantWithCashback {

        // A null campaign list gives a null cashback value rather than zero, and leaves the stored
        // merchant and campaigns untouched.
        return if (campaigns == null) {
            MerchantWithCashback(merchant, null, null)
        } else {
            this.campaigns = campaigns
            this.merchant = merchant
            // Only the current amount is computed here, and no rewards data is built.
            MerchantWithCashback(merchant, calculateMerchantCashback(), null)
        }
    }

    fun createMerchantRewardsData(merchant: Business, campaigns: List<Campaign>?): MerchantWithCashback {

        return if (campaigns == null) {
            MerchantWithCashback(merchant, null, null)
        } else {
            // update manager data
            this.merchant = merchant
            this.campaigns = campaigns

            // The current amount honours today's schedule, while the total ignores schedules. For
            // example, a 5% always-on CASHBACK plus a 3% VERTICALCASHBACK outside its hours gives
            // 5 now and 8 in total.
            val cashbackAmount = calculateMerchantCashback()
            val totalMerchantCashbackAmount = calculateMerchantCashback(isCurrent = false)

            // The list order is merchant-specific entries first, then vertical, then global.
            val classifiedCashbackRewardsData = mutableListOf<RewardData>()
                    .also {
                        it.addAll(getSpecificMerchantCashbackCampaignsData())
                        it.addAll(getClassifiedCashbackCampaignsData())
                        it.addAll(getGlobalCashbackCampaignsData())
                    }

            val generalRewardsData = mutableListOf<RewardData>()
                    .apply { addAll(getGeneralCampaignsRewardsData()) }

            val rewardsData = RewardsData(totalMerchantCashbackAmount, classifiedCashbackRewardsData, generalRewardsData)

            MerchantWithCashback(merchant, cashbackAmount, rewardsData)
        }
    }

    /**
     * The weekday only decides when the timetable is enabled and days are present. Missing
     * settings or days count as eligible here, whereas isCashbackActiveInThisTime treats them as
     * inactive.
     */
    fun isCampaignEligibleForCashback(campaign: Campaign): Boolean {
        when (campaign.isTimeTableEnabled) {
            null -> return true
            false -> return true
            true -> return campaign.timeTableSettings?.days?.let { isCampaignActiveToday(it) } ?: true
        }
    }

    fun isBusinessIncludedInCampaign(business: Business, campaign: Campaign) : Boolean {
        // As a side effect this overwrites the stored merchant, so later helper calls use this
        // business. The stored campaigns are not changed.
        this.merchant = business
        return !shouldBeExcluded(campaign)
    }

    /**
     * Collects data of the campaigns this merchant takes part in, except vertical cashback and merchant campaigns
     */
    private fun getGeneralCampaignsRewardsData(): List<RewardData> {
        return this.campaigns
                .filter { it.businesses.any { inCampaignBusinessModel -> this.merchant?.let { merchant -> inCampaignBusinessModel.id == merchant.id } ?: false } }
                .filter { it.type != CampaignType.VERTICALCASHBACK && it.type != CampaignType.MERCHANT }
                .map { RewardData(
                        null,
                        title = it.text?.topHeader?.text ?: "",
                        limitations = it.limitationsDescription ?: "")
                }
    }

    private fun getGlobalCashbackCampaignsData(): Collection<RewardData> {
        val campaignsType = this.campaigns
                .filter { it.type == CampaignType.CASHBACK }
                .filter { !shouldBeExcluded(it) }
        return getRewardDataObject(campaignsType)
    }

    private fun getClassifiedCashbackCampaignsData(): Collection<RewardData> {
        val campaignsType = this.campaigns
                .filter { it.businesses.any { inCampaignBusinessModel -> this.merchant?.let { merchant -> inCampaignBusinessModel.id == merchant.id } ?: false } }
                .filter { it.type == CampaignType.VERTICALCASHBACK }
                .filter { !shouldBeExcluded(it) }
        return getRewardDataObject(campaignsType)
    }

    private fun getSpecificMerchantCashbackCampaignsData(): List<RewardData> {
        return getRewardDataObject(getMerchantSpecificCampaigns())
    }

    private fun getRewardDataObject(campaigns: List<Campaign>): List<RewardData> {
        return campaigns
                .mapNotNull {
                    // A campaign with no reward amount is dropped instead of producing a 0% row.
                    val amount = it.rewardLogic?.step?.rewardAmount ?: return@mapNotNull null
                    RewardData(
                            amount,
                            title = generateRewardTitle(amount),
                            limitations = it.limitationsDescription ?: "")
                }
    }

    private fun generateRewardTitle(amount: Int): String {
        // For example, an amount of 5 is passed into the string resource as the text 5%.
        return context.getString(R.string.business_profile_rewards_cashback_title, "$amount%")
    }

    private fun calculateMerchantCashback(isCurrent: Boolean = true): Int {
        // A null from any group counts as 0. For example, global 5 plus classified 3 plus specific
        // 2 gives 10.
        return (calculateGlobalCashback(isCurrent) ?: 0)
        .plus(calculateClassifiedCashback(isCurrent) ?: 0)
        .plus(calculateSpecificCashback(isCurrent) ?: 0)
    }

    // global campaigns
    private fun calculateGlobalCashback(isCurrent: Boolean): Int? =
            campaigns
                    .filter { it.type == CampaignType.CASHBACK }
                    .filter { !shouldBeExcluded(it) }
                    .map { if (isCurrent) {
                                // Global campaigns are not matched against the merchant's business
                                // id; only classification exclusion removes them.
                                if (isCashbackActiveInThisTime(it)) it.rewardLogic?.step?.rewardAmount ?: 0 else 0
                           } else {
                                it.rewardLogic?.step?.rewardAmount ?: 0
                           } }
                    .sum()

    // classified / vertical cashback
    private fun calculateClassifiedCashback(isCurrent: Boolean = true): Int? =
            campaigns
                    .filter { it.businesses.any { inCampaignBusinessModel -> this.merchant?.let { merchant -> inCampaignBusinessModel.id == merchant.id } ?: false } }
                    .filter { it.type == CampaignType.VERTICALCASHBACK }
                    .filter { !shouldBeExcluded(it) }
                    .map {
                        if (isCurrent) {
                            // Campaigns without timetable settings skip the schedule check and
                            // always count in full.
                            if (it.timeTableSettings != null) {
                                if (isCashbackActiveInThisTime(it)) it.rewardLogic?.step?.rewardAmount ?: 0
                                else {
                                    0
                                }
                            } else {
                                it.rewardLogic?.step?.rewardAmount ?: 0
                            }
                        } else {
                            it.rewardLogic?.step?.rewardAmount ?: 0
                        }
                    }
                    .sum()

    // specific merchant campaigns
    private fun calculateSpecificCashback(isCurrent: Boolean): Int? {
        // An empty list turns into null here, which calculateMerchantCashback then treats as 0.
        return getMerchantSpecificCampaigns()
                .takeIf { it.isNotEmpty() }
                ?.filter { !shouldBeExcluded(it) }
                ?.map { if (isCurrent) {
                            if (isCashbackActiveInThisTime(it)) it.rewardLogic?.step?.rewardAmount ?: 0 else 0
                        } else {
                            it.rewardLogic?.step?.rewardAmount ?: 0
                        } }
                ?.sum()
    }

    private fun getMerchantSpecificCampaigns(): List<Campaign> {
        return this.campaigns.filter { it.merchantId == this.merchant?.id }
    }

    private fun isCashbackActiveInThisTime(campaign: Campaign) : Boolean{
        // A disabled or unset timetable means the campaign is always active. An enabled timetable
        // without settings or days means it is never active.
        if (campaign.isTimeTableEnabled != true) return true

        val settings = campaign.timeTableSettings ?: return false

        val days = settings.days ?: return false
        if (!isCampaignActiveToday(days)) return false

        // A time range applies only when isTimeRange is true and both hours are set; otherwise the
        // whole matching day counts.
        if (campaign.timeTableSettings?.isTimeRange == true) {
            val startHour = campaign.timeTableSettings?.hours?.startHour
            val endHour = campaign.timeTableSettings?.hours?.endHour
            if (startHour != null && endHour != null) {
                return isCampaignInTimeRange(startHour, endHour)
            }
        }
        return true
    }

    private fun isCampaignActiveToday(campaignDays : List<String>) : Boolean {
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday, the same numbering that
        // DayOfWeek.from(Int) uses.
        val dayOfCurrentTime = Calendar.getInstance()
                .apply { time = Date() }
                .get(Calendar.DAY_OF_WEEK)
        return timeManager.inRange(dayOfCurrentTime, campaignDays)
    }

    private fun isCampaignInTimeRange(startHour : String, endHour : String) : Boolean{
        return timeManager.inRange(startHour, endHour)
    }

    private fun shouldBeExcluded(campaign: Campaign): Boolean {
        // With no merchant stored, every campaign counts as excluded.
        if (merchant == null) return true

        if (campaign.isClassificationExclusion != true) return false

        // A missing list on either side means nothing is excluded.
        if (campaign.excludedClassifications == null || merchant?.classifications == null) return false
        // The campaign is excluded when the two classification sets share at least one entry. For
        // example, excluded {a, b} and merchant {b} share b, so it is excluded.
        return campaign
                .excludedClassifications
                .toSet()
                .intersect(merchant?.classifications!!.toSet())
                .isNotEmpty()
    }
}
