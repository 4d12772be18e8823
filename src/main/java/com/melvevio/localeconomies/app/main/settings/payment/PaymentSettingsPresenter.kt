/*
 * Builds the rows of the payment settings screen and handles the seamless pay switch. The initial
 * state holds a navigation row, plus a switch row when the community offers seamless pay. Flipping
 * the switch sends an account update on an IO thread and handles the result on the main thread.
 * While the request runs the switch is disabled. Afterwards it is re-enabled, with either the
 * stored account refreshed or the switch reverted, and each change reaches the view as the switch
 * row's position.
 */
package com.melvevio.localeconomies.app.main.settings.payment

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SwitchSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsPresenter
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentSettingsPresenter @Inject constructor(private var currentUserState: CurrentUserState,
												   private var accountsRxService: AccountsRxService,
												   seamlessPayManager: SeamlessPayManager

) : BaseSettingsPresenter() {

	/**
	 * Read once when the presenter is built; the fragment reads this same value to decide whether
	 * to add the second row label.
	 */
	val displaySeamlessToggle = seamlessPayManager.enabledInCommunity

	/**
	 * Null when the toggle is not displayed. Otherwise the same object sits in settingsRows, so
	 * changes to its fields are seen through that list too.
	 */
	private var enableSeamlessPaymentRowData: SwitchSettingsRow? = null
	private val settingsRows = mutableListOf<SettingsRow>()

	/**
	 * Clearing first keeps a repeated call from appending the rows twice.
	 */
	override fun generateInitialUiState() {
		settingsRows.clear()
		settingsRows.add(NavigationSettingsRow(action = this::onPaymentMethodClicked))

		if (displaySeamlessToggle) {
			val onOff = isSeamlessPayOn()
			enableSeamlessPaymentRowData = SwitchSettingsRow(action = this::onSwitchClicked, isChecked = onOff)
			settingsRows.add(enableSeamlessPaymentRowData as SettingsRow)
		}

		setUIState(SettingsScreenUiState(SettingsScreenUiState.NewData(settingsRows)))
	}

	private fun onPaymentMethodClicked() {
		setPendingRoute(Route.TypedRoute(Route.Type.PAYMENT_SETTINGS))
	}

	private fun onSwitchClicked(isChecked: Boolean) {
		// Compares against the stored community and user state, not the row, so a click matching
		// the current setting sends no request.
		if (isSeamlessPayOn() == isChecked) return

		// Set before the request, so the row already shows the requested value; the error handler
		// relies on this when it flips the value back.
		enableSeamlessPaymentRowData?.isChecked = isChecked
		val data = AccountUpdateData.builder().apply {
			seamlessPay(isChecked)
		}.build()

		// Both doOnSubscribe steps run as subscription starts, before any response. The disposable
		// goes into the dispose bag, then the row is disabled, the click is tracked and the view
		// is told to redraw the row.
		accountsRxService
				.updateAccountDetails(data)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { addToDisposeBag(it) }
				.doOnSubscribe {
					enableSeamlessPaymentRowData?.isEnabled = false
					trackSeamlessStateChange(isChecked)
					onSeamlessPayUiStateChange()
				}
				.subscribe({ onUserDetailsUpdated(it) },
						{ onUserDetailsUpdateError(it) })
	}

	/**
	 * Logs a button click on the settings screen, named SEAMLESS_ON or SEAMLESS_OFF by the new
	 * value.
	 */
	private fun trackSeamlessStateChange(isOn: Boolean) {
		val item = if (isOn) AnalyticsEventItemName.SEAMLESS_ON else AnalyticsEventItemName.SEAMLESS_OFF

		EventTracker.track(
				AnalyticsEventFactory.newClickEvent(
						AnalyticsEventItemType.BUTTON,
						item,
						AnalyticsEventItemType.SCREEN,
						AnalyticsEventItemName.SETTINGS
				)
		)
	}

	/**
	 * Replaces the current account with the mapped server response, then re-enables the switch and
	 * redraws its row.
	 */
	private fun onUserDetailsUpdated(userData: ServerAccountModel) {
		val account = AccountServerModelMapper.accountFromAccountServerModel(userData)
		currentUserState.currentAccount = account
		enableSeamlessPaymentRowData?.isEnabled = true
		onSeamlessPayUiStateChange()
	}

	// The update failed, so the switch goes back to its previous state
	private fun onUserDetailsUpdateError(throwable: Throwable) {
		// The row was set to the requested value before the call, so flipping it restores the old
		// value; for example, a failed turn-on ends unchecked.
		enableSeamlessPaymentRowData?.let { it.isChecked = !it.isChecked }
		enableSeamlessPaymentRowData?.isEnabled = true
		onSeamlessPayUiStateChange()
	}

	private fun onSeamlessPayUiStateChange() {
		// The view receives only the switch row's position, which is 1 because it follows the
		// payment method row.
		val index = settingsRows.indexOf(enableSeamlessPaymentRowData as SettingsRow)
		setUIState(SettingsScreenUiState(null, updatedData = SettingsScreenUiState.UpdatedData(positionChanged = index)))
	}

	private fun isSeamlessPayOn(): Boolean {
		// A missing community or missing features count as off.
		val seamlessPayToggleOnInCommunity = currentUserState.selectedCommunity?.features?.seamlessPay ?: false
		// On only when both the community feature and the user's own setting are enabled.
		return seamlessPayToggleOnInCommunity && currentUserState.isSeamlessPayEnabled()
	}
}
