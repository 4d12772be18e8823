/*
 * Runs PIN creation in two steps. A PinCodeFragment named CREATE_PIN_CODE takes the new code, and
 * then one named VERIFY_PIN_CODE asks for it again. Each entry comes back through PinCodeManager
 * and is sent to the injected presenter as PinCodeCreated or PinCodeValidationAttempt, chosen by
 * the fragment's name. navigate handles two route types: SETUP_PIN_CODE_VALIDATION swaps in the
 * verify step, and SETUP_PIN_CODE_CONTINUE finishes with RESULT_OK. A validation error in the UI
 * state is shown on the verify fragment.
 */
package com.melvevio.localeconomies.app.security.pincode.setup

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

class PinCodeSetupActivity : MvpActivity<PinCodeSetupAction, PinCodeSetupUiState>(),
    PinCodeManager {

    /**
     * Dagger supplies this through PinCodeSetupActivityModule, which binds PinCodeSetupPresenter.
     * It must be set before createNewPresenter reads it.
     */
    @Inject
    lateinit var presenter: BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>

    override fun createNewPresenter(): BasePresenter<PinCodeSetupAction, PinCodeSetupUiState> {
        return presenter
    }

    override fun getContainerId(): Int = R.id.activity_pin_code_setup_frame

    /**
     * The name is the one given to generateBundle, so it tells which step produced the code; a
     * name matching neither constant is ignored. Each step logs its own button click before
     * sending the action: VERIFY on the create screen and SAVE on the verify screen.
     */
    override fun onPinCodeEnteredSuccessfully(name: String, pinCode: String) {
        when (name) {
            CREATE_PIN_CODE -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.VERIFY, AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.PIN_SETUP_CREATE))
                processAction(PinCodeSetupAction.PinCodeCreated(pinCode))
            }
            VERIFY_PIN_CODE -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.SAVE, AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.PIN_SETUP_VERIFY))
                processAction(PinCodeSetupAction.PinCodeValidationAttempt(pinCode))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_code_setup)
        // Runs only on first creation. After recreation the fragment manager restores whichever
        // step was showing, and adding the create fragment again would replace it.
        if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(
                containerId,
                PinCodeFragment.newInstance(
                    PinCodeFragment.generateBundle(
                        CREATE_PIN_CODE,
                        getString(R.string.pin_code_setup_create),
                        getString(R.string.pin_code_setup_verify)
                    )
                ),
                CREATE_PIN_CODE
            )
            .commit()
        }

        // Uses onBackPressed rather than finish. With the verify step on the back stack, back
        // therefore returns to the create step instead of leaving the screen.
        findViewById<ImageView>(R.id.activity_pin_code_setup_back).setOnClickListener { onBackPressed() }
    }

    override fun displayState(state: PinCodeSetupUiState) {
        super.displayState(state)
        // Looks up only the verify fragment, because only the repeated entry is validated. If that
        // fragment is not present, the error is not shown.
        if (state.pinCodeValidationError) {
            val fragmentByTag = supportFragmentManager.findFragmentByTag(VERIFY_PIN_CODE)
            if (fragmentByTag != null && fragmentByTag is PinCodeView) {
                (fragmentByTag as PinCodeView).handleErrorMessage(
                    getString(R.string.pin_code_verify_error)
                )
            }
        }
    }

    override fun navigate(route: Route) {
        // Any route type other than these two is ignored.
        when (route.type) {
            Route.Type.SETUP_PIN_CODE_VALIDATION -> {
                EventTracker.track(AnalyticsEventFactory.newViewEvent(
                    AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PIN_SETUP_VERIFY, null, null
                ))
                // addToBackStack keeps the create step restorable, so going back from verify shows
                // the create screen again. The VERIFY_PIN_CODE tag is the one displayState looks
                // up.
                supportFragmentManager.beginTransaction()
                    .replace(
                        containerId,
                        PinCodeFragment.newInstance(
                            PinCodeFragment.generateBundle(
                                VERIFY_PIN_CODE,
                                getString(R.string.pin_code_setup_verify_title),
                                getString(R.string.pin_code_setup_save)
                            )
                        ),
                        VERIFY_PIN_CODE
                    )
                    .addToBackStack(null)
                    .commit()
            }
            // Final step: the toast is shown, RESULT_OK tells the caller a PIN was added, and the
            // activity closes.
            Route.Type.SETUP_PIN_CODE_CONTINUE -> {
                Toast.makeText(this, R.string.pin_code_added, Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
            }
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
        // Dialogs are not shown on this screen
    }

    companion object {
        private const val CREATE_PIN_CODE = "create_pin_code"
        /**
         * Serves both as the verify fragment's name and as its tag, so the callback in
         * onPinCodeEnteredSuccessfully and the tag lookup in displayState both match this step.
         */
        private const val VERIFY_PIN_CODE = "validate_pin_code"

        /**
         * Carries no extras, so setup always starts at the create step.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PinCodeSetupActivity::class.java)
        }
    }

}
