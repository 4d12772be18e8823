/*
 * Drives the root settings screen by building a fixed list of profile and navigation rows and
 * turning each row's click into a pending route or dialog route plus an analytics click event. A
 * fallback location is resolved once at construction and later passed with the referral campaign
 * route. Most handlers go through route(), which wraps a Route.Type in a TypedRoute. The
 * invite-friends handler instead looks up a referral campaign and loads campaigns before choosing
 * between a campaign route and the invite dialog.
 */
package com.melvevio.localeconomies.app.main.settings.root

import android.location.Location
import android.location.LocationManager.GPS_PROVIDER
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.data.storage.UserUtil
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.location.RxLocationHelper
import com.melvevio.localeconomies.app.common.network.models.Coordinates
import com.melvevio.localeconomies.app.common.network.models.Type
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.ProfileInfoSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsPresenter
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState
import javax.inject.Inject

class RootSettingsPresenter @Inject constructor(
    private val currentUserState: CurrentUserState,
    private val campaignRepository: CampaignRepository,
    private val rxLocationHelper: RxLocationHelper
) : BaseSettingsPresenter() {
    /**
     * Starts as an empty GPS-provider Location and is replaced in init. The declaration sits above
     * init, so this initializer runs first and does not overwrite the resolved value.
     */
    private var lastKnownLocation = Location(GPS_PROVIDER)

    init {
        // Runs once per presenter, so later location changes are not picked up and the campaign
        // route carries whatever was known at construction.
        getCurrentUserLocation()
    }

    override fun generateInitialUiState() {
        // Rows appear in this order. Each NavigationSettingsRow holds a function reference back
        // into this presenter, and the plain SettingsRow entries carry no action. Missing user
        // details, email or thumbnail become empty strings rather than null.
        val data = listOf(
            ProfileInfoSettingsRow(
                currentUserState.userDetails?.getFullName() ?: "",
                UserUtil.getUserEmail(currentUserState.userDetails) ?: "",
                currentUserState.currentAccount?.thumbnail ?: ""
            ),
            NavigationSettingsRow(
                action = ::onSwitchLocationClick
            ),
            NavigationSettingsRow(
                action = ::onInviteFriendsClick
            ),
            SettingsRow(),
            NavigationSettingsRow(
                action = ::onMyAccountClick
            ),
            NavigationSettingsRow(
                action = ::onPaymentSettingsClick
            ),
            SettingsRow(),
            NavigationSettingsRow(
                action = ::onHelpCenterClick
            ),
            NavigationSettingsRow(
                action = ::onAboutClick
            )
        )

        // The whole list is published as a single NewData state, and nothing in this class
        // rebuilds it if the user details change later.
        setUIState(SettingsScreenUiState(SettingsScreenUiState.NewData(data)))
    }

    private fun getCurrentUserLocation() {
        val location = rxLocationHelper.lastKnownLocation

        // Without a known device location, fall back to the selected community's coordinates
        lastKnownLocation = if (location == null) {
            val community = currentUserState.selectedCommunity
            // With no selected community either, both coordinates become 0.0. A community at
            // (52.5f, 13.25f) yields latitude 52.5 and longitude 13.25 as doubles.
            val coordinates = community?.coordinates ?: Coordinates(0.0f, 0.0f)

            Location(GPS_PROVIDER).apply {
                longitude = coordinates.longitude.toDouble()
                latitude = coordinates.latitude.toDouble()
            }
        } else {
            location
        }
    }

    /**
     * Sets the route first and then records a button click on the settings screen; the other
     * navigation handlers follow the same pattern.
     */
    private fun onAboutClick() {
        route(Route.Type.ABOUT_SETTINGS)

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.SETTINGS_ABOUT,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SETTINGS
            )
        )
    }

    /**
     * Same pattern as onAboutClick, with the help route and help event name.
     */
    private fun onHelpCenterClick() {
        route(Route.Type.HELP_SETTINGS)

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.SETTINGS_HELP,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SETTINGS
            )
        )
    }

    /**
     * Same pattern, with the payment settings route and event name.
     */
    private fun onPaymentSettingsClick() {
        route(Route.Type.PAYMENT_SETTINGS)

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.SETTINGS_OF_PAYMENT,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SETTINGS
            )
        )
    }

    /**
     * Same pattern, with the account settings route and event name.
     */
    private fun onMyAccountClick() {
        route(Route.Type.ACCOUNT_SETTINGS)

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.MY_ACCOUNT_SETTINGS,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SETTINGS
            )
        )
    }

    /**
     * Tracks the click before deciding the destination, unlike the handlers that route first.
     */
    private fun onInviteFriendsClick() {
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.INVITE_FRIENDS_BUTTON,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SETTINGS
            )
        )

        // Only the first REFERRAL campaign is used. Its id is read inside the success callback,
        // where the null check above has already ruled out null.
        val referralCampaign = campaignRepository.getFirstCampaignByType(Type.REFERRAL)

        // Without a referral campaign the plain invite-friends dialog is shown instead
        if (referralCampaign == null || campaignRepository.getCampaigns().subscribe({ campaigns ->
                setPendingRoute(
                    Route.CampaignsRoute(
                        referralCampaign.id,
                        campaigns,
                        lastKnownLocation
                    )
                )
            }, {
                // A failed campaign load falls back to the same dialog as having no referral
                // campaign.
                setPendingDialogRoute(DialogRoute.TypedDialogRoute(DialogRoute.Type.INVITE_FRIENDS))
            }) == null) {
            // Reached when referralCampaign is null, because the || short-circuits and no campaign
            // load starts.
            setPendingDialogRoute(DialogRoute.TypedDialogRoute(DialogRoute.Type.INVITE_FRIENDS))
        }
    }

    private fun onSwitchLocationClick() {
        // Routes first and then tracks, like the other navigation handlers.
        route(Route.Type.SWITCH_LOCATION)

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.SWITCH_LOCATION,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SETTINGS
            )
        )
    }

    private fun route(routePath: Route.Type) {
        // Every simple navigation passes through here, so each click builds a fresh TypedRoute and
        // hands it to the base presenter as the pending route.
        setPendingRoute(Route.TypedRoute(routePath))
    }
}
