/*
 * Holds what a campaign screen needs to draw one campaign: identity, images, texts keyed by
 * progress state, button callbacks taking an Int, and optional reward, policy and business data.
 * The error flag, loader flag, business list and sponsor image are vars that can change after
 * construction.
 */
package com.melvevio.localeconomies.app.campaigns.view

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignPolicyServerModel
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.ImageBucket
import com.melvevio.localeconomies.app.common.network.models.RewardLogicServerModel

/**
 * Every property is in the primary constructor, so the generated equals, hashCode and copy include
 * the mutable vars and compare the click lambdas by reference; getTexts returns null when texts
 * lacks progressState.
 */
data class CampaignScreenModel (

    val id: String,
    val isHidden: Boolean?,
    val campaignName: String,
    val headerImage: ImageBucket?,
    val shouldDisplayCheckmarkBanner: Boolean? = false,
    var shouldDisplayError: Boolean = false,
    var showLoader: Boolean = false,
    val campaignType: CampaignType,
    val isButtonDisabled: Boolean,
    val progressState: CampaignProgressState,
    val buttonClickAction: (Int) -> Unit,
    val closeButtonClickAction: (Int) -> Unit,
    val rewardProgressData: RewardProgressData?,
    val privacyPolicy: PrivacyPolicy? = null,
    val texts: Map<CampaignProgressState, Campaign.TextData>,
    val isLTR: Boolean,
    val type: CampaignType,
    var businesses: List<CampaignBusiness> = listOf(),
    var sponsorsImageBucket: ImageBucket?,
    val campaignPolicy: CampaignPolicyServerModel?,
    val headerImageBucket: ImageBucket?,
    val progressData: Campaign.Progress?,
    val rewardLogic: RewardLogicServerModel?,
    val limitationsDescription: String?,
    val business: Business?
) {
    // Texts for the current progress state
    fun getTexts(): Campaign.TextData? = texts[progressState]
}
