package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.appmodel.Business

/**
 * Copies every field of the given campaign into its own Campaign state. It also keeps that
 * campaign and the business it belongs to.
 */
open class MerchantCampaign : Campaign {
    var campaign: Campaign
    var business: Business

    constructor(campaign: Campaign, business: Business) : super(
            prevLocalId = campaign.id,
            prevCommunityId = campaign.communityId,
            prevCurrency = campaign.currency,
            prevType = campaign.type,
            prevName = campaign.name,
            prevCampaignPolicy = campaign.campaignPolicy,
            prevActive = campaign.isActive,
            prevCardImageBucket = campaign.cardImageBucket,
            prevHeaderImageBucket = campaign.headerImageBucket,
            prevLogosImageBucket = campaign.logosImageBucket,
            prevCardLogoImageBucket = campaign.cardLogoImageBucket,
            prevOrder = campaign.order,
            prevGoalSum = campaign.goalSum,
            prevGoalCount = campaign.goalCount,
            prevStartDate = campaign.startDate,
            prevEndDate = campaign.endDate,
            prevProgressState = campaign.progressState,
            prevProgressData = campaign.progressData,
            prevTextsLTR = campaign.isLTR,
            prevTexts = campaign.texts,
            prevClassifications = campaign.classifications,
            prevBusinesses = campaign.businesses,
            prevCampaignIconBucket = campaign.campaignIconBucket,
            prevPopupTexts = campaign.popupTexts,
            prevMinimumPaymentAmount = campaign.minPaymentAmount,
            prevRewardLogic = campaign.rewardLogic,
            prevAutoClaim = campaign.autoClaim,
            prevMinimumPaymentAmountMoney = campaign.minimumPayAmountMoney,
            prevTxContexts = campaign.txContexts,
            prevMerchantId = campaign.merchantId,
            prevTimeTableEnabled = campaign.isTimeTableEnabled,
            prevTimeTableSettings = campaign.timeTableSettings,
            prevLimitationDescription = campaign.limitationsDescription,
            prevClassificationExclusion = campaign.isClassificationExclusion,
            prevExcludedClassifications = campaign.excludedClassifications,
            prevIsHidden = campaign.isHidden,
            prevIsReceiptRewardHidden = campaign.isReceiptRewardHidden
    ) {
        this.campaign = campaign
        this.business = business
    }

    /**
     * Writes only the wrapped campaign and the business, not the inherited fields.
     * createFromParcel rebuilds those fields by passing the campaign back through the constructor.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(campaign, i)
        parcel.writeParcelable(business, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantCampaign?>? = object : Parcelable.Creator<MerchantCampaign?> {
            override fun createFromParcel(parcel: Parcel): MerchantCampaign {
                // Reads in the same order writeToParcel wrote. The !! throws if either value comes
                // back null.
                return MerchantCampaign(
                        parcel.readParcelable<Campaign>(MerchantCampaign::class.java.classLoader)!!,
                        parcel.readParcelable<Business>(MerchantCampaign::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<MerchantCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
