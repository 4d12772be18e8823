/*
 * Binds a GetMoreCoinsCampaign's thumbnail, title and message into a list row. The holder looks up
 * the three views once, and bind fills them from data.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

abstract class InfoCampaignViewModel : EpoxyModelWithHolder<InfoCampaignViewModel.Holder>() {

    /**
     * Must be assigned before bind runs with non-null data, or reading it throws.
     */
    lateinit var imageLoadingUtil: ImageLoadingUtil

    /**
     * When null, bind leaves the views as they last were.
     */
    var data: GetMoreCoinsCampaign? = null

    override fun bind(view: Holder) {
        super.bind(view)

        data?.let { campaign ->

            imageLoadingUtil.displayImageCenterInside(campaign.thumbnailBucket?.thumbnail(),
                view.image)

            with(view) {

                title.text = campaign.title

                message.text = campaign.message
            }
        }
    }

    class Holder: EpoxyHolder() {

        lateinit var image: ImageView
        lateinit var title: TextView
        lateinit var message: TextView

        /**
         * Each ID must exist in the inflated layout, or the lateinit views stay unset and bind
         * fails.
         */
        override fun bindView(itemView: View) {

            with(itemView) {

                image = findViewById(R.id.thumbnail)
                title = findViewById(R.id.title)
                message = findViewById(R.id.message)
            }
        }

    }
}
