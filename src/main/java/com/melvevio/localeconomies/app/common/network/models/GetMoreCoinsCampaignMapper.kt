/*
 * Converts a server campaign model into GetMoreCoinsCampaign, copying most fields one-to-one. The
 * thumbnail is the exception: CloudinaryUtil.getImageBucket builds it from the thumbnail and
 * thumbnailCloudinary values.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.imageloader.CloudinaryUtil

import kotlin.jvm.JvmStatic

object GetMoreCoinsCampaignMapper {

    @JvmStatic
    fun from(serverModel: GetMoreCoinsCampaignServerModel): GetMoreCoinsCampaign =
        with(serverModel) {
            // isSelected is not passed, so every campaign from this mapper starts with its default
            // of false.
            GetMoreCoinsCampaign(
                    id = id,
                    type = type,
                    thumbnailBucket = CloudinaryUtil.getImageBucket(thumbnail, thumbnailCloudinary),
                    title = title,
                    message = message,
                    btnText = btnText,
                    btnTextSelected = btnTextSelected,
                    clickAnalyticItem = clickAnalyticItem
            )
        }
}
