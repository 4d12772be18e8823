/*
 * Callbacks for user actions on a campaign page. Every method receives the page's position first,
 * and the pay and business clicks also pass the business id, its index in the business list and
 * the size of that list.
 */
package com.melvevio.localeconomies.app.campaigns.logic.converter

interface CampaignPageActions {
    fun onActionButtonClicked(positionOfCampaignPage: Int)
    fun onCloseButtonClick(positionOfCampaignPage: Int)
    fun onGoToBusinessProfileClicked(positionOfCampaignPage: Int, businessId: String)
    fun onPayButtonClicked(positionOfCampaignPage: Int, businessId: String, businessPositionInBusinessList: Int, businessCount: Int)
    fun onShowMapClicked(positionOfCampaignPage: Int)
    fun onBusinessClicked(positionOfCampaignPage: Int, businessId: String, businessPositionInBusinessList: Int, businessCount: Int)
    fun onPrivacyPolicyClick(positionOfCampaignPage: Int, clickedUrl: String)
}
