/*
 * Holds one business shown in a campaign: its id, name, address, distance as text, an optional
 * logo, and whether to show a pay button.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.ImageBucket

/**
 * The pay and business-tap callbacks have the same signature: business position, business id, link
 * item type and campaign analytics value.
 */
class CampaignBusinessViewModel(
    position: Int,
    isLTR: Boolean,
    var businessId: String,
    var businessName: String,
    var businessAddress: String,
    var distance: String,
    var logo: ImageBucket?,
    var shouldShowPayActionButton: Boolean,
    var payClickAction: (businessPosition: Int, businessId: String, linkItemType: Int, campaignAnalytics: Int) -> Unit,
    var businessClickAction: (businessPosition: Int, businessId: String, linkItemType: Int, campaignAnalytics: Int) -> Unit
) : CampaignSubViewModel(position = position, isLTR = isLTR)
