/*
 * Feeds a RecyclerView with one item_business row for each CampaignBusinessViewModel in the list.
 * The adapter inflates the row, and the holder looks up its views once when it is built. On each
 * bind the holder fills the logo, name, address and distance from the model. It also wires both
 * the pay button and the whole row to the model's two click callbacks. Each callback receives the
 * model's position and business id, plus the row's adapter position and the last valid index.
 */
package com.melvevio.localeconomies.app.campaigns.view.vertical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignBusinessViewModel
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import java.util.ArrayList

/**
 * The list is read on every count and bind, so a replacement list only shows after the caller
 * tells the adapter its data changed.
 */
class CampaignBusinessAdapter(
    var campaignsBusinesses: List<CampaignBusinessViewModel> = ArrayList(),
    private val imageLoadingUtil: ImageLoadingUtil
) : RecyclerView.Adapter<CampaignBusinessAdapter.CampaignBusinessViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignBusinessViewHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(R.layout.item_business, parent, false)
        return CampaignBusinessViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return campaignsBusinesses.size
    }

    override fun onBindViewHolder(holder: CampaignBusinessViewHolder, position: Int) {
        val campaignBusinessViewModel = campaignsBusinesses[position]
        // The last valid index is size minus one, so a callback can compare the tapped position
        // with it; for example, 5 businesses give maxIndex 4.
        holder.bind(campaignBusinessViewModel, imageLoadingUtil, position, campaignsBusinesses.size - 1)
    }

    class CampaignBusinessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val businessLogo: RoundedImageView = itemView.findViewById(R.id.iv_business)
        private val businessName: TextView = itemView.findViewById(R.id.tv_business_name)
        private val businessAddress: TextView = itemView.findViewById(R.id.tv_business_address)
        private val businessDistance: TextView = itemView.findViewById(R.id.tv_business_distance)
        private val businessPay: ImageButton = itemView.findViewById(R.id.iv_btn_pay)

        fun bind(
            campaignBusinessViewModel: CampaignBusinessViewModel,
            imageLoadingUtil: ImageLoadingUtil,
            position: Int,
            maxIndex: Int
        ) {
            val businessLogo = campaignBusinessViewModel.logo
            // A null logo passes a null URL along, and the placeholder drawable is handed over in
            // every case.
            imageLoadingUtil.displayImageCenterCrop(
                businessLogo?.small(),
                R.drawable.ic_business_list_thumb_placeholder,
                this.businessLogo
            )
            this.businessName.text = campaignBusinessViewModel.businessName
            this.businessAddress.text = campaignBusinessViewModel.businessAddress
            // An empty distance collapses the view with GONE rather than showing a blank label.
            if (campaignBusinessViewModel.distance.isNotEmpty()) {
                this.businessDistance.visibility = View.VISIBLE
                this.businessDistance.text = campaignBusinessViewModel.distance
            } else {
                this.businessDistance.visibility = View.GONE
            }
            // Listeners are replaced on each bind, so a recycled row does not keep the previous
            // business's callback; position and maxIndex keep the values they had at bind time.
            this.businessPay.setOnClickListener {
                campaignBusinessViewModel.payClickAction.invoke(
                    campaignBusinessViewModel.position,
                    campaignBusinessViewModel.businessId,
                    position,
                    maxIndex
                )
            }
            itemView.setOnClickListener {
                campaignBusinessViewModel.businessClickAction.invoke(
                    campaignBusinessViewModel.position,
                    campaignBusinessViewModel.businessId,
                    position,
                    maxIndex
                )
            }
            // INVISIBLE, unlike GONE above, keeps the button's space reserved when pay is not
            // offered.
            this.businessPay.visibility = if (campaignBusinessViewModel.shouldShowPayActionButton) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}
