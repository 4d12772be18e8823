/*
 * Maps campaign server models into Campaign domain objects, with an optional community supplying
 * the currency. The list overload drops UNDEFINED campaigns and sends the rest through the
 * single-model overload, keeping server order. Each mapping copies most fields directly, resolves
 * image buckets through CloudinaryUtil, fills defaults for missing progress and flags, and builds
 * the minimum payment as Money. The private helpers copy server text settings into TextData maps.
 * The object keeps no state, so calls need no order.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.imageloader.CloudinaryUtil
import com.melvevio.localeconomies.app.common.utils.lets
import java.math.BigInteger

object CampaignMapper {

    /**
     * The community is only passed through to each single mapping, where it decides the currency
     * of the minimum payment amount.
     */
    fun from(
        serverModels: List<CampaignServerModel>,
        community: Community?
    ): List<Campaign> {
        // Filtering comes before mapping, so an UNDEFINED campaign never reaches the single-model
        // overload; for three models with one UNDEFINED, two campaigns come back in their original
        // order.
        return serverModels.filter { it.campaignType != CampaignType.UNDEFINED }
            .map { serverModel ->
                from(serverModel, community)
            }
    }

    /**
     * Missing values get fixed defaults: no accountReward gives state DEFAULT and current progress
     * 0, so goalCount 10 yields Progress(0, 10); a null isLTR gives false and null classifications
     * an empty list. The minimum payment lambda is invoked at once: with a community fiat currency
     * and minPaymentAmount "250" it is moneyFromUnits(250, currency), a null amount counts as "0",
     * and without a community currency it is Money.zero of Currency(). A non-numeric amount makes
     * BigInteger throw NumberFormatException out of this call.
     */
    fun from(
        serverModel: CampaignServerModel,
        community: Community?
    ): Campaign = Campaign(
        id = serverModel.id,
        communityId = serverModel.communityId,
        currency = serverModel.currencyId,
        type = serverModel.campaignType,
        name = serverModel.name,
        campaignPolicy = serverModel.campaignPolicy,
        isActive = serverModel.isActive,
        cardImageBucket = CloudinaryUtil.getImageBucket(
            serverModel.images.cardImage,
            serverModel.images.cardImageCloudinary
        ),
        headerImageBucket = CloudinaryUtil.getImageBucket(
            serverModel.images.headerImage,
            serverModel.images.headerImageCloudinary
        ),
        logosImageBucket = lets(
            serverModel.images.logosImage,
            serverModel.images.logosImageCloudinary
        ) { serverModel, cloudinaryModel ->
            CloudinaryUtil.getImageBucket(serverModel, cloudinaryModel)
        },
        cardLogoImageBucket = lets(
            serverModel.images.cardLogosImage,
            serverModel.images.cardLogosImageCloudinary
        ) { serverModel, cloudinaryModel ->
            CloudinaryUtil.getImageBucket(serverModel, cloudinaryModel)
        },
        order = serverModel.order,
        goalSum = serverModel.goalSum,
        goalCount = serverModel.goalCount,
        startDate = serverModel.startDate,
        endDate = serverModel.endDate,
        progressState = serverModel.accountReward?.progressState
            ?: CampaignProgressState.DEFAULT,
        progressData = Campaign.Progress(
            currentProgress = serverModel.accountReward?.progress?.count ?: 0,
            maxProgress = serverModel.goalCount
        ),
        isLTR = serverModel.isLTR ?: false,
        texts = fromStateSettings(serverModel.formattedStateSettings),
        classifications = serverModel.classifications ?: listOf(),
        campaignIconBucket = CloudinaryUtil.getImageBucket(
            serverModel.images.campaignIcon,
            serverModel.images.campaignIconCloudinary
        ),
        popupTexts = fromPopupTexts(serverModel.popupTexts),
        minPaymentAmount = serverModel.minPaymentAmount,
        rewardLogic = serverModel.rewardLogic,
        autoClaim = serverModel.autoClaim,
        minimumPayAmountMoney = {
            val defaultCurrency = community?.defaultFiatCurrency() ?: Currency()
            community?.defaultFiatCurrency()?.let { currency ->
                Money.moneyFromUnits(BigInteger(serverModel.minPaymentAmount ?: "0"), currency)
            } ?: Money.zero(defaultCurrency)
        }.invoke(),
        txContexts = serverModel.txContexts,
        merchantId = serverModel.merchantId,
        isTimeTableEnabled = serverModel.isTimeTableEnabled,
        timeTableSettings = serverModel.timeTableSettings,
        limitationsDescription = serverModel.limitationsDescription,
        isClassificationExclusion = serverModel.isClassificationExclusion,
        excludedClassifications = serverModel.excludedClassifications,
        isHidden = serverModel.isHidden,
        isReceiptRewardHidden = serverModel.isReceiptRewardHidden
    )

    /**
     * Null data gives an empty, mutable map.
     */
    private fun fromStateSettings(data: Map<CampaignProgressState, CampaignStateSettingServerModel>?) = mutableMapOf<CampaignProgressState, Campaign.TextData>()
        .apply {
            // Each entry becomes a TextData with the same fields under the same state key, giving
            // one map entry per server entry.
            data?.forEach { (state, textData) ->
                this[state] = Campaign.TextData(
                    btnText = textData.btnText,
                    clickAnalyticItem = textData.clickAnalyticItem,
                    action = textData.action,
                    topHeader = textData.topHeader,
                    subHeader = textData.subHeader,
                    bodyHeader = textData.bodyHeader,
                    bodyText = textData.bodyText,
                    moreInfoText = textData.moreInfoText,
                    receiptCardText = textData.receiptCardText
                )
            }
        }

    /**
     * Works like fromStateSettings but keyed by PopupTexts; null data likewise gives an empty
     * mutable map.
     */
    private fun fromPopupTexts(data: Map<PopupTexts, CampaignStateSettingServerModel>?) = mutableMapOf<PopupTexts, Campaign.TextData>()
        .apply {
            data?.forEach { (state, textData) ->
                this[state] = Campaign.TextData(
                    btnText = textData.btnText,
                    clickAnalyticItem = textData.clickAnalyticItem,
                    action = textData.action,
                    topHeader = textData.topHeader,
                    subHeader = textData.subHeader,
                    bodyHeader = textData.bodyHeader,
                    bodyText = textData.bodyText,
                    moreInfoText = textData.moreInfoText,
                    receiptCardText = textData.receiptCardText
                )
            }
        }
}
