/*
 * Hosts one PinCodeFragment that asks for the saved PIN, either to unlock or to remove the PIN,
 * depending on the flag given to newInstance. The fragment reports each entered code through
 * PinCodeManager, and the activity turns it into a VerifyPinCode action for the injected
 * presenter. The presenter replies in two ways. A UI state with pinCodeError set makes the
 * fragment show an error. A route reaching navigate closes the screen with RESULT_OK, after a
 * toast when the PIN is being removed.
 */
package com.melvevio.localeconomies.app.security.pincode.lock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment
import com.melvevio.localeconomies.app.security.pincode.PinCodeManager
import com.melvevio.localeconomies.app.security.pincode.PinCodeView

import javax.inject.Inject

class PinCodeLockActivity : MvpActivity<PinCodeLockAction, PinCodeLockUiState>(), PinCodeManager {

    /**
     * Dagger supplies this through PinCodeLockActivityModule, which binds PinCodeLockPresenter. It
     * must be injected before createNewPresenter runs, since reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var presenter: BasePresenter<PinCodeLockAction, PinCodeLockUiState>

    override fun createNewPresenter(): BasePresenter<PinCodeLockAction, PinCodeLockUiState> {
        return presenter
    }

    override fun getContainerId(): Int = R.id.activity_pin_code_lock_frame

    /**
     * The fragment name is ignored because onCreate only ever adds one fragment. Every entered
     * code is logged as an OK button click on the PIN input screen, then sent for verification.
     */
    override fun onPinCodeEnteredSuccessfully(name: String, pinCode: String) {
        EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
            AnalyticsEventItemName.OK, AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.PIN_INPUT))
        processAction(PinCodeLockAction.VerifyPinCode(pinCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_code_lock)
        // Closing only finishes and sets no result, so the caller gets the default cancelled
        // result.
        findViewById<ImageView>(R.id.activity_pin_code_lock_close).setOnClickListener {
            finish()
        }
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
            AnalyticsEventItemName.PIN_INPUT, null, null))
        // The fragment's name is the intent's action extra, either lock_pin_code or
        // remove_pin_code. Its tag is always LOCK_PIN_CODE, so displayState finds it in either
        // mode.
        supportFragmentManager.beginTransaction()
            .replace(containerId,
                PinCodeFragment.newInstance(PinCodeFragment.generateBundle(
                    intent.getStringExtra(KEY_ACTION),
                    getString(R.string.pin_code_lock_confirm),
                    getString(R.string.ok)
                )),
                LOCK_PIN_CODE
            )
            .commit()
    }

    override fun displayState(state: PinCodeLockUiState) {
        super.displayState(state)
        // Only the error case touches the fragment, and the message has the support email address
        // formatted into it. The type check skips a missing fragment or one that cannot show
        // errors.
        if (state.pinCodeError) {
            val fragmentByTag = supportFragmentManager.findFragmentByTag(LOCK_PIN_CODE)
            if (fragmentByTag != null && fragmentByTag is PinCodeView) {
                (fragmentByTag as PinCodeView).handleErrorMessage(
                    getString(
                        R.string.wrong_pin_code_error,
                        getString(R.string.support_email_address)
                    )
                )
            }
        }
    }

    override fun navigate(route: Route) {
        // The route's type is not inspected, so any route is treated as a passed check. The toast
        // appears only when the screen was opened with removePinCode = true. Kotlin's nullable
        // equals returns false for a missing extra instead of throwing.
        if (intent.getStringExtra(KEY_ACTION).equals(REMOVE_PIN_CODE)) {
            Toast.makeText(this, R.string.pin_code_removed, Toast.LENGTH_LONG).show()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
        // Dialogs are not shown on this screen
    }

    companion object {
        private const val KEY_ACTION = "key_action"
        private const val LOCK_PIN_CODE = "lock_pin_code"
        private const val REMOVE_PIN_CODE = "remove_pin_code"

        /**
         * removePinCode picks the action string stored under KEY_ACTION; for example, true gives
         * remove_pin_code and false gives lock_pin_code.
         */
        fun newInstance(context: Context, removePinCode: Boolean): Intent {
            return Intent(context, PinCodeLockActivity::class.java).apply {
                putExtra(KEY_ACTION, if (removePinCode) REMOVE_PIN_CODE else LOCK_PIN_CODE)
            }
        }

    }
}
