/*
 * Holds one nearby-merchant item and fills it from a MerchantWithCashback. It picks between two
 * sets of view ids by language: English fills the left-to-right views, and any other language
 * fills the ...RTL ones. bind stores the language in appLanguage, and payButton later reads it to
 * return the matching button, so payButton gives the right view only after bind. Cashback is shown
 * only in the right-to-left branch, as a percentage text with a badge.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.rewards.cashback.MerchantWithCashback
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView

class NearbyItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts as English, so payButton returns the left-to-right button until the first bind.
     */
    private var appLanguage = AppLanguage.English

    fun bind(languageChooser: LanguageChooser?,
             imageLoadingUtil: ImageLoadingUtil?,
             business: MerchantWithCashback,
             distanceString: String) {

        val businessDetails = business.business
        // A null chooser is treated as English.
        val language = languageChooser?.getLanguage() ?: AppLanguage.English
        appLanguage = language

        if (language == AppLanguage.English) {
            // Loads the small thumbnail into the logo with center crop, and shows the placeholder
            // drawable meanwhile; nothing is loaded when imageLoadingUtil is null.
            imageLoadingUtil?.displayImageCenterCrop(businessDetails.thumbnailBucket.small(), R.drawable.bg_nearby_placeholder, itemView.findViewById<RoundedImageView>(R.id.businessLogo))
            itemView.findViewById<TextView>(R.id.businessAddressTextView).text = businessDetails.address
            itemView.findViewById<TextView>(R.id.businessNameTextView).text = businessDetails.name
            itemView.findViewById<TextView>(R.id.businessDistanceTextView).text = distanceString
        } else {
            imageLoadingUtil?.displayImageCenterCrop(businessDetails.thumbnailBucket.small(), R.drawable.bg_nearby_placeholder, itemView.findViewById<RoundedImageView>(R.id.businessLogoRTL))
            itemView.findViewById<TextView>(R.id.businessAddressTextViewRTL).text = businessDetails.address
            itemView.findViewById<TextView>(R.id.businessNameTextViewRTL).text = businessDetails.name
            itemView.findViewById<TextView>(R.id.businessDistanceTextViewRTL).text = distanceString
            // Example: 15 sets the text "15%" and shows the badge; null, 0 or a negative value
            // hides the badge with INVISIBLE, which keeps its space, and leaves the cashback text
            // view unchanged.
            val businessCashbackPercentage = business.cashbackPercentage
            if (businessCashbackPercentage != null) {
                val cashbackPercentageString = getCurrentCashbackPercentage(businessCashbackPercentage)
                if (cashbackPercentageString != null) {
                    itemView.findViewById<TextView>(R.id.businessCurrentCashbackTextViewRTL).text = cashbackPercentageString
                    itemView.findViewById<ImageView>(R.id.cashback_badge_left).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.cashback_badge_left).visibility = View.INVISIBLE
                }
            } else {
                itemView.findViewById<ImageView>(R.id.cashback_badge_left).visibility = View.INVISIBLE
            }

        }

    }

    /**
     * Returns "n%" only for a positive n; null, zero and negative values give null.
     */
    private fun getCurrentCashbackPercentage(currentCashbackPercentage: Int?): String? {
        return if (currentCashbackPercentage != null && currentCashbackPercentage > 0) {
            "$currentCashbackPercentage%"
        } else {
            null
        }
    }

    /**
     * Returns the button that belongs to the language set by the last bind.
     */
    fun payButton(): Button {
        return if (appLanguage == AppLanguage.English) {
            itemView.findViewById<Button>(R.id.payButton)
        } else {
            itemView.findViewById<Button>(R.id.payButtonRTL)
        }
    }
}
