/*
 * Epoxy model that shows a horizontal scrolling row of new businesses with a title. bind acts only
 * when the businesses list is non-null. It gives the holder's ColuRecyclerViewPager a horizontal
 * LinearLayoutManager and a NewBusinessesPagerAdapter built from the image loader, the list and
 * the callbacks. It then shows one of two title views depending on the chosen language. The holder
 * looks up the three views in bindView, so the lateinit fields can be used only after that has
 * run.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.main.wallet.feed.ColuRecyclerViewPager
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

@EpoxyModelClass(layout = R.layout.widget_new_business_widget)
abstract class NewBusinessesModelWidget : EpoxyModelWithHolder<NewBusinessesModelWidget.NewBusinessesWidgetHolder>() {
    @EpoxyAttribute
    @JvmField
    var businesses: List<Business>? = null
    @EpoxyAttribute
    var listener: WalletWidgetsCallbacks? = null
    @EpoxyAttribute
    var imageLoadingUtil: ImageLoadingUtil? = null
    @EpoxyAttribute
    var languageChooser: LanguageChooser? = null

    override fun bind(holder: NewBusinessesWidgetHolder) {
        super.bind(holder)
        // The title view is used only as a source of a Context for the layout manager.
        val context = holder.mNewBusinessesTitle.context
        // When businesses is null, nothing is set. The views keep whatever adapter and title
        // visibility an earlier bind left on them.
        businesses?.let {
            // A new layout manager and adapter are created on every bind, replacing those from the
            // previous bind.
            val linearLayoutManager = LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            holder.mRecyclerViewPager.layoutManager = linearLayoutManager
            // This tells the RecyclerView that adapter changes do not change its own size, so it
            // can skip some layout passes.
            holder.mRecyclerViewPager.setHasFixedSize(true)
            val walletViewPagerAdapter = NewBusinessesPagerAdapter(imageLoadingUtil, it, listener)
            holder.mRecyclerViewPager.adapter = walletViewPagerAdapter

            // A missing language chooser falls back to English, so the left-to-right title is
            // shown.
            val currentLanguage = languageChooser?.getLanguage() ?: AppLanguage.English
            if (currentLanguage == AppLanguage.Hebrew) {
                holder.mNewBusinessTitleRTL.visibility = View.VISIBLE
                // INVISIBLE is used instead of GONE, so the hidden title still takes up its space
                // in the layout.
                holder.mNewBusinessesTitle.visibility = View.INVISIBLE
            } else {
                holder.mNewBusinessesTitle.visibility = View.VISIBLE
                holder.mNewBusinessTitleRTL.visibility = View.INVISIBLE
            }
        }
    }

    inner class NewBusinessesWidgetHolder : EpoxyHolder() {
        lateinit var mNewBusinessesTitle: TextView
        lateinit var mNewBusinessTitleRTL: TextView
        lateinit var mRecyclerViewPager: ColuRecyclerViewPager

        /**
         * Epoxy calls bindView once when a view is created for this holder. Reading a lateinit
         * field before then throws UninitializedPropertyAccessException.
         */
        override fun bindView(itemView: View) {
            mNewBusinessesTitle = itemView.findViewById(R.id.widget_new_businesses_title)
            mNewBusinessTitleRTL = itemView.findViewById(R.id.widget_new_business_title_rtl)
            mRecyclerViewPager = itemView.findViewById(R.id.widget_new_businesses_viewpager)
        }
    }


}
