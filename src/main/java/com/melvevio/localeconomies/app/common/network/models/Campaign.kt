/*
 * Holds one campaign's settings, dates, images, business list and display texts as a Parcelable
 * model. Display texts are stored per CampaignProgressState, and the `text` getter returns the set
 * for the campaign's current state. Optional Progress numbers sit alongside them.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.finance.Money
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelize writes every primary-constructor property, including the reassignable image buckets
 * and businesses, so any new constructor parameter needs a type Parcelize can write.
 */
@Parcelize
open class Campaign(
        val id: String,
        val communityId: String,
        val currency: String,
        val type: CampaignType,
        val name: String,
        val campaignPolicy: CampaignPolicyServerModel?,
        val isActive: Boolean,
        var cardImageBucket: ImageBucket?,
        var headerImageBucket: ImageBucket?,
        var logosImageBucket: ImageBucket?,
        var cardLogoImageBucket: ImageBucket?,
        val order: Int?,
        val goalSum: String?,
        val goalCount: Int?,
        val startDate: Date,
        val endDate: Date,
        val progressState: CampaignProgressState,
        val progressData: Progress?,
        val isLTR: Boolean,
        val texts: Map<CampaignProgressState, TextData>,
        val classifications: List<String>,
        var businesses: List<Business> = listOf(),
        var campaignIconBucket: ImageBucket?,
        var popupTexts: Map<PopupTexts, TextData>,
        val minPaymentAmount: String?,
        val rewardLogic: RewardLogicServerModel?,
        val autoClaim: Boolean?,
        val minimumPayAmountMoney: Money,
        val txContexts: List<CampaignTXContext>?,
        val merchantId: String?,
        val isTimeTableEnabled: Boolean?,
        val timeTableSettings: TimeTableSettings?,
        val limitationsDescription: String?,
        val isClassificationExclusion: Boolean?,
        val excludedClassifications: List<String>?,
        val isHidden: Boolean?,
        val isReceiptRewardHidden: Boolean?
) : Parcelable {

    // Holds the button, header and body texts shown for one progress state; the analytics item,
    // action, more-info and receipt texts may be absent.
    @Parcelize
    data class TextData(
            val btnText: ColoredText,
            val clickAnalyticItem: String?,
            val action: CampaignActionType?,
            val topHeader: ColoredText,
            val subHeader: ColoredText,
            val bodyHeader: ColoredText,
            val bodyText: ColoredText,
            val moreInfoText: ColoredText?,
            val receiptCardText: ColoredText?
    ) : Parcelable

    // Computed on each access and not parceled; it returns null when `texts` has no entry for the
    // current progressState.
    open val text: TextData?
        get() = texts[progressState]

    // maxProgress may be null, so callers must not assume a bound exists.
    @Parcelize
    data class Progress(
            val currentProgress: Int,
            val maxProgress: Int?
    ) : Parcelable
}
