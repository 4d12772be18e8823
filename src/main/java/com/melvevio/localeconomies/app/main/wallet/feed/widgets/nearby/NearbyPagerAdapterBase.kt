/*
 * Base RecyclerView adapter for the nearby-merchants list. It holds the merchant list, shared
 * helpers, callbacks and an optional current location. For each position, onBindViewHolder takes
 * the merchant, builds its distance text, passes everything to the subclass's bindViewHolder, and
 * then sets a whole-item click that reports the merchant as selected. The item count is the size
 * of the list.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby

import android.content.Context
import android.location.Location
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.rewards.cashback.MerchantWithCashback
import com.melvevio.localeconomies.app.common.utils.LocationUtil
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

abstract class NearbyPagerAdapterBase<ViewHolderType : RecyclerView.ViewHolder>(protected val languageChooser: LanguageChooser?,
                                                                                protected val imageLoadingUtil: ImageLoadingUtil?,
                                                                                protected val listener: WalletWidgetsCallbacks?,
                                                                                protected val businesses: List<MerchantWithCashback>,
                                                                                private val currentLocation: Location?) : RecyclerView.Adapter<ViewHolderType>() {

    override fun onBindViewHolder(holder: ViewHolderType, position: Int) {
        val business = businesses[position]

        // The distance text is empty when no current location was given.
        val distanceString = calculateDistanceString(position, holder.itemView.context)

        bindViewHolder(holder, languageChooser, imageLoadingUtil, business, distanceString)

        // This click reports the position captured at bind time, together with the item count at
        // click time.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener?.onWidgetMerchantSelected(
                    1,
                    businesses[position].business,
                    position,
                    itemCount
                )
            }
        })
    }

    /**
     * Builds a Location from the merchant's coordinates, converted to Double, and lets
     * LocationUtil.parseDistance format its distance from currentLocation.
     */
    private fun calculateDistanceString(position: Int, context: Context): String {
        if (currentLocation != null) {
            val businessCoordinates = businesses[position].business.coordinates

            val businessLocation = Location("")
            businessLocation.latitude = businessCoordinates.latitude.toDouble()
            businessLocation.longitude = businessCoordinates.longitude.toDouble()

            return LocationUtil.parseDistance(context, currentLocation, businessLocation)
        }

        // Without a current location, the item shows no distance.
        return ""
    }

    override fun getItemCount(): Int {
        return businesses.size
    }

    /**
     * Subclass hook that fills the holder; the base sets the item click after this returns.
     */
    abstract fun bindViewHolder(holder: ViewHolderType,
                                languageChooser: LanguageChooser?,
                                imageLoadingUtil: ImageLoadingUtil?,
                                business: MerchantWithCashback,
                                distanceString: String)
}
