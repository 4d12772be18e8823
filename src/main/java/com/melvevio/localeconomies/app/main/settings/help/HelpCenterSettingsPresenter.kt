/*
 * Builds the help center list as two navigation rows, FAQ then support, and posts them as the
 * initial new-data UI state. A tap sets a pending route and then records a button click event for
 * the settings screen. The FAQ route uses the selected community's link when there is one. Support
 * uses a typed SUPPORT route, which the fragment's navigate sends to the email client.
 */
package com.melvevio.localeconomies.app.main.settings.help

import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsPresenter
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState
import javax.inject.Inject

class HelpCenterSettingsPresenter @Inject constructor(private val currentUserState: CurrentUserState) : BaseSettingsPresenter() {

    override fun generateInitialUiState() {

        // Rows carry only actions here; list order fixes row order in the posted state.
        val rows = listOf(NavigationSettingsRow(action = this::onFAQClicked),
                          NavigationSettingsRow(action = this::onSupportClicked))

        this.setUIState(SettingsScreenUiState(SettingsScreenUiState.NewData(rows)))
    }

    private fun onSupportClicked() {
        route(Route.Type.SUPPORT)

        val event = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CONTACT_SUPPORT,
                                  AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SETTINGS)
        EventTracker.track(event)
    }

    private fun onFAQClicked() {
        // Falls back when there is no selected community, no features, or no FAQ link: any null in
        // the chain gives the environment default URL.
        val faqLink = currentUserState.selectedCommunity?.features?.faqLink ?: Environment.getDefaultFaqUrl()

        setPendingRoute(Route.UrlRoute(faqLink))

        val event = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.FAQ_BUTTON,
                                  AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SETTINGS)
        EventTracker.track(event)
    }

    private fun route(routePath: Route.Type) {
        setPendingRoute(Route.TypedRoute(routePath))
    }
}
