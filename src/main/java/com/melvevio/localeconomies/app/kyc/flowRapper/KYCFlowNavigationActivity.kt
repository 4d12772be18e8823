/*
 * Shows the KYC flow navigation layout with its container frame and is backed by
 * KYCFlowNavigationPresenter. It processes no actions and handles no routes or dialogs of its own.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

import android.os.Bundle

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route

import javax.inject.Inject

class KYCFlowNavigationActivity : MvpActivity<KYCFlowNavigationAction, KYCFlowNavigationUiState>() {
    /**
     * Hands the injected presenter to the base class.
     */
    override fun createNewPresenter(): BasePresenter<KYCFlowNavigationAction, KYCFlowNavigationUiState> = presenter

    @Inject
    lateinit var presenter: KYCFlowNavigationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setContentView(R.layout.activity_kyc_flow_navigation)
    }

    /**
     * Uses the same container id as KYCFlowActivity, because both inflate
     * activity_kyc_flow_navigation.
     */
    override fun getContainerId(): Int {
        return R.id.kyc_flow_navigation_activity_frame_layout
    }

    override fun navigate(route: Route) {
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
    }
}
