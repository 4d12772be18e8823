/*
 * Sub view model carrying one merchant's display data: the account id, name and limitations text,
 * optional business and sponsor images, and whether the joined view is shown.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.ImageBucket

/**
 * The go-to-business callback takes an Int and a String, while the button callback takes only an
 * Int.
 */
class MerchantDetailsViewModel(position: Int,
                               isLTR: Boolean,
                               var businessAccountId: String,
                               var businessImage: ImageBucket?,
                               var businessName:String,
                               var businessCampaignLimitationsText: String,
                               var buttonGoToBusinessAction: (Int, String) -> Unit,
                               var buttonClickAction: (Int) -> Unit,
                               var shouldShowJoinedView: Boolean,
                               var sponsorsImage: ImageBucket?):
        CampaignSubViewModel(position, isLTR)
