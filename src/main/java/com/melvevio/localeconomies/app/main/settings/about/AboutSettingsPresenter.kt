/*
 * Builds the About list once as four rows whose clicks each set a pending route, and publishes
 * them as a single NewData state for the fragment to render.
 */
package com.melvevio.localeconomies.app.main.settings.about

import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.InformationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsPresenter
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState
import javax.inject.Inject

/**
 * The "About" settings list: terms, privacy, support and the app version. The rows' order is the
 * order of AboutSettingsFragment.getRowStrings.
 */
class AboutSettingsPresenter @Inject constructor() : BaseSettingsPresenter() {

    override fun generateInitialUiState() {
        val rows = listOf(
                NavigationSettingsRow(action = { route(Route.Type.TERMS_AND_CONDITIONS) }),
                NavigationSettingsRow(action = { route(Route.Type.PRIVACY) }),
                NavigationSettingsRow(action = { route(Route.Type.SUPPORT) }),
                InformationSettingsRow()
        )
        // The information row starts empty; the fragment writes the version into it.
        setUIState(SettingsScreenUiState(SettingsScreenUiState.NewData(rows)))
    }

    /**
     * A click only records the route; the fragment's navigate acts on it.
     */
    private fun route(routePath: Route.Type) {
        setPendingRoute(Route.TypedRoute(routePath))
    }
}
