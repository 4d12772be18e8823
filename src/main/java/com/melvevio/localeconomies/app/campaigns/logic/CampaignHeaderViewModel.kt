/*
 * Holds a campaign header: an optional image, a nested action button model, reward progress data,
 * top and sub header texts, and flags for the percentage symbol, punch card and joined view.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.campaigns.view.RewardProgressData
import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.ImageBucket

/**
 * The reward amount and the three flags are val, so they are fixed at construction, while the
 * other fields can be reassigned.
 */
class CampaignHeaderViewModel(
    position: Int,
    isLTR: Boolean,
    var headerImage: ImageBucket?,
    var actionButtonData: CampaignActionButtonViewModel?,
    var rewardProgressData: RewardProgressData?,
    var topHeaderText: ColoredText,
    var subHeaderText: ColoredText,
    val rewardAmount: Int?,
    val shouldShowPercentageSymbol: Boolean,
    val shouldShowPunchCard: Boolean,
    val shouldShowJoinedView: Boolean
) : CampaignSubViewModel(position = position, isLTR = isLTR)
