/*
 * Defines each state or one-off event the campaign screen can emit: a full page list with the
 * chosen index and layout direction, a progress update for one page, navigation to payment, a
 * business profile, the map or the privacy policy, closing, and error recovery. Each subtype
 * carries only the data its handler needs.
 */
package com.melvevio.localeconomies.app.campaigns.view

import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.google.android.gms.maps.model.LatLng

sealed class CampaignScreenUiState {
    class NewData(val campaigns: List<CampaignScreenPageViewModel>, val chosenCampaign: Int, val isLTR: Boolean) : CampaignScreenUiState()
    class UpdatedData(val updatePosition: Int, val progressState: CampaignProgressState) : CampaignScreenUiState()
    object InviteFriends : CampaignScreenUiState()
    object Cashback : CampaignScreenUiState()
    object CloseScreen : CampaignScreenUiState()
    class Pay(val moneyTransferData: MoneyTransferData) : CampaignScreenUiState()
    class NavigateToBusinessProfile(val businessId: String, val communityId: String) : CampaignScreenUiState()
    class PrivacyPolicy(val privacyPolicyUrl: String) : CampaignScreenUiState()
    /**
     * Carries the failed page's position and a replacement page model so that page can be redrawn
     * in place.
     */
    class Error(val errorItemPosition: Int, val updatedCampaign: CampaignScreenPageViewModel) : CampaignScreenUiState()
    class ShowMap(val campaignId: String, val communityId: String, val latLng: LatLng?) : CampaignScreenUiState()
}
