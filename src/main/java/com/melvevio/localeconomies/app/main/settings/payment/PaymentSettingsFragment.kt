/*
 * Shows the payment settings screen on top of the shared settings fragment. The injected presenter
 * supplies the rows, and this class supplies their labels, the layout and the toolbar title. After
 * new or updated row data it shows or hides the seamless pay explanation text to match the switch
 * row. A click on the payment method arrives as a route and opens the card settings activity.
 */
package com.melvevio.localeconomies.app.main.settings.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.SwitchSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity

import javax.inject.Inject

class PaymentSettingsFragment : BaseSettingsFragment() {

	@Inject lateinit var presenter: PaymentSettingsPresenter

	/**
	 * Lazy, so the string lookup is put off until first use, when the fragment can resolve
	 * resources.
	 */
	private val stringPaymentMethod: String by lazy { getString(R.string.settings_payment_method) }
	private val stringSeamlessPay: String by lazy { getString(R.string.pay_as_you_go) }

	companion object {

		@JvmStatic
		fun newInstance(): PaymentSettingsFragment {
			return PaymentSettingsFragment().apply { arguments = Bundle() }
		}

	}

	/**
	 * Runs after the base class has taken the full row list. Each index holding a switch row then
	 * sets the explanation text's visibility from the row the adapter holds at that position.
	 */
	override fun onNewData(newData: SettingsScreenUiState.NewData) {
		super.onNewData(newData)
		newData.settingsScreenRows.indices.forEach {
			if (newData.settingsScreenRows[it] is SwitchSettingsRow) {
				updateSeamlessPayExplanationText(it)
			}
		}
	}

	/**
	 * An update carries a single changed position, so only that row is rechecked, and the helper
	 * ignores positions that are not switch rows.
	 */
	override fun onUpdatedData(updatedData: SettingsScreenUiState.UpdatedData) {
		super.onUpdatedData(updatedData)
		updateSeamlessPayExplanationText(updatedData.positionChanged)
	}

	// Shows the explanation text only while the seamless pay switch is on
	private fun updateSeamlessPayExplanationText(index: Int) {
		// A view that is not created yet, or a layout without the text view, makes this a no-op
		// through the safe calls.
		if (settingsAdapter.getDataInPosition(index) is SwitchSettingsRow) {
			val isChecked = (settingsAdapter.getDataInPosition(index) as SwitchSettingsRow).isChecked
			view?.let {
				it.findViewById<TextView>(R.id.seamlessPayExplanationTextView)?.visibility = if (isChecked) View.VISIBLE else View.GONE
			}
		}
	}

	/**
	 * Labels pair with rows by order, so this must follow the presenter's order: payment method at
	 * 0, and seamless pay at 1 only when the toggle is displayed.
	 */
	override fun getRowStrings(): Array<String> {
		return ArrayList<String>().apply {
			add(stringPaymentMethod)
			if (presenter.displaySeamlessToggle) add(stringSeamlessPay)
		}.toTypedArray()
	}

	override fun getLayoutResourceFile(): Int {
		return R.layout.fragment_settings_payment
	}

	override fun getToolbarStringResource(): Int {
		return R.string.settings_payment_settings
	}

	/**
	 * Only the payment settings route is handled; a null route, a null type or any other type does
	 * nothing.
	 */
	override fun navigate(route: Route?) {
		route?.type?.let {
			when (it) {
				Route.Type.PAYMENT_SETTINGS -> startActivity(Intent(requireContext(), CreditCardSettingsActivity::class.java))
				else                        -> Unit
			}
		}
	}

	override fun displayDialog(dialogRoute: DialogRoute?) {
		Unit
	}

	/**
	 * Hands the base class the injected instance rather than building one, so injection must
	 * happen before the base asks for it.
	 */
	override fun createNewPresenter(): PaymentSettingsPresenter {
		return presenter
	}

}
