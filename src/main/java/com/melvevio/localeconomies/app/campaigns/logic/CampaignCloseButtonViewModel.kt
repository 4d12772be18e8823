/*
 * Holds a close button's position, layout direction and a click callback that takes a position.
 */
package com.melvevio.localeconomies.app.campaigns.logic

class CampaignCloseButtonViewModel(
    position: Int,
    isLTR: Boolean,
    var closeButtonClickAction: (position: Int) -> Unit
) : CampaignSubViewModel(position = position, isLTR = isLTR)
