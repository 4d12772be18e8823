/*
 * Hosts the KYC required screen. The activity inflates its layout, wires the close icon to back
 * navigation, and places a KYCRequiredFragment built from the launching intent's extras into the
 * frame container. Its own presenter carries no state. Dialog and route callbacks do nothing here,
 * so the fragment does all routing.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route
import javax.inject.Inject

class KYCRequiredActivity : MvpActivity<KYCRequiredActivityAction, KYCRequiredActivityUiState>(), View.OnClickListener
{
    override fun getContainerId(): Int = R.id.kyc_required_activity_frame_layout

    @Inject
    lateinit var kycRequiredActivityPresenter: KYCRequiredActivityPresenter

    override fun createNewPresenter(): BasePresenter<KYCRequiredActivityAction, KYCRequiredActivityUiState> = kycRequiredActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_required)
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener(this)
        // This runs on every onCreate, including recreation with saved state, so the container
        // always receives a fresh fragment. The intent extras are passed through unchanged.
        supportFragmentManager.beginTransaction().replace(containerId, KYCRequiredFragment.newInstance(intent.extras)).commit()
    }

    override fun onClick(v: View?)
    {
        when (v?.id)
        {
            R.id.closeImageView -> onBackPressed()
        }
    }

    // Left empty because the fragment handles its own dialogs and navigation.
    override fun displayDialog(dialogRoute: DialogRoute?) = Unit
    override fun navigate(route: Route?) = Unit
}
