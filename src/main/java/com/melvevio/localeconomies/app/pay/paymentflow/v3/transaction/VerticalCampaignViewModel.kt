/*
 * Campaign with progress values: campaignId, text, image and direction go to the CampaignViewModel
 * base, while current and maximum progress are kept here.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.ImageBucket

class VerticalCampaignViewModel(
    campaignId: String,
    text: ColoredText,
    imageUrl: ImageBucket,
    isLTR: Boolean,
    val currentProgress: Int,
    val maxProgress: Int
) : CampaignViewModel(campaignId, text, imageUrl, isLTR)
