/*
 * Base holder for campaign pages; each subclass implements bind, which draws a page model using
 * the given image loader, plus onRecycle and optedIn hooks.
 */
package com.melvevio.localeconomies.app.campaigns.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil

abstract class CampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(campaign: CampaignScreenPageViewModel, imageLoadingUtil: ImageLoadingUtil)
    abstract fun onRecycle()
    abstract fun optedIn(campaign: CampaignScreenPageViewModel)
}
