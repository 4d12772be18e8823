/*
 * Holds one campaign as the server sends it; Gson fills the constructor properties, reading the
 * "_id" key into id and other keys by property name. The raw type string is turned into a
 * CampaignType on each read of campaignType, so callers branch on an enum rather than comparing
 * strings.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy,
 * so campaignType is left out of them.
 */
data class CampaignServerModel(
        @SerializedName("_id")  val id: String,
        val communityId: String,
        val currencyId: String,
        val type: String,
        val name: String,
        val campaignPolicy: CampaignPolicyServerModel?,
        val isActive: Boolean,
        val images: CampaignImagesServerModel,
        val order: Int?,
        val goalSum: String?,
        val goalCount: Int?,
        val startDate: Date,
        val endDate: Date,
        val isStateless: Boolean,
        val formattedStateSettings: HashMap<CampaignProgressState, CampaignStateSettingServerModel>?,
        val accountReward: CampaignAccountRewardServerModel?,
        val isLTR: Boolean?,
        val classifications: List<String>?,
        val popupTexts: HashMap<PopupTexts, CampaignStateSettingServerModel>?,
        val minPaymentAmount: String?,
        val rewardLogic: RewardLogicServerModel?,
        val autoClaim: Boolean?,
        val txContexts: List<CampaignTXContext>?,
        val merchantId: String?,
        val timeTableSettings: TimeTableSettings?,
        val isTimeTableEnabled: Boolean?,
        val limitationsDescription: String?,
        val isClassificationExclusion: Boolean?,
        val excludedClassifications: List<String>?,
        val isHidden: Boolean?,
        val isReceiptRewardHidden: Boolean?
)
{
    // Maps the raw type string (case-insensitive) to a known CampaignType
    val campaignType: CampaignType
        get()
        {
            // Locale.ROOT keeps the upper-casing the same on every device locale, so "vertical"
            // becomes "VERTICAL" even where the default locale changes how "i" is capitalised.
            return when (type.toUpperCase(Locale.ROOT))
            {
                // The match is against the enum constant names, so renaming a constant changes
                // which server strings it accepts.
                CampaignType.CAMPAIGN.name -> CampaignType.CAMPAIGN
                CampaignType.CASHBACK.name -> CampaignType.CASHBACK
                CampaignType.REFERRAL.name -> CampaignType.REFERRAL
                CampaignType.VERTICAL.name -> CampaignType.VERTICAL
                CampaignType.VERTICALCASHBACK.name -> CampaignType.VERTICALCASHBACK
                // For example "merchant" maps to MERCHANT, while a value not listed here, such as
                // "voucher", falls through to UNDEFINED.
                CampaignType.MERCHANT.name -> CampaignType.MERCHANT

                else -> CampaignType.UNDEFINED
            }
        }
}
