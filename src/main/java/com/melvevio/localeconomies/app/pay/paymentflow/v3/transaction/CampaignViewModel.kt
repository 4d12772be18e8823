/*
 * Abstract base holding what every campaign view shares: an ID, colored text, an image bucket and
 * the isLTR flag.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.ImageBucket

abstract class CampaignViewModel(
    val campaignId: String,
    val text: ColoredText,
    val imageUrl: ImageBucket,
    val isLTR: Boolean,
)
