/*
 * Opens the campaigns screen inside a container fragment. It slides up on entry and slides down on
 * finish, but only below Android P. onCreate sets the layout and wraps the intent extras in a
 * pending entry of type CAMPAIGNS_SCREEN, stored in pendingFragmentNavigation. createFragment
 * turns such an entry into a ColuContainerFragment that carries the same bundle, so the extras
 * written by newIntent reach the fragment. An intent without extras makes onCreate throw.
 */
package com.melvevio.localeconomies.app.ui.campaigns

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.network.models.Campaign

import java.util.ArrayList

class CampaignsActivity : BaseLoggedInActivity<ColuContainerFragment.FragmentType>() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, campaigns: ArrayList<Campaign>, initiatorCampaignId: String): Intent {
            return Intent(context, CampaignsActivity::class.java).apply {
                putExtra("campaignScreenInitiatorId", initiatorCampaignId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API 28, the entry animation is overridden here. On P and later, the default
        // transition applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            this.overridePendingTransition(R.anim.slide_up, R.anim.anim_hold)
        }

        setContentView(R.layout.activity_campaigns)

        // The whole extras bundle becomes the fragment's input. Missing extras throw a
        // RuntimeException and stop the activity from being created.
        intent?.extras?.let { bundle ->
            PendingFragmentEntry<ColuContainerFragment.FragmentType>(
                fragmentType = ColuContainerFragment.FragmentType.CAMPAIGNS_SCREEN,
                bundle = bundle
            ).also { pendingFragmentEntry ->
                pendingFragmentNavigation = pendingFragmentEntry
            }
        } ?: run { throw RuntimeException("Has to get bundle as input in order to create initial fragment in the container fragment") }
    }

    override fun onResume(activityCreated: Boolean) {
        super.onResume(activityCreated)
        // Runs on every resume, so the white status bar is set again after returning from other
        // screens.
        setStatusBarColor(R.color.colorWhite)
    }

    override fun finish() {
        super.finish()
        // The exit animation is overridden right after super.finish() so it applies to this
        // closing transition. This is again limited to below API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            this.overridePendingTransition(R.anim.anim_hold, R.anim.slide_down)
        }
    }

    /**
     * Only CAMPAIGNS_SCREEN is mapped. Any other type throws UndefinedCaseException.
     */
    override fun createFragment(pendingContainerFragmentEntry: PendingFragmentEntry<ColuContainerFragment.FragmentType>): ContainerFragment<out Enum<*>> =
        when (pendingContainerFragmentEntry.fragmentType) {
            ColuContainerFragment.FragmentType.CAMPAIGNS_SCREEN -> {
                ColuContainerFragment.newInstance(
                    PendingFragmentEntry(
                        fragmentType = ColuContainerFragment.FragmentType.CAMPAIGNS_SCREEN,
                        bundle = pendingContainerFragmentEntry.bundle
                    )
                )
            }
            else -> throw UndefinedCaseException("No Fragment Available")
        }

    override fun getContainerId() = R.id.rootLayout
}
