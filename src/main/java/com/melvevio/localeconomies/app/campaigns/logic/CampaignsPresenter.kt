/*
 * Drives a pager of campaign pages. It loads campaigns from the repository and turns them into
 * page view models, then answers each page's callbacks by publishing a CampaignScreenUiState and
 * logging an analytics event. Loaded data lives in two lists indexed by page position: campaigns
 * holds the view models and campaignBusinesses holds each page's businesses. Every callback
 * receives such a position and indexes these lists, so the callbacks only work after an
 * IntentCampaigns load has filled them in matching order. Opt-in and claim-reward requests replace
 * a single page in place: first with a loading copy, then with either the refreshed campaign or an
 * error copy.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import android.content.Context
import android.location.Location

import com.melvevio.localeconomies.app.campaigns.logic.converter.CampaignPageActions
import com.melvevio.localeconomies.app.campaigns.logic.converter.CampaignToCampaignUIObjectMapper
import com.melvevio.localeconomies.app.campaigns.logic.converter.CampaignViewModelConverter
import com.melvevio.localeconomies.app.campaigns.view.CampaignBusiness
import com.melvevio.localeconomies.app.campaigns.view.CampaignScreenModel
import com.melvevio.localeconomies.app.campaigns.view.CampaignScreenUiState
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.location.LocationProvider
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignActionType
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Passes itself to CampaignViewModelConverter as the CampaignPageActions for the models it builds.
 * Each callback below takes the page position as its first argument.
 */
class CampaignsPresenter @Inject constructor(
    private val campaignRepository: CampaignRepository,
    private val currentUserState: CurrentUserState,
    private val locationProvider: LocationProvider,
    @AppContext private val context: Context
) : BasePresenter<CampaignAction, CampaignScreenUiState>(), CampaignPageActions {

    /**
     * Page view models in display order. initializeData reassigns the whole list, while the
     * loader, opt-in and claim paths overwrite single elements, so a position handed out earlier
     * still refers to the same slot.
     */
    private var campaigns: MutableList<CampaignScreenPageViewModel> = mutableListOf()
    /**
     * Holds one business list per page, in the same order as campaigns, and is read only to find a
     * business by accountId. The opt-in and claim paths replace pages in campaigns but leave this
     * list as the last load filled it.
     */
    private val campaignBusinesses = mutableListOf<List<CampaignBusiness>>()
    /**
     * Null until an IntentCampaigns action stores one. While it is null, onShowMapClicked sends no
     * location and the opt-in and claim paths fall back to createDefaultLocation.
     */
    private var userLocation: Location? = null
    private val mapper = CampaignToCampaignUIObjectMapper(context)
    private val campaignViewModelConvertor = CampaignViewModelConverter()
    /**
     * Page to open first. It is 0 until initializeData computes it from a load.
     */
    private var initialCampaignPosition = 0
    /**
     * True only when the selected community's default locale is exactly "en". A missing community
     * or locale is treated as "he" and gives false.
     */
    private fun isLTR(): Boolean {
        return (currentUserState.selectedCommunity?.defaultLocale
            ?: "he") == "en"
    }

    /**
     * Publishes whatever campaigns holds at this moment, at position 0. Before the first load this
     * list is empty.
     */
    override fun generateInitialUiState() {
        setUIState(CampaignScreenUiState.NewData(campaigns, 0, isLTR()))
    }

    override fun processAction(action: CampaignAction) {
        super.processAction(action)
        when (action) {
            is CampaignAction.IntentCampaigns -> {
                // Kept so that later single-campaign mappings and the map button use the location
                // from the latest load.
                userLocation = action.userLocation
                // The repository is queried off the main thread and the result handled on it.
                campaignRepository.getCampaigns()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {},
                        onSuccess = { result ->
                            val models = mapper.convert(
                                result,
                                ::onActionButtonClicked,
                                ::onCloseButtonClick,
                                ::onPrivacyPolicyClick,
                                action.userLocation
                            )
                            initializeData(models, action.initialCampaignId)
                            setUIState(
                                CampaignScreenUiState.NewData(campaigns, initialCampaignPosition, isLTR())
                            )
                            // Logs a view for the page shown first, since the pager reports no change for it.
                            // PageChanged indexes campaigns directly, so it is sent only when a page exists.
                            if (campaigns.isNotEmpty()) {
                                processAction(CampaignAction.PageChanged(initialCampaignPosition))
                            }
                        })
            }
            is CampaignAction.PageChanged -> {
                // Logs a campaign view for the page at currentPage, which must be a valid index
                // into campaigns. The load path guards this with its isNotEmpty check.
                EventTracker.track(
                    AnalyticsEventFactory.newCampaignViewEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.CAMPAIGN,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.CAMPAIGN,
                        campaigns[action.currentPage].metaData.campaignName,
                        campaigns[action.currentPage].metaData.campaignId
                    )
                )
            }
        }
    }

    /**
     * Reorders, converts and indexes a fresh load, then picks the starting page. Example:
     * campaigns A, B, C in repository order and no matching id. In RTL the list stays A, B, C and
     * the fallback is index 2. In LTR it becomes C, B, A and the fallback is index 0. Both open on
     * C.
     */
    private fun initializeData(
        initialCampaigns: MutableList<CampaignScreenModel>,
        initialCampaignId: String
    ) {
        // LTR pages are shown in reverse order. The input is reversed before it is converted, so
        // the positions the pages hand back index the shown (reversed) list.
        if (isLTR()) {
            // Reverses the caller's list in place, so the business loop below reads the same order
            // that went to the converter.
            initialCampaigns.reverse()
        }
        campaigns = campaignViewModelConvertor.convert(initialCampaigns, this)
        // Cleared before refilling so that a repeated load does not append to the previous pages.
        campaignBusinesses.clear()
        // Filled from the same list given to the converter, so index i here is meant to match
        // campaigns[i].
        for (i in initialCampaigns.indices) {
            campaignBusinesses.add(initialCampaigns[i].businesses)
        }

        // indexOfFirst gives -1 when no page has the requested id, and also whenever the list is
        // empty.
        initialCampaignPosition =
            campaigns.indexOfFirst { campaignModel -> campaignModel.metaData.campaignId == initialCampaignId }
        // With an empty load the RTL branch still yields -1 (size 0 minus 1), while the LTR branch
        // yields 0. That value goes as is into the NewData state.
        if (initialCampaignPosition == -1) {
            initialCampaignPosition = if (!isLTR()) {
                campaigns.size - 1
            } else {
                0
            }
        }
    }

    /**
     * Starts a payment to a business on the given page. Nothing happens, tracking included, when
     * the id is not in that page's list or the community has no default fiat currency. Otherwise
     * the Pay state carries that currency, with the found business as receiver.
     */
    override fun onPayButtonClicked(
        positionOfCampaignPage: Int,
        businessId: String,
        businessPositionInBusinessList: Int,
        businessCount: Int
    ) {
        campaignBusinesses[positionOfCampaignPage].find { campaignBusinesses -> campaignBusinesses.business.accountId == businessId }
            ?.let {
                val preSelectedFiat = currentUserState.selectedCommunity?.defaultFiatCurrency()
                if (preSelectedFiat != null) {
                    val moneyTransferData =
                        MoneyTransferData(currency = preSelectedFiat)
                    // The receiver is assigned after construction, from the CampaignBusiness
                    // matched above.
                    moneyTransferData.receiver = MoneyTransferReceiver(it.business)
                    setUIState(CampaignScreenUiState.Pay(moneyTransferData))
                    // trackBusinessClicks repeats the same lookup, so reaching this point means
                    // the event is logged.
                    trackBusinessClicks(
                        positionOfCampaignPage,
                        businessPositionInBusinessList,
                        businessCount,
                        businessId,
                        AnalyticsEventItemName.PAY
                    )
                }
            }
    }

    /**
     * Navigates without checking the business against the page's list. Only the tracking depends
     * on that lookup, so navigation still happens when no event is logged.
     */
    override fun onBusinessClicked(
        positionOfCampaignPage: Int,
        businessId: String,
        businessPositionInBusinessList: Int,
        businessCount: Int
    ) {
        setUIState(CampaignScreenUiState.NavigateToBusinessProfile(businessId, currentUserState.selectedCommunity?.id ?: ""))
        trackBusinessClicks(
            positionOfCampaignPage,
            businessPositionInBusinessList,
            businessCount,
            businessId,
            AnalyticsEventItemName.BUSINESS
        )
    }

    override fun onShowMapClicked(positionOfCampaignPage: Int) {
        val clickedCampaign = campaigns[positionOfCampaignPage].metaData
        val campaignID = clickedCampaign.campaignId
        val campaignName = clickedCampaign.campaignName
        // Null until a load has stored a user location. Unlike the opt-in and claim paths, nothing
        // falls back to the community's coordinates here.
        val location = userLocation?.let { LatLng(it.latitude, it.longitude) }
        setUIState(
            CampaignScreenUiState.ShowMap(
                campaignID,
                currentUserState.selectedCommunity?.id ?: "",
                location
            )
        )
        EventTracker.track(
            AnalyticsEventFactory.newClickCampaignEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.MAP,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                campaignID,
                campaignName
            )
        )
    }

    /**
     * Same navigation as onBusinessClicked, but with no business lookup. It logs a go-to-profile
     * event built from the page's metadata instead of a click event with list position and count.
     */
    override fun onGoToBusinessProfileClicked(
        positionOfCampaignPage: Int,
        businessId: String
    ) {
        val communityId = currentUserState.selectedCommunity?.id ?: ""
        setUIState(CampaignScreenUiState.NavigateToBusinessProfile(businessId, communityId))
        recordCampaignBusinessClicked(
            campaigns[positionOfCampaignPage].metaData,
            businessId
        )
    }

    /**
     * Dispatches on the page's action type. OPT_IN and CLAIM_REWARD start requests that update the
     * page later, and GO_TO_EXPLORE waits for a location. The remaining types publish a state at
     * once. For every type, the click event below is logged immediately, before any request
     * result.
     */
    override fun onActionButtonClicked(positionOfCampaignPage: Int) {
        val item = campaigns[positionOfCampaignPage]
        when (item.metaData.actionType) {
            CampaignActionType.OPT_IN -> {
                onUserOptedIn(item, positionOfCampaignPage)
            }

            CampaignActionType.CLAIM_REWARD -> {
                onUserClaimedReward(item, positionOfCampaignPage)
            }

            CampaignActionType.GO_TO_EXPLORE -> {
                // The pending route is set only once a location arrives. A failure is swallowed,
                // leaving neither a route nor a state change.
                locationProvider.getLastKnownLocation().subscribe({ location ->
                    val communityId = currentUserState.selectedCommunity?.id ?: ""
                    setPendingRoute(Route.BusinessMapRoute(communityId, location))
                }, {})
            }

            CampaignActionType.INVITE_FRIENDS -> {
                setUIState(CampaignScreenUiState.InviteFriends)
            }

            else -> {
                // Any action type not matched above closes the screen.
                setUIState(CampaignScreenUiState.CloseScreen)
            }
        }
        // When campaignAnalyticItem is null, the CAMPAIGN_ACTION undefined description is logged
        // in its place.
        EventTracker.track(
            AnalyticsEventFactory.newClickCampaignEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.ACTION_BUTTON,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                item.metaData.campaignName,
                item.metaData.campaignAnalyticItem
                    ?: EventAdditionalParameter.CAMPAIGN_ACTION.undefinedDescription,
                item.metaData.campaignId
            )
        )
    }

    /**
     * Marks the page as loading, then sends the opt-in request. On success, the returned campaign
     * is mapped again and replaces the page, and UpdatedData carries its new progress state. On
     * failure, the page becomes an error copy with loading cleared and an Error state is
     * published.
     */
    private fun onUserOptedIn(clickedCampaign: CampaignScreenPageViewModel, positionOfClickedItem: Int) {
        setLoader(true, clickedCampaign, positionOfClickedItem)
        // doOnSubscribe hands the subscription to the base class's addToDisposeBag as soon as it
        // starts.
        campaignRepository.optInCampaign(clickedCampaign.metaData.campaignId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::addToDisposeBag)
            .subscribeBy(
                onError = {
                    campaignViewModelConvertor.setError(clickedCampaign, true).also {
                        // The error and loading flags are applied to clickedCampaign, the model
                        // from before setLoader, so the stored copy starts from that model and not
                        // from the loading copy.
                        val failedCampaign = campaignViewModelConvertor.setLoading(it, false)
                        campaigns[positionOfClickedItem] = failedCampaign
                        setUIState(
                            CampaignScreenUiState.Error(
                                positionOfClickedItem,
                                failedCampaign
                            )
                        )
                    }
                },
                onSuccess = {
                    val uiCampaign = mapper.convert(
                        it,
                        ::onActionButtonClicked,
                        ::onCloseButtonClick,
                        ::onPrivacyPolicyClick,
                        userLocation ?: createDefaultLocation()
                    )
                    campaigns[positionOfClickedItem] =
                        campaignViewModelConvertor.convert(uiCampaign, positionOfClickedItem, this)
                    setUIState(
                        CampaignScreenUiState.UpdatedData(
                            positionOfClickedItem, uiCampaign.progressState
                        )
                    )
                })
    }

    private fun createDefaultLocation(): Location {
        return Location("").apply {
            longitude = currentUserState.selectedCommunity?.coordinates?.longitude?.toDouble() ?: 0.0
            latitude = currentUserState.selectedCommunity?.coordinates?.latitude?.toDouble() ?: 0.0
        }
    }

    /**
     * Overwrites the given Campaign's businesses with what the repository returns for its id.
     */
    private fun addBusinessesToCampaign(campaign: Campaign) {
        campaign.businesses = campaignRepository.getCampaignBusinesses(campaign.id)
    }

    /**
     * Mirrors onUserOptedIn step for step but calls claimReward. Keep the two in step when
     * changing the loading, error or success handling.
     */
    private fun onUserClaimedReward(
        clickedCampaign: CampaignScreenPageViewModel,
        positionOfClickedItem: Int
    ) {
        setLoader(true, clickedCampaign, positionOfClickedItem)
        campaignRepository.claimReward(clickedCampaign.metaData.campaignId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::addToDisposeBag)
            .subscribeBy(
                onError = {
                    campaignViewModelConvertor.setError(clickedCampaign, true).also {
                        // As in the opt-in path, the error copy is built from the model passed in
                        // before the loader was set.
                        val failedCampaign = campaignViewModelConvertor.setLoading(it, false)
                        campaigns[positionOfClickedItem] = failedCampaign
                        setUIState(
                            CampaignScreenUiState.Error(
                                positionOfClickedItem,
                                failedCampaign
                            )
                        )
                    }
                },
                onSuccess = {
                    val uiCampaign = mapper.convert(
                        it,
                        ::onActionButtonClicked,
                        ::onCloseButtonClick,
                        ::onPrivacyPolicyClick,
                        userLocation ?: createDefaultLocation()
                    )
                    campaigns[positionOfClickedItem] =
                        campaignViewModelConvertor.convert(uiCampaign, positionOfClickedItem, this)
                    setUIState(
                        CampaignScreenUiState.UpdatedData(
                            positionOfClickedItem, uiCampaign.progressState
                        )
                    )
                })
    }

    /**
     * Stores a copy of the page with its loading flag set to shouldShow and republishes that
     * position. UpdatedData carries the progress state of the model passed in, while the copy the
     * converter made goes only into campaigns.
     */
    private fun setLoader(
        shouldShow: Boolean,
        campaign: CampaignScreenPageViewModel,
        campaignPosition: Int
    ) {
        val vmCampaign = campaignViewModelConvertor.setLoading(campaign, shouldShow)
        campaigns[campaignPosition] = vmCampaign
        setUIState(
            CampaignScreenUiState.UpdatedData(
                campaignPosition,
                campaign.campaignProgressState
            )
        )
    }

    /**
     * Publishes the close state before reading the page, so an invalid position throws only after
     * the screen has been told to close.
     */
    override fun onCloseButtonClick(positionOfCampaignPage: Int) {
        setUIState(CampaignScreenUiState.CloseScreen)
        val campaign = campaigns[positionOfCampaignPage]
        EventTracker.track(
            AnalyticsEventFactory.newClickCampaignEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.CLOSE,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                campaign.metaData.campaignId,
                campaign.metaData.campaignName
            )
        )
    }

    /**
     * The clicked URL is passed unchanged to both the PrivacyPolicy state and the URL-click event.
     */
    override fun onPrivacyPolicyClick(positionOfCampaignPage: Int, clickedUrl: String) {
        setUIState(CampaignScreenUiState.PrivacyPolicy(clickedUrl))
        val clickedCampaign = campaigns[positionOfCampaignPage]
        EventTracker.track(
            AnalyticsEventFactory.newUrlClickCampaignEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.ACTION_BUTTON,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                clickedCampaign.metaData.campaignName,
                clickedCampaign.metaData.campaignId,
                clickedUrl
            )
        )
    }

    /**
     * Looks the business up again in the page's list and logs nothing when it is absent. Position
     * and count are sent as decimal strings, so 2 and 5 become "2" and "5", with null in the
     * argument slot before them.
     */
    private fun trackBusinessClicks(
        positionOfCampaignPage: Int,
        businessPositionInBusinessList: Int,
        businessCount: Int,
        businessId: String,
        itemName: AnalyticsEventItemName
    ) {
        val clickedBusiness =
            campaignBusinesses[positionOfCampaignPage].find { campaignBusinesses -> campaignBusinesses.business.accountId == businessId }
        if (clickedBusiness != null) {
            EventTracker.track(
                AnalyticsEventFactory.newClickCampaignEvent(
                    AnalyticsEventItemType.BUTTON,
                    itemName,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.CAMPAIGN,
                    campaigns[positionOfCampaignPage].metaData.campaignId,
                    campaigns[positionOfCampaignPage].metaData.campaignName,
                    null,
                    businessPositionInBusinessList.toString(),
                    businessCount.toString(),
                    clickedBusiness.business.name,
                    businessId
                )
            )
        }
    }

    /**
     * Takes the metadata instead of a position, so the caller does the indexing into campaigns.
     */
    private fun recordCampaignBusinessClicked(
        campaign: CampaignMetaData,
        businessId: String
    ) {
        EventTracker.track(
            AnalyticsEventFactory.newGoToBusinessProfileEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.GO_TO_BUSINESS_PROFILE,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                campaign.campaignName,
                campaign.campaignId,
                businessId
            )
        )
    }

}
