/*
 * Wraps a Campaign together with a Business, taking on every campaign field as its own inherited
 * state. The constructor copies each field from the given campaign into the superclass and also
 * keeps the original campaign and business. Parceling stores only those two objects. Reading them
 * back runs the same constructor, which rebuilds the inherited fields from the restored campaign.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.appmodel.Business

open class MerchantCampaign : Campaign {
    var campaign: Campaign
    var business: Business

    /**
     * Each superclass field is taken from the wrapped campaign, so a MerchantCampaign reads the
     * same as the campaign it wraps, with the business added.
     */
    constructor(campaign: Campaign, business: Business) : super(
            id = campaign.id,
            communityId = campaign.communityId,
            currency = campaign.currency,
            type = campaign.type,
            name = campaign.name,
            campaignPolicy = campaign.campaignPolicy,
            isActive = campaign.isActive,
            cardImageBucket = campaign.cardImageBucket,
            headerImageBucket = campaign.headerImageBucket,
            logosImageBucket = campaign.logosImageBucket,
            cardLogoImageBucket = campaign.cardLogoImageBucket,
            order = campaign.order,
            goalSum = campaign.goalSum,
            goalCount = campaign.goalCount,
            startDate = campaign.startDate,
            endDate = campaign.endDate,
            progressState = campaign.progressState,
            progressData = campaign.progressData,
            isLTR = campaign.isLTR,
            texts = campaign.texts,
            classifications = campaign.classifications,
            businesses = campaign.businesses,
            campaignIconBucket = campaign.campaignIconBucket,
            popupTexts = campaign.popupTexts,
            minPaymentAmount = campaign.minPaymentAmount,
            rewardLogic = campaign.rewardLogic,
            autoClaim = campaign.autoClaim,
            minimumPayAmountMoney = campaign.minimumPayAmountMoney,
            txContexts = campaign.txContexts,
            merchantId = campaign.merchantId,
            isTimeTableEnabled = campaign.isTimeTableEnabled,
            timeTableSettings = campaign.timeTableSettings,
            limitationsDescription = campaign.limitationsDescription,
            isClassificationExclusion = campaign.isClassificationExclusion,
            excludedClassifications = campaign.excludedClassifications,
            isHidden = campaign.isHidden,
            isReceiptRewardHidden = campaign.isReceiptRewardHidden
    ) {
        this.campaign = campaign
        this.business = business
    }

    /**
     * Inherited fields are not written here. On read they are copied again from the unparcelled
     * campaign, so only the campaign and business need to survive.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The write order, campaign then business, must match the read order in createFromParcel.
        parcel.writeParcelable(campaign, i)
        parcel.writeParcelable(business, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantCampaign?>? = object : Parcelable.Creator<MerchantCampaign?> {
            override fun createFromParcel(parcel: Parcel): MerchantCampaign {
                // Both reads use this class's loader. If either object comes back null, the
                // non-null assertion throws.
                return MerchantCampaign(
                        parcel.readParcelable<Campaign>(MerchantCampaign::class.java.classLoader)!!,
                        parcel.readParcelable<Business>(MerchantCampaign::class.java.classLoader)!!
                )
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<MerchantCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
