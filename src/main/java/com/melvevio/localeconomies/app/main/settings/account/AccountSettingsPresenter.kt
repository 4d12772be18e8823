/*
 * Builds the account rows from two remote-config flags, keeps the PIN switch row for later
 * updates, and turns switch flips and the verify row into pending routes. When the PIN lock screen
 * answers, it clears the stored PIN on success and then re-reads storage, so the switch shows what
 * is actually stored, redrawing only that row.
 */
package com.melvevio.localeconomies.app.main.settings.account

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SwitchSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsPresenter
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsPresenterAction
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState
import javax.inject.Inject

/**
 * "My account" settings: the PIN code switch (when remote config enables it) and verify identity
 * (when KYC is enabled). The fragment's row titles follow the same two flags.
 */
class AccountSettingsPresenter @Inject constructor(
        private val securityStorage: SecurityStorage,
        private val remoteConfig: FirebaseRemoteConfigProvider,
        private val currentUserState: CurrentUserState
) : BaseSettingsPresenter() {

    /**
     * A getter, so remote config is read again on every access rather than once.
     */
    val displayPinCodeRow: Boolean get() = remoteConfig.bool(RemoteConfigParameterKey.SECURITY_PIN_CODE)
    val displayVerifyIdentityRow: Boolean get() = remoteConfig.getKycEnabled()

    /**
     * Null when the PIN row was not built; the update after the lock screen is then skipped.
     */
    private var pinCodeRow: SwitchSettingsRow? = null
    /**
     * Kept so the switch's index can be found when only that row is redrawn.
     */
    private var rows: List<SettingsRow> = emptyList()

    override fun generateInitialUiState() {
        rows = ArrayList<SettingsRow>().apply {
            if (displayPinCodeRow) {
                // The switch starts from storage: on when a PIN is already set.
                add(SwitchSettingsRow(action = ::onPinCodeSwitchClicked, isChecked = securityStorage.isPinCodeSet())
                        .also { pinCodeRow = it })
            }
            if (displayVerifyIdentityRow) add(NavigationSettingsRow(action = { route(Route.Type.VERIFY_IDENTITY) }))
        }
        setUIState(SettingsScreenUiState(SettingsScreenUiState.NewData(rows)))
    }

    override fun processAction(action: SettingsPresenterAction) {
        super.processAction(action)
        if (action is AccountSettingsPresenterAction) {
            // The PIN lock screen returned: clear the stored PIN on success, else the switch goes
            // back on.
            if (action.didSuccessfullyClearPinCode) securityStorage.clearStoredPINCode()
            pinCodeRow?.let {
                it.isChecked = securityStorage.isPinCodeSet()
                // The PIN row is added first, so when it is shown its index is 0 and only row 0 is
                // redrawn.
                setUIState(SettingsScreenUiState(updatedData = SettingsScreenUiState.UpdatedData(rows.indexOf(it))))
            }
        }
    }

    private fun onPinCodeSwitchClicked(isChecked: Boolean) {
        // Turning on asks for setup; turning off asks for removal, which the fragment sends
        // through the lock screen.
        route(if (isChecked) Route.Type.SECURITY_PIN_SETUP else Route.Type.SECURITY_PIN_REMOVE)
    }

    private fun route(routePath: Route.Type) {
        setPendingRoute(Route.TypedRoute(routePath))
    }
}
