/*
 * Builds a merchant profile screen as a fixed, ordered list of Epoxy widget models, all created
 * once in the constructor from the merchant, its transactions and the user's location. Widgets
 * appear in the order they are added, with separators between sections. Sections whose data is
 * missing are skipped, and so is their separator. Private helpers format the cashback label and
 * the distance text, and the attach and detach overrides track the hosting RecyclerView.
 */
package com.melvevio.localeconomies.app.main.merchantprofile

import android.content.Context
import android.location.Location

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAdapter
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.rewards.cashback.MerchantWithCashback
import com.melvevio.localeconomies.app.common.utils.LocationUtil
import com.melvevio.localeconomies.app.main.profile.widgets.about.AboutWidget
import com.melvevio.localeconomies.app.main.profile.widgets.actions.ActionsWidget
import com.melvevio.localeconomies.app.main.profile.widgets.actions.ProfileActionsCallbacks
import com.melvevio.localeconomies.app.main.profile.widgets.limitations.LimitationsWidget
import com.melvevio.localeconomies.app.main.profile.widgets.main.MainWidget
import com.melvevio.localeconomies.app.main.profile.widgets.map.BusinessMapUtil
import com.melvevio.localeconomies.app.main.profile.widgets.map.MapWidget
import com.melvevio.localeconomies.app.main.profile.widgets.old.hours.OpeningHoursUtil
import com.melvevio.localeconomies.app.main.profile.widgets.openinghours.OpeningHoursWidget
import com.melvevio.localeconomies.app.main.profile.widgets.separator.SeparatorWidget
import com.melvevio.localeconomies.app.main.profile.widgets.transactions.TransactionsWidget
import com.google.android.gms.maps.model.LatLng

import java.util.Calendar

class NewBusinessProfileAdapter(private val merchant: MerchantWithCashback,
                                transactions: List<Transaction>?,
                                imageLoadingUtil: ImageLoadingUtil,
                                private val profileActionsCallbacks: ProfileActionsCallbacks,
                                private val mapClickListener: MapWidget.MapClickListener,
                                private val currentLocation: Location?,
                                private val context: Context,
                                appLanguage: AppLanguage) : EpoxyAdapter() {

    /**
     * Holds the RecyclerView while this adapter is attached to it, and null before attaching and
     * after detaching.
     */
    private var widgetsRecyclerView: RecyclerView? = null

    init {
        // Turns on Epoxy's model diffing, so that later changes to the model list are compared
        // with the previous list when updates are sent to the RecyclerView.
        enableDiffing()
        addModel(MainWidget(merchant.business.imageBucket.large(), imageLoadingUtil, getCashbackPercentage(merchant.cashbackPercentage)))
        addModel(AboutWidget(
                merchant.business.displayName,
                merchant.business.address,
                getBusinessDistance(),
                merchant.business.description,
                merchant.business.googleRating,
                merchant.business.tags,
                appLanguage
        ))
        addModel(SeparatorWidget())
        // Limitations appear only when at least one reward list has entries; non-null rewards with
        // two empty lists add neither the widget nor its separator.
        if (merchant.rewardsData != null && (merchant.rewardsData!!.cashbackRewards.size > 0 || merchant.rewardsData!!.otherRewards.size > 0)) {
            addModel(LimitationsWidget(merchant.rewardsData!!, appLanguage))
            addModel(SeparatorWidget())
        }
        // Parses the hours against today's Calendar weekday (Sunday is 1, Saturday is 7); a null
        // result drops both the hours widget and its separator.
        OpeningHoursUtil.parseOpeningHours(merchant.business.openingHours, Calendar.getInstance()[Calendar.DAY_OF_WEEK])?.let {
            // Pairs with a null in either element are discarded, so the widget only receives pairs
            // whose two values are both non-null.
            addModel(OpeningHoursWidget(it.filter { it.first != null && it.second != null }.map { Pair(it.first!!, it.second!!) }, appLanguage))
            addModel(SeparatorWidget())

        }
        // Always added, even when the transactions list is null, so the widget handles the null
        // case itself.
        addModel(TransactionsWidget(transactions, appLanguage))
        addModel(SeparatorWidget())
        // The whole business object goes to the actions widget, which is added only when a website
        // is present.
        if (merchant.business.website != null) {
            merchant.business.run { addModel(ActionsWidget(this, profileActionsCallbacks, appLanguage)) }
        }
        // The map needs a static map, a non-null sized URL and coordinates; if any is missing, no
        // map appears. It is the last widget and has no separator after it.
        merchant.business.googleStaticMap?.run {
            BusinessMapUtil.getSizedMapUrl(this)?.let { sizedMapUrl ->
                merchant.business.coordinates?.run {
                    addModel(MapWidget(sizedMapUrl,
                            LatLng(this.latitude.toDouble(), this.longitude.toDouble()),
                            merchant.business.id,
                            merchant.business.displayName,
                            imageLoadingUtil,
                            mapClickListener)
                    )
                }
            }
        }
    }


    /**
     * For example, 5 becomes "5%", while 0, negative values and null all give null.
     */
    private fun getCashbackPercentage(cashbackPercentage: Int?): String? =
            cashbackPercentage?.run { if (this > 0) "$this%" else null }

    /**
     * Returns an empty string unless both the user's location and the business coordinates are
     * known.
     */
    private fun getBusinessDistance(): String {
        val businessLocation = merchant.business.coordinates
        if (currentLocation != null && businessLocation != null) {
            // The business coordinates are copied into a Location so that LocationUtil can measure
            // and format the distance from the current location.
            return LocationUtil.parseDistance(context, currentLocation, Location("").apply {
                latitude = businessLocation.latitude.toDouble()
                longitude = businessLocation.longitude.toDouble()
            })
        }
        return ""
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        widgetsRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        widgetsRecyclerView = null
    }


}
