/*
 * Epoxy model for the feed's loading placeholder, inflating dialog_feed_loader. Epoxy generates
 * FeedLoadingWidgetModel_ from it, and the feedLoadingWidget extension adds that model to a
 * controller.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R

@EpoxyModelClass(layout = R.layout.dialog_feed_loader)
abstract class FeedLoadingWidgetModel : EpoxyModelWithHolder<FeedLoadingWidgetModel.FeedLoadingHolder>() {
    inner class FeedLoadingHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // The loading view has nothing to bind.
        }
    }
}
