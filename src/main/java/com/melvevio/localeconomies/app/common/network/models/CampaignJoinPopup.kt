/*
 * Turns an existing Campaign into a join prompt. The constructor copies the wrapped campaign's
 * fields into the superclass, but forces the progress state to OPTED_IN and the progress to zero
 * against the campaign's goal count. The popup text depends on where the prompt was shown: PAYFLOW
 * picks the pay variant and WELCOME the home one. Parceling stores only the wrapped campaign and
 * the origin, and reading rebuilds the popup through the same constructor, so the forced state and
 * progress are recomputed rather than stored.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType

open class CampaignJoinPopup(
    var campaign: Campaign, val poppedFrom: PoppedFromType
) : Campaign(
    campaign.id,
    campaign.communityId,
    campaign.currency,
    campaign.type,
    campaign.name,
    campaign.campaignPolicy,
    campaign.isActive,
    campaign.cardImageBucket,
    campaign.headerImageBucket,
    campaign.logosImageBucket,
    campaign.cardLogoImageBucket,
    campaign.order,
    campaign.goalSum,
    campaign.goalCount,
    campaign.startDate,
    campaign.endDate,
    CampaignProgressState.OPTED_IN,
    Campaign.Progress(0, campaign.goalCount),
    campaign.isLTR,
    campaign.texts,
    campaign.classifications,
    campaign.businesses,
    campaign.campaignIconBucket,
    campaign.popupTexts,
    campaign.minPaymentAmount,
    campaign.rewardLogic,
    campaign.autoClaim,
    campaign.minimumPayAmountMoney,
    campaign.txContexts,
    campaign.merchantId,
    campaign.isTimeTableEnabled,
    campaign.timeTableSettings,
    campaign.limitationsDescription,
    campaign.isClassificationExclusion,
    campaign.excludedClassifications,
    campaign.isHidden,
    campaign.isReceiptRewardHidden
) {
    private var popupTextsType = when (poppedFrom) {
        PoppedFromType.PAYFLOW -> PopupTexts.POP_UP_PAY
        PoppedFromType.WELCOME -> PopupTexts.POP_UP_HOME
    }

    /**
     * Looks up the popup text by the key chosen from poppedFrom, instead of using the campaign's
     * own text.
     */
    override val text: TextData?
        get() = popupTexts[popupTextsType]

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(campaign, flags)
        parcel.writeString(poppedFrom.name)
    }

    companion object CREATOR : Parcelable.Creator<CampaignJoinPopup> {

        override fun createFromParcel(parcel: Parcel): CampaignJoinPopup {
            val campaign: Campaign = parcel.readParcelable(CampaignJoinPopup::class.java.classLoader)
            // The origin is read by its enum name after the campaign, matching the order in which
            // writeToParcel wrote them.
            val poppedFrom = PoppedFromType.valueOf(parcel.readString())

            return CampaignJoinPopup(campaign, poppedFrom)
        }

        override fun newArray(size: Int): Array<CampaignJoinPopup?> {
            return arrayOfNulls(size)
        }
    }
}
