/*
 * Adds a cashback colored text to the shared campaign data, which the parent constructor stores.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.ImageBucket

class CashbackCampaignViewModel(
        campaignId: String,
        text: ColoredText,
        imageUrl: ImageBucket,
        isLTR: Boolean,
        val cashbackText: ColoredText) : CampaignViewModel(
        campaignId = campaignId,
        text = text,
        imageUrl = imageUrl,
        isLTR = isLTR
)
