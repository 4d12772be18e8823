/*
 * Takes a link that opened the app, routes it, reports it to AppsFlyer and finishes before
 * onCreate returns. If the stored bootstrap state is SUCCESS, the link goes straight to the deep
 * link delegate. Otherwise the URI path is checked against five path fragments. A link that
 * matches goes to onboarding with the incoming intent, and any other link goes to the delegate.
 */
package com.melvevio.localeconomies.app.deeplink

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * This activity handles when the app is opened by a deep link.
 */
class DeepLinkActivity: DaggerAppCompatActivity() {

    @Inject
    lateinit var currentUserState: CurrentUserState

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    private val deepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleLoader())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (currentUserState.bootstrapState == BootstrappingManager.BootstrapState.SUCCESS) {
            deepLinkDelegate.dispatchFrom(this)
        } else {
            handleNoBootstrapDeepLinkLogic()
        }
        appsFlyerLib.sendDeepLinkData(this)
        finish()
    }

    private fun handleNoBootstrapDeepLinkLogic() {
        // With no intent or no data URI nothing is dispatched here, but onCreate still sends the
        // AppsFlyer data and finishes.
        intent?.let { intent ->
            intent.data?.let { uri ->
                val path = uri.path
                if (path.isNullOrEmpty()) {
                    deepLinkDelegate.dispatchFrom(this)
                } else {
                    if (isDeepLinkRequiresBootstrap(path)) {
                        // The incoming link intent goes to onboarding's intent builder, and
                        // is_deep_link_flag is set to true on the result.
                        val intent = OnBoardingActivity.getIntent(this, intent).apply {
                            putExtra("is_deep_link_flag", true)
                        }
                        startActivity(intent)
                    } else {
                        deepLinkDelegate.dispatchFrom(this)
                    }
                }
            }
        }
    }

    private fun isDeepLinkRequiresBootstrap(path: String): Boolean {
        return isReferral(path)
                || isBusinesses(path)
                || isCampaigns(path)
                || isTopUp(path)
                || isJoinScreen(path)
    }

    private fun isReferral(path: String): Boolean {
        return path.contains("/referral")
    }

    private fun isCampaigns(path: String): Boolean {
        return path.contains("/campaigns")
    }

    private fun isBusinesses(path: String): Boolean {
        return path.contains("/businesses")
    }

    private fun isTopUp(path: String): Boolean {
        return path.contains("/load")
    }

    private fun isJoinScreen(path: String): Boolean {
        return path.contains("/joinCityRewardsProgram")
    }
}
