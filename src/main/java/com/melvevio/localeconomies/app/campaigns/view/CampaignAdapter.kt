/*
 * Shows campaign page models in a RecyclerView, using one of four layouts and holders according to
 * each model's cell type. getItemViewType reports the type's ordinal, and onCreateViewHolder maps
 * that ordinal back to a layout and holder. Binding passes the model and the shared image loader
 * to the holder. A partial update carrying the opted-in payload only refreshes the opt-in state
 * instead of doing a full rebind. Recycled holders get their own cleanup call.
 */
package com.melvevio.localeconomies.app.campaigns.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignCellType
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.view.general.GeneralCampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.merchant.MerchantCampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.vertical.VerticalCampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.vertical.cashback.VerticalCashbackCampaignViewHolder
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState

class CampaignAdapter(private val campaigns: List<CampaignScreenPageViewModel> = ArrayList(), private val imageLoadingUtil: ImageLoadingUtil): RecyclerView.Adapter<CampaignViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        // Each branch compares against the same ordinals that getItemViewType returns, so the two
        // methods must keep matching cases.
        return when {
            viewType == CampaignCellType.GENERAL.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.general_item_campaign, parent, false)
                GeneralCampaignViewHolder(view)
            }
            viewType == CampaignCellType.VERTICAL.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.vertical_item_campaign, parent, false)
                VerticalCampaignViewHolder(view)
            }
            viewType == CampaignCellType.VERTICALCASHBACK.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.vertical_cashback_item_campaign, parent, false)
                VerticalCashbackCampaignViewHolder(view)
            }
            viewType == CampaignCellType.MERCHANT.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.merchant_item_campaign, parent, false)
                MerchantCampaignViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.general_item_campaign, parent, false)
                GeneralCampaignViewHolder(view)
            }
        }
    }

    override fun getItemCount() = campaigns.size

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bind(campaigns[position], imageLoadingUtil)
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isNotEmpty()){
            // If OPTED_IN is among the payloads, only optedIn runs and any other payloads in the
            // same batch are ignored.
            if(payloads.contains(CampaignProgressState.OPTED_IN)){
                holder.optedIn(campaigns[position])
                return
            }
            // A non-empty payload list without OPTED_IN gets a full bind.
            onBindViewHolder(holder, position)
        }else{
            onBindViewHolder(holder, position)
        }
    }

    override fun onViewRecycled(holder: CampaignViewHolder) {
        super.onViewRecycled(holder)
        // The holder's own cleanup runs after the framework's default recycling handling.
        holder.onRecycle()
    }


    override fun getItemViewType(position: Int): Int {
        // For example, a MERCHANT model yields MERCHANT.ordinal, which selects the merchant
        // layout.
        return campaigns[position].type.ordinal
    }

}
