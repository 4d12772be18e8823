/*
 * Builds the "get more coins" campaign list from a state object pushed in through setState, which
 * stores it and requests a rebuild. buildModels shows an empty row when there is no state.
 * Otherwise it shows a loading row, an error row with retry, or the campaign list, depending on
 * the state's phase. It also turns nested scrolling of the attached RecyclerView on or off to
 * match. Campaigns are split by type into three row kinds, with separators between them. Clicks
 * and retries go out through the injected InteractionInterface. A checkbox selection also changes
 * the stored campaign list in place and rebuilds.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign
import com.melvevio.localeconomies.app.common.network.models.Type
import com.melvevio.localeconomies.app.common.utils.exhaustive
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsUiState
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.EmptyCampaignsModel_
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.ErrorGetCoinCampaignsViewModel_
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.GetMoreCoinsSeparatorViewModel_
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.InfoCampaignViewModel_
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.LoadingCampaignViewModel_
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.MultiChoiceActionableCampaignViewModel_
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.SingleChoiceActionableCampaignViewModel
import com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.SingleChoiceActionableCampaignViewModel_
import javax.inject.Inject

class GetMoreCoinsEpoxyController
@Inject
constructor(private val imageLoadingUtil: ImageLoadingUtil,
            private val interactionInterface: InteractionInterface) : EpoxyController() {

    private var state: GetMoreCoinsUiState? = null
    // Set only in onAttachedToRecyclerView. Before attachment it is null, and the nested-scrolling
    // toggles below do nothing.
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun buildModels() {
        // The mutable property is copied into a local so that it can be smart-cast to non-null in
        // the else branch.
        when(val state = this.state) {
            null -> {
                EmptyCampaignsModel_()
                        .id(EMPTY_ID)
                        .addTo(this)
            }
            else -> {
                when (state.state) {
                    GetMoreCoinsUiState.State.LOADING -> {
                        LoadingCampaignViewModel_()
                                .id(LOADING_ID)
                                .addTo(this)
                        // Nested scrolling is off while only a placeholder row is shown and is
                        // turned back on once data is present.
                        recyclerView?.isNestedScrollingEnabled = false
                    }
                    GetMoreCoinsUiState.State.ERROR -> {
                        ErrorGetCoinCampaignsViewModel_()
                                .id(ERROR_ID)
                                .onBtnRetryClickListener { interactionInterface.onRetryBtnClicked() }
                                .addTo(this)
                        recyclerView?.isNestedScrollingEnabled = false
                    }
                    GetMoreCoinsUiState.State.DATA -> {
                        recyclerView?.isNestedScrollingEnabled = true
                        if (state.campaigns.isEmpty()) {
                            EmptyCampaignsModel_()
                                    .id(EMPTY_ID)
                                    .addTo(this)
                        } else {
                            addCampaignModels(state.campaigns)
                        }
                    }
                    else -> {
                        // NOP
                    }
                }.exhaustive
            }
        }
    }

    // A separator goes before every campaign except the first. For three campaigns the order is
    // campaign 0, separator_1, campaign 1, separator_2, campaign 2.
    private fun addCampaignModels(campaigns: List<GetMoreCoinsCampaign>) {
        for (index in campaigns.indices) {
            if (index != 0) {
                GetMoreCoinsSeparatorViewModel_()
                        .id(SEPARATOR_PREFIX_ID + index)
                        .addTo(this)
            }

            val campaign = campaigns[index]
            when (campaign.type) {
                Type.CASHBACK -> addCashBackItem(campaign)
                Type.CAMPAIGN -> addCampaignItem(campaign)
                Type.REFERRAL -> addReferralItem(campaign)
            }.exhaustive
        }
    }

    // Referral rows report clicks only when the campaign's type is REFERRAL. This is checked again
    // inside the listener.
    private fun addReferralItem(campaign: GetMoreCoinsCampaign) {
        MultiChoiceActionableCampaignViewModel_()
                .id(campaign.id)
                .imageLoadingUtil(imageLoadingUtil)
                .data(campaign)
                .onClickListener(View.OnClickListener {
                    if (campaign.type == Type.REFERRAL) {
                        interactionInterface.onShowReferralClicked(campaign)
                    }
                })
                .addTo(this)
    }

    private fun addCampaignItem(campaign: GetMoreCoinsCampaign) {
        SingleChoiceActionableCampaignViewModel_()
                .id(campaign.id)
                .imageLoadingUtil(imageLoadingUtil)
                .data(campaign)
                .interactionInterface(object : SingleChoiceActionableCampaignViewModel.InteractionInterface {
                    // The listener reads this.state when the click happens, so it acts on the
                    // newest state set, not the one from the build that made the row.
                    override fun onCheckBoxSelected(campaign: GetMoreCoinsCampaign) {
                        interactionInterface.onCampaignSelected(campaign)
                        state?.let { state ->
                            state.campaigns as MutableList
                            val campaignIndex = state.campaigns.indexOf(campaign)
                            if (campaignIndex != -1) {
                                // The entry is replaced by a copy with isSelected set to true. The
                                // row keeps the same campaign id, so Epoxy rebinds that row
                                // instead of adding a new one. Other entries are not changed here.
                                state.campaigns[campaignIndex] = state.campaigns[campaignIndex].copy(
                                        isSelected = true)
                                requestModelBuild()  // Update campaigns selections
                            }
                        }
                    }
                })
                .addTo(this)
    }

    private fun addCashBackItem(campaign: GetMoreCoinsCampaign) {
        InfoCampaignViewModel_()
                .id(campaign.id)
                .data(campaign)
                .imageLoadingUtil(imageLoadingUtil)
                .addTo(this)
    }

    // Callbacks to the host screen: referral clicks, retry after an error, and campaign checkbox
    // selection.
    interface InteractionInterface {
        fun onShowReferralClicked(campaign: GetMoreCoinsCampaign)
        fun onRetryBtnClicked()
        fun onCampaignSelected(campaign: GetMoreCoinsCampaign)
    }

    // Each call replaces the whole state and schedules a rebuild. Until the first call,
    // buildModels shows the empty row.
    fun setState(state: GetMoreCoinsUiState) {
        this.state = state
        requestModelBuild()
    }

    companion object {
        private const val LOADING_ID = "loading"
        private const val ERROR_ID = "error"
        private const val EMPTY_ID = "empty"
        private const val SEPARATOR_PREFIX_ID = "separator_"
    }

}
