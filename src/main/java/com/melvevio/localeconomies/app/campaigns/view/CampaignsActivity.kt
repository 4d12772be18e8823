/*
 * Hosts the campaign screen inside a single container fragment. The companion builds launch
 * intents that carry the initiator campaign id and, in one overload, the user's coordinates.
 * onCreate turns the intent extras into a pending CAMPAIGNS_SCREEN entry, and createFragment wraps
 * that entry's bundle in a new ColuContainerFragment. Below Android P, opening and finishing use
 * slide-up and slide-down transitions, and onResume sets a white status bar.
 */
package com.melvevio.localeconomies.app.campaigns.view

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment.FragmentType
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.network.models.Campaign

class CampaignsActivity : BaseLoggedInActivity<ColuContainerFragment.FragmentType>() {

    companion object {

        /**
         * Create an intent to start the CampaignsActivity
         * @param context - the context.
         * @return intent - intent to be used
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            campaigns: ArrayList<Campaign>,
            initiatorCampaignId: String,
            userLocation: Location
        ): Intent {
            val intent: Intent = Intent(context, CampaignsActivity::class.java)
            // Every intent carries the initiator id under this key, and the screen gets it through
            // the forwarded extras bundle.
            intent.putExtra("campaignScreenInitiatorId", initiatorCampaignId)

            // Latitude and longitude go in as two separate double extras; intents from the other
            // overload lack both keys, so readers must handle their absence.
            intent.putExtra("campaignUserLocationLatitude", userLocation.latitude)
            intent.putExtra("campaignUserLocationLongitude", userLocation.longitude)

            return intent
        }

        /**
         * Create an intent to start the CampaignsActivity
         * @param context - the context.
         * @return intent - intent to be used
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            campaigns: ArrayList<Campaign>,
            initiatorCampaignId: String
        ): Intent {
            val intent: Intent = Intent(context, CampaignsActivity::class.java)
            intent.putExtra("campaignScreenInitiatorId", initiatorCampaignId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom transition is applied only below API 28; newer versions keep the default
        // transition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.slide_up, R.anim.anim_hold)
        }
        setContentView(R.layout.activity_campaigns)

        // The whole extras bundle becomes the initial fragment entry's bundle; an intent with no
        // extras throws here, so launch through newIntent, which always adds extras.
        intent?.extras?.let { setPendingFragmentNavigation(PendingFragmentEntry(FragmentType.CAMPAIGNS_SCREEN, it)) }
                ?: throw RuntimeException("Has to get bundle as input in order to create initial fragment in the container fragment")
    }

    override fun onResume(activityCreated: Boolean) {
        super.onResume(activityCreated)

        // Turn Status bar with white color
        setStatusBarColor(R.color.colorWhite)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-down exit replaces the default close transition,
        // mirroring the slide-up on open.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.anim_hold, R.anim.slide_down)
        }
    }

    override fun createFragment(pendingContainerFragmentEntry: PendingFragmentEntry<FragmentType>): ContainerFragment<out Enum<*>>? {
        with(pendingContainerFragmentEntry) {
            // Only CAMPAIGNS_SCREEN is handled; any other type throws UndefinedCaseException.
            return when (fragmentType) {
                FragmentType.CAMPAIGNS_SCREEN -> {
                    val containerFragment: ColuContainerFragment = ColuContainerFragment.newInstance(
                        PendingFragmentEntry(FragmentType.CAMPAIGNS_SCREEN, bundle))
                    containerFragment
                }
                else -> throw UndefinedCaseException("No Fragment Available")
            }
        }
    }

    /**
     * View id in activity_campaigns used as the container.
     */
    override fun getContainerId(): Int {
        return R.id.rootLayout
    }
}
