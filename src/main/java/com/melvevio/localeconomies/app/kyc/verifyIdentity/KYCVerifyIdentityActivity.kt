/*
 * Hosts the identity details fragment and returns its result to the screen that launched it. The
 * launcher builds extras with createIntent, onCreate copies them into the fragment's arguments,
 * and the fragment reports back through onUserDetailsCompleted. Success returns RESULT_OK with the
 * original intended action, and the toolbar back button returns RESULT_CANCELED. The presenter is
 * injected and handed to the base class. It must be injected before createNewPresenter runs, or
 * the lateinit access throws.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.MainColuToolbar
import com.melvevio.localeconomies.app.deeplink.Route

import javax.inject.Inject

class KYCVerifyIdentityActivity : MvpActivity<KYCRequiredActivityAction, KYCRequiredActivityUiState>(),
        KYCVerifyIdentityFragmentListener,
        MainColuToolbar.ToolbarListener {

    @Inject
    lateinit var kycRequiredActivityPresenter: KYCRequiredActivityPresenter

    companion object {
        const val VERIFY_DETAILS_ACTIVITY_CODE = 1004
        const val intendedActionKey = "intendedActionKey"
        const val flowTypeKey = "flowTypeKey"

        /**
         * The intent holds only the two extras. Both enums are stored as Serializable extras under
         * the keys above.
         */
        @JvmStatic
        fun createIntent(intendedAction: IntendedAction, flowType: KycFlowType) : Intent {
            val intent = Intent()
            intent.putExtra(intendedActionKey, intendedAction)
            intent.putExtra(flowTypeKey, flowType)
            return intent
        }
    }

    override fun createNewPresenter(): BasePresenter<KYCRequiredActivityAction, KYCRequiredActivityUiState> {
        return kycRequiredActivityPresenter
    }

    override fun navigate(route: Route) {}

    override fun displayDialog(dialogRoute: DialogRoute) {}

    override fun getContainerId(): Int {
        return R.id.kyc_verify_identity_activity_frame_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_kyc_verify_identity)

        bindToolbar(findViewById<View>(R.id.toolbar) as MainColuToolbar)
        (findViewById<View>(R.id.toolbar) as MainColuToolbar).setToolbarListener(this)
        // The fragment gets its own copy of the launch extras, so its arguments hold flowTypeKey
        // for the fragment module and intendedActionKey.
        val bundle = Bundle()
        bundle.putAll(intent.extras)
        val fragment = KYCVerifyIdentityFragment.newInstance(bundle)
        // Runs on every onCreate, including recreation, so a new fragment replaces any restored
        // one in the container.
        supportFragmentManager.beginTransaction()
                .replace(this.getContainerId(), fragment).commit()
    }

    override fun onUserDetailsCompleted() {
        val intent = Intent()
        // Passes the intended action back unchanged so the caller can resume it; if it was never
        // set, the extra is null.
        intent.putExtra(intendedActionKey, getIntent().getSerializableExtra(intendedActionKey))
        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    override fun onToolbarBackPressed() {
        // The result is set first so that finishing through onBackPressed reports a cancel.
        this.setResult(Activity.RESULT_CANCELED)
        onBackPressed()
    }

}
