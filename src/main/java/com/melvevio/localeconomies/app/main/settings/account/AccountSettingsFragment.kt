/*
 * Shows the account settings rows with titles built from the presenter's flags, opens the PIN
 * setup, PIN removal or identity verification screen for each route, and reports the PIN screens'
 * results back to the presenter so the switch matches the stored PIN.
 */
package com.melvevio.localeconomies.app.main.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsPresenterAction
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity
import javax.inject.Inject

class AccountSettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var presenter: AccountSettingsPresenter

    /**
     * Reads the presenter's flags, so the presenter must be injected first; titles line up with
     * rows only because both test the same flags in the same order.
     */
    override fun getRowStrings(): Array<String> = ArrayList<String>().apply {
        if (presenter.displayPinCodeRow) add(getString(R.string.settings_account_pin_code))
        if (presenter.displayVerifyIdentityRow) add(getString(R.string.settings_account_verify_identity))
    }.toTypedArray()

    override fun getToolbarStringResource(): Int = R.string.settings_account

    override fun createNewPresenter(): AccountSettingsPresenter = presenter

    override fun navigate(route: Route?) {
        when (route?.type) {
            // Setup and removal start for result so their outcome can refresh the switch;
            // verification starts plainly, as nothing on this list depends on it.
            Route.Type.SECURITY_PIN_SETUP ->
                startActivityForResult(PinCodeSetupActivity.newInstance(requireContext()), PIN_CODE_SETUP_REQUEST)
            Route.Type.SECURITY_PIN_REMOVE ->
                startActivityForResult(PinCodeLockActivity.newInstance(requireContext(), true), PIN_CODE_REMOVE_REQUEST)
            Route.Type.VERIFY_IDENTITY -> startActivity(Intent(requireContext(), KYCFlowActivity::class.java))
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The list is rebuilt, so the switch shows whether a PIN is now stored.
            PIN_CODE_SETUP_REQUEST -> processAction(SettingsPresenterAction.Initialize)
            // RESULT_OK lets the presenter clear the PIN; any other code, such as leaving the lock
            // screen, only puts the switch back.
            PIN_CODE_REMOVE_REQUEST -> processAction(AccountSettingsPresenterAction(resultCode == Activity.RESULT_OK))
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute?) {}

    companion object {
        /**
         * Distinct codes tell the two PIN screens' results apart in onActivityResult.
         */
        private const val PIN_CODE_SETUP_REQUEST = 2001
        private const val PIN_CODE_REMOVE_REQUEST = 2002

        @JvmStatic
        fun newInstance(): AccountSettingsFragment = AccountSettingsFragment().apply { arguments = Bundle() }
    }
}
