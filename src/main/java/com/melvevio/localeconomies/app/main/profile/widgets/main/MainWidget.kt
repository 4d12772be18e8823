/*
 * Binds a business profile header item. The holder looks up the background image, the cashback
 * badge and the percentage text once, in bindView. bind then fills those views from the
 * constructor values. The image is loaded only when an ImageLoadingUtil was given, and the badge
 * and text are shown or hidden together depending on whether a cashback percentage is present.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel

class MainWidget(
    private val businessImageUrl: String,
    private val imageLoadingUtil: ImageLoadingUtil?,
    private val cashbackPercentage: String?
) : WidgetModel<MainWidget.Companion.MainWidgetHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.widget_business_profile_main
    }

    override fun createNewHolder(): MainWidgetHolder {
        return MainWidgetHolder()
    }

    override fun bind(holder: MainWidgetHolder) {
        super.bind(holder)
        // When imageLoadingUtil is null, the safe call skips loading and leaves the image view
        // untouched.
        imageLoadingUtil?.displayImageCenterCrop(businessImageUrl, holder.businessImage)
        // Both branches set the visibility of both views, so a reused holder never keeps the state
        // from an earlier bind. A null value hides them, but an empty string still shows the badge
        // with empty text. INVISIBLE keeps their space in the layout.
        if (cashbackPercentage != null) {
            holder.cashbackBadgeImage.visibility = View.VISIBLE
            holder.cashbackPercentageTextView.visibility = View.VISIBLE
            holder.cashbackPercentageTextView.text = cashbackPercentage
        } else {
            holder.cashbackBadgeImage.visibility = View.INVISIBLE
            holder.cashbackPercentageTextView.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Its lateinit fields are assigned in bindView, which Epoxy calls before bind; reading
         * them earlier throws.
         */
        class MainWidgetHolder : EpoxyHolder() {
            lateinit var businessImage: ImageView
            lateinit var cashbackBadgeImage: ImageView
            lateinit var cashbackPercentageTextView: TextView

            override fun bindView(itemView: View) {
                businessImage = itemView.findViewById(R.id.businessProfileMainWidgetBackgroundImage)
                cashbackBadgeImage = itemView.findViewById(R.id.businessProfileMainWidgetCashbackBadgeImage)
                cashbackPercentageTextView =
                    itemView.findViewById(R.id.businessProfileMainWidgetCashbackPercentageTextView)
            }

        }
    }
}
