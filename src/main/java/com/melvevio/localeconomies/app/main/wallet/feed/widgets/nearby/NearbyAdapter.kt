/*
 * RecyclerView adapter for the nearby-merchants strip. It inflates a right-to-left or
 * left-to-right item layout depending on the chosen language, and it connects each item's pay
 * button to the wallet callbacks. NearbyPagerAdapterBase supplies the merchant, the distance text
 * and the whole-item click, and then calls bindViewHolder here.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.rewards.cashback.MerchantWithCashback
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

class NearbyAdapter(languageChooser: LanguageChooser?,
                    imageLoadingUtil: ImageLoadingUtil?,
                    businesses: List<MerchantWithCashback>,
                    listener: WalletWidgetsCallbacks?,
                    currentLocation: Location?) :
        NearbyPagerAdapterBase<NearbyItemViewHolder>(languageChooser, imageLoadingUtil, listener, businesses, currentLocation) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyItemViewHolder {
        val view: View
        // A null chooser falls back to English, so the left-to-right layout is used.
        val language = languageChooser?.getLanguage() ?: AppLanguage.English
        // Only Hebrew selects the right-to-left layout; every other language inflates
        // widget_nearby_new.
        view = if (language == AppLanguage.Hebrew) {
            LayoutInflater.from(parent.context).inflate(R.layout.widget_nearby_new_rtl, parent, false)
        }else{
            LayoutInflater.from(parent.context).inflate(R.layout.widget_nearby_new, parent, false)
        }
        return NearbyItemViewHolder(view)
    }

    override fun bindViewHolder(holder: NearbyItemViewHolder, languageChooser: LanguageChooser?, imageLoadingUtil: ImageLoadingUtil?, business: MerchantWithCashback, distanceString: String) {
        holder.bind(languageChooser, imageLoadingUtil, business, distanceString)

        // payButton() reads the language that holder.bind just stored, so this must come after
        // bind or the wrong button may be wired.
        holder.payButton().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener?.let {
                    // Runs only when a listener is present, just before the pay callback.
                    ColuApplication.disableTouchEventForDefaultDuration()

                    // The position is read when the button is clicked, not captured at bind time.
                    it.onWidgetPayClicked(
                        1,
                        business.business,
                        holder.adapterPosition,
                        itemCount
                    )
                }
            }
        })
    }
}
