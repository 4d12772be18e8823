/*
 * An Epoxy model for a wallet-feed widget that lists nearby businesses. The widget has three
 * states: a loading placeholder, a prompt about a location problem, or a horizontal snapping list
 * of businesses. Epoxy fills the attribute fields, and the holder's bindView looks up the views.
 * Then bind picks the loading state or hands off to buildWidget, which decides between the
 * location prompt and the list. Each business is run through cashbackManager before NearbyAdapter
 * receives it, along with the listener and the user location.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.NonFatalErrorEvent
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.location.LocationHelperException
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager
import com.melvevio.localeconomies.app.common.utils.GravitySnapHelper
import com.melvevio.localeconomies.app.main.wallet.feed.ColuHomeWidgetRecyclerView
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

@EpoxyModelClass
abstract class NearbyWidgetModel : EpoxyModelWithHolder<NearbyWidgetModel.NearbyWidgetHolder>() {

    /**
     * DoNotHash leaves these attributes out of the model's equals and hashCode, so a change only
     * to them does not by itself make Epoxy treat the model as changed. A null value here means
     * the data has not arrived, and bind shows the loading view.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var nearbyMerchantsData: NearbyMerchantsData? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var imageLoadingUtil: ImageLoadingUtil? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var currentCampaigns: List<Campaign>? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: WalletWidgetsCallbacks? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var cashbackManager: CashbackManager? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var languageChooser: LanguageChooser? = null

    /**
     * Resets visibility on every bind because Epoxy reuses holders, and views left visible from an
     * earlier bind would otherwise stay shown.
     */
    override fun bind(holder: NearbyWidgetHolder) {
        super.bind(holder)

        if (nearbyMerchantsData != null) {
            holder.mLoadingView.visibility = View.GONE
            holder.recyclerView.visibility = View.VISIBLE
            holder.mHeaderContainer.visibility = View.VISIBLE
            buildWidget(nearbyMerchantsData!!, currentCampaigns, holder)
        } else {
            // The location prompt is hidden here as well, so a reused holder that last showed a
            // location error does not show it over the loading view.
            holder.mLoadingView.visibility = View.VISIBLE
            holder.mLocationLayout.visibility = View.GONE
            holder.recyclerView.visibility = View.GONE
            holder.mHeaderContainer.visibility = View.GONE
        }
    }

    private fun buildWidget(nearbyMerchantsData: NearbyMerchantsData, currentCampaigns: List<Campaign>?, holder: NearbyWidgetHolder) {
        val context = holder.mHeaderContainer.context

        // With no chooser the language defaults to English. Only Hebrew switches to the separate
        // RTL title view, and INVISIBLE rather than GONE keeps the header's layout space
        // unchanged.
        when (languageChooser?.getLanguage() ?: AppLanguage.English) {
            AppLanguage.Hebrew -> {
                holder.mNearbyTitle.visibility = View.INVISIBLE
                holder.mNearbyTitleRTL.visibility = View.VISIBLE
                holder.mNearbyTitleRTL.setText(R.string.nearby_widget_title_location_he)
            }
            else -> {
                holder.mNearbyTitle.visibility = View.VISIBLE
                holder.mNearbyTitle.setText(R.string.nearby_widget_title_location)
                holder.mNearbyTitleRTL.visibility = View.INVISIBLE
            }
        }

        // in case the user location is unavailable
        if (nearbyMerchantsData.exception != null) {
            holder.mLocationLayout.visibility = View.VISIBLE
            holder.mBusinessesLayout.visibility = View.GONE
            // The listener gets the original exception, so the caller can decide whether to ask
            // for permission or open settings.
            holder.mEnableLocation.setOnClickListener {
                if (listener != null) {
                    listener!!.onResolveLocationIssue(nearbyMerchantsData.exception!!)
                }
            }

            val exception = nearbyMerchantsData.exception
            // A missing permission gets an "allow" button. Any other failure, including a
            // non-LocationHelperException, gets the "go to settings" text instead.
            if (exception is LocationHelperException && exception.errorType === LocationHelperException.LocationErrorType.MISSING_PERMISSION) {
                holder.mEnableLocation.setText(R.string.allow_location)
                holder.mEnableLocationMessage.setText(R.string.explore_local_businesses_in_n_your_community)
            } else {
                holder.mEnableLocation.setText(R.string.go_to_settings)
                holder.mEnableLocationMessage.setText(R.string.cant_find_location_message)
            }
        } else {
            holder.mLocationLayout.visibility = View.GONE
            holder.mBusinessesLayout.visibility = View.VISIBLE

            val businesses = nearbyMerchantsData.businesses
            if (businesses.isNotEmpty()) {

                holder.mLoadingView.visibility = View.GONE
                holder.recyclerView.visibility = View.VISIBLE
                holder.mHeaderContainer.visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerView.layoutManager = layoutManager
                holder.recyclerView.setHasFixedSize(true)
                // mapNotNull drops businesses for which create returns null. If cashbackManager is
                // null, every item is dropped and the adapter receives an empty list even though
                // businesses was not empty.
                val listWithCashbackInfo = nearbyMerchantsData.businesses
                    .mapNotNull { cashbackManager?.create(it, currentCampaigns) }

                val adapter = NearbyAdapter(languageChooser, imageLoadingUtil, listWithCashbackInfo, listener, nearbyMerchantsData.userLocation)
                holder.recyclerView.adapter = adapter

                // The snap helper is attached only while the recycler has no fling listener. On a
                // rebind of the same holder, the earlier helper is still installed, so no second
                // one is attached.
                if (holder.recyclerView.onFlingListener == null) {
                    GravitySnapHelper.initialize(Gravity.START)
                        .also {
                            it.attachToRecyclerView(holder.recyclerView)
                        }
                }
            } else {
                // An empty list is reported as a non-fatal error, and the widget falls back to the
                // loading placeholder instead of showing an empty row.
                EventTracker.track(NonFatalErrorEvent.create("businesses data returned empty!"))
                holder.mLoadingView.visibility = View.VISIBLE
                holder.recyclerView.visibility = View.GONE
                holder.mHeaderContainer.visibility = View.GONE
            }
        }
    }

    /**
     * It is an inner class so bindView can read the model's languageChooser.
     */
    inner class NearbyWidgetHolder : EpoxyHolder() {
        lateinit var mEnableLocation: Button
        lateinit var recyclerView: ColuHomeWidgetRecyclerView
        lateinit var mLocationLayout: View
        lateinit var mEnableLocationMessage: TextView
        lateinit var mLoadingView: View
        lateinit var mNearbyTitle: TextView
        lateinit var mNearbyTitleRTL: TextView
        lateinit var mHeaderContainer: View
        lateinit var mBusinessesLayout: View

        override fun bindView(itemView: View) {
            mNearbyTitle = itemView.findViewById(R.id.widget_nearby_title)
            mNearbyTitleRTL = itemView.findViewById(R.id.widget_nearby_title_rtl)
            mEnableLocation = itemView.findViewById(R.id.widget_nearby_enable_location_button)
            recyclerView = itemView.findViewById(R.id.widget_nearby_viewpager)
            // The language is read only when the views are first bound, so a later change of
            // language is not passed to this recycler by bind.
            recyclerView.appLanguage = languageChooser?.getLanguage()
            mLoadingView = itemView.findViewById(R.id.widget_nearby_loading)
            mHeaderContainer = itemView.findViewById(R.id.widget_nearby_header)
            mBusinessesLayout = itemView.findViewById(R.id.widget_nearby_businesses)
            mLocationLayout = itemView.findViewById(R.id.widget_nearby_enable_location)
            mEnableLocationMessage = itemView.findViewById(R.id.widget_nearby_enable_location_text)
        }
    }
}
