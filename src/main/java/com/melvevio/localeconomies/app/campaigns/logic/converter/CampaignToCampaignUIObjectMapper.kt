/*
 * Turns server Campaign models into CampaignScreenModel objects for display. The list convert maps
 * each campaign through the single-campaign convert, which copies most fields straight across. The
 * remaining fields are derived through private helpers: the checkmark flag, the reward progress,
 * the privacy policy link, a distance string for each business and the merchant business. The
 * caller supplies the click callbacks and the user's location, and the mapper hands the callbacks
 * to the screen model without calling them. The Context held by the class is used only to format
 * distances.
 */
package com.melvevio.localeconomies.app.campaigns.logic.converter

import android.content.Context
import android.location.Location
import android.location.LocationManager

import com.melvevio.localeconomies.app.campaigns.view.CampaignBusiness
import com.melvevio.localeconomies.app.campaigns.view.CampaignScreenModel
import com.melvevio.localeconomies.app.campaigns.view.PrivacyPolicy
import com.melvevio.localeconomies.app.campaigns.view.RewardProgressData
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignPolicyServerModel
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.MerchantCampaign
import com.melvevio.localeconomies.app.common.utils.LocationUtil

class CampaignToCampaignUIObjectMapper(val context: Context) {

    fun convert(
        campaigns: List<Campaign>,
        buttonClickAction: (Int) -> Unit,
        closeButtonClickAction: (Int) -> Unit,
        privacyClickAction: (Int, String) -> Unit,
        userLocation: Location?

    ): MutableList<CampaignScreenModel> {
        // One screen model is produced per campaign, in input order, so an empty list yields an
        // empty list.
        val campaignsUIObjects = ArrayList<CampaignScreenModel>()
        campaigns.forEach { campaign ->
            campaignsUIObjects.add(
                convert(
                    campaign,
                    buttonClickAction,
                    closeButtonClickAction,
                    privacyClickAction,
                    userLocation
                )
            )
        }

        return campaignsUIObjects
    }

    /**
     * The button is disabled only in the CLAIMED state. Both the derived and the raw progress data
     * are set, so progressData is kept even when rewardProgressData comes out null.
     */
    fun convert(
        campaignServerModel: Campaign,
        buttonClickAction: (Int) -> Unit,
        closeButtonClickAction: (Int) -> Unit,
        privacyClickAction: (Int, String) -> Unit,
        userLocation: Location?

    ): CampaignScreenModel {
        // Type feeds both type and campaignType, and the header image both header fields;
        // campaignPolicy goes in raw as campaignPolicy and also converted as privacyPolicy.
        return CampaignScreenModel(campaignServerModel.id,
            campaignServerModel.isHidden,
            campaignServerModel.name,
            headerImageBucket = campaignServerModel.headerImageBucket,
            shouldDisplayCheckmarkBanner = convertCheckmarkBannerDisplayFlag(campaignServerModel),
            type = campaignServerModel.type,
            texts = campaignServerModel.texts,
            isButtonDisabled = campaignServerModel.progressState == CampaignProgressState.CLAIMED,
            progressState = campaignServerModel.progressState,
            buttonClickAction = buttonClickAction,
            closeButtonClickAction = closeButtonClickAction,
            rewardProgressData = convertProgressData(
                campaignServerModel,
                campaignServerModel.progressState
            ),
            privacyPolicy = convert(campaignServerModel.campaignPolicy, privacyClickAction),
            isLTR =campaignServerModel.isLTR,
            campaignType = campaignServerModel.type,
            businesses = convertToScreenModelBusinessesArray(campaignServerModel.businesses,userLocation),
            sponsorsImageBucket = campaignServerModel.logosImageBucket,
            campaignPolicy = campaignServerModel.campaignPolicy,
            headerImage = campaignServerModel.headerImageBucket,
            progressData = campaignServerModel.progressData,
            rewardLogic = campaignServerModel.rewardLogic,
            limitationsDescription = campaignServerModel.limitationsDescription,
            business = getBusiness(campaignServerModel))
    }

    /**
     * Only a MerchantCampaign carries a single business, so every other campaign type yields null
     * here; its businesses list is still mapped separately.
     */
    private fun getBusiness(campaignServerModel: Campaign):Business? {
        if (campaignServerModel is MerchantCampaign)
            return campaignServerModel.business
        else return null
    }

    /**
     * Pairs every business with its distance string and keeps the list order. Each distance is
     * measured against the same user location.
     */
    private fun convertToScreenModelBusinessesArray(businesses: List<Business>,userLocation: Location?):List<CampaignBusiness>
    {
        val listOfBusinesses = ArrayList<CampaignBusiness>()

        businesses.forEach {  business ->
            listOfBusinesses.add(CampaignBusiness(business,getDistanceFromUser(business,userLocation)))
        }
        return listOfBusinesses
    }

    private fun getDistanceFromUser(business: Business, userLocation: Location?): String {
        // Without a user location no distance can be measured, so an empty string is returned and
        // no business Location is built.
        if(userLocation == null)
            return ""

        val businessCoordinates = business.coordinates

        // A Location is built for the business so that LocationUtil.parseDistance can compare it
        // with the user's location; the provider name only labels the object.
        val businessLocation = Location(LocationManager.GPS_PROVIDER)
        businessLocation.latitude = businessCoordinates.latitude.toDouble()
        businessLocation.longitude = businessCoordinates.longitude.toDouble()

        return LocationUtil.parseDistance(context, userLocation, businessLocation)
    }

    /**
     * A missing policy gives a null privacyPolicy. Otherwise the url and link text are wrapped
     * together with the given click callback.
     */
    private fun convert(privacyPolicyModel: CampaignPolicyServerModel?, privacyClickAction: (Int, String) -> Unit): PrivacyPolicy? {
        if (privacyPolicyModel != null) {
            return PrivacyPolicy(privacyClickAction,
                privacyPolicyModel.url, privacyPolicyModel.linkText)
        }
        return null
    }

    /**
     * Example: a CAMPAIGN in OPTED_IN, COMPLETED or CLAIMED shows the banner, while one in DEFAULT
     * does not. CASHBACK always shows it whatever its state, and any other type never shows it.
     */
    private fun convertCheckmarkBannerDisplayFlag(campaignServerModel: Campaign): Boolean {
        var showCheckmarkBanner = false
        when (campaignServerModel.type) {
            CampaignType.CAMPAIGN -> {
                when {
                    (campaignServerModel.progressState == CampaignProgressState.OPTED_IN
                            || campaignServerModel.progressState == CampaignProgressState.COMPLETED
                            || campaignServerModel.progressState == CampaignProgressState.CLAIMED) -> {
                        showCheckmarkBanner = true
                    }
                }
            }
            CampaignType.CASHBACK -> {
                showCheckmarkBanner = true
            }
            else -> Unit
        }
        return showCheckmarkBanner
    }

    /**
     * Returns null when the campaign has no progress data or is in the DEFAULT state, and a
     * missing maximum becomes 0. Example: maxProgress null and currentProgress 3 in OPTED_IN give
     * a maximum of 0 and a current count of 3.
     */
    private fun convertProgressData(campaignServerModel: Campaign, campaignProgress: CampaignProgressState): RewardProgressData? {
        var progressDataToDisplay: RewardProgressData? = null
        var progressData = campaignServerModel.progressData
        if (progressData != null) {
            // No progress is displayed for campaigns in the default state
            if (campaignProgress == CampaignProgressState.DEFAULT)
                // Clearing the local copy makes the let below skip, which leaves the result null;
                // the campaign's own progressData is not changed.
                progressData = null
            progressData?.let {
                progressDataToDisplay = RewardProgressData(maxProgressCount = it.maxProgress ?: 0,
                    currentProgressCount = it.currentProgress)
            }
        }
        return progressDataToDisplay
    }

}
