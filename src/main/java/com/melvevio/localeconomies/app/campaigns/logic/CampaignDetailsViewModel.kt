/*
 * Holds a campaign's body header and body text, an optional privacy policy and sponsors image, and
 * a map-showing callback that takes a position.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.ImageBucket

class CampaignDetailsViewModel(
    position: Int,
    isLTR: Boolean,
    var bodyHeader: ColoredText,
    var bodyText: ColoredText,
    var privacyPolicy: NewPrivacyPolicy?,
    var sponsorsImage: ImageBucket?,
    var showMapClickAction: (position: Int) -> Unit,
) : CampaignSubViewModel(position = position, isLTR = isLTR)
