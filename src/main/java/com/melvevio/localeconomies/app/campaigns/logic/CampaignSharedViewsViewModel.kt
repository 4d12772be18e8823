/*
 * Campaign sub view model that adds two flags, one for showing the bottom action view and one for
 * the header reward badge.
 */
package com.melvevio.localeconomies.app.campaigns.logic

class CampaignSharedViewsViewModel(position: Int,
                                   isLTR: Boolean,
                                   var shouldShowBottomActionView: Boolean,
                                   var shouldShowHeaderRewardBadge: Boolean)
    : CampaignSubViewModel(position, isLTR)
