/*
 * Holds the mutable state of a campaign action button: disabled, loader and error flags that all
 * default to false, its colored text, and a click callback that takes an Int position.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.ColoredText

class CampaignActionButtonViewModel(
    position: Int,
    isLTR: Boolean,
    var isButtonDisabled: Boolean = false,
    var showLoader: Boolean = false,
    var shouldDisplayError: Boolean = false,
    var buttonText: ColoredText,
    var buttonClickAction: (position: Int) -> Unit
) : CampaignSubViewModel(position = position, isLTR = isLTR)
