/*
 * Lists the actions the get-more-coins screen sends: load data, close, and show referral or mark
 * selected for a given campaign.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins

import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

sealed class GetMoreCoinsAction {
    object GetData : GetMoreCoinsAction()
    object OnCloseBtnClicked : GetMoreCoinsAction()
    data class OnShowReferralClickedAction(val campaign: GetMoreCoinsCampaign) : GetMoreCoinsAction()
    data class OnCampaignMarkedAsSelected(val campaign: GetMoreCoinsCampaign) : GetMoreCoinsAction()
}
