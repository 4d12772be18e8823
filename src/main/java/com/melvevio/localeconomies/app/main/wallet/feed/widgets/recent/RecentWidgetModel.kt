/*
 * Describes an Epoxy row that shows Business items in a nested RecyclerView. The holder finds that
 * RecyclerView when its view is attached. Bind then sets up the list and gives it a fresh
 * RecentWidgetAdapter built from the model's fields.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

abstract class RecentWidgetModel : EpoxyModelWithHolder<RecentWidgetModel.RecentWidgetHolder>() {

    @JvmField
    var businesses: List<Business>? = null

    var imageLoadingUtil: ImageLoadingUtil? = null

    var listener: WalletWidgetsCallbacks? = null

    var languageChooser: LanguageChooser? = null

    override fun bind(holder: RecentWidgetHolder) {
        super.bind(holder)

        val recyclerView = holder.recyclerView
        // Disabling nested scrolling keeps the inner list from scrolling on its own inside the
        // outer feed.
        recyclerView.isNestedScrollingEnabled = false

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // With add and change durations of zero, updates show at once instead of animating.
        val animator = recyclerView.itemAnimator
        animator?.addDuration = 0
        animator?.changeDuration = 0


        // A new adapter is made on every bind, so nothing from an earlier bind carries over. When
        // businesses is null, showRecent is never called.
        val adapter = RecentWidgetAdapter(this.listener, this.imageLoadingUtil, this.languageChooser, true)
        businesses?.apply {
            adapter.showRecent(this)
        }
        recyclerView.adapter = adapter
    }

    inner class RecentWidgetHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recents_widget_recycler_view)
        }
    }
}
