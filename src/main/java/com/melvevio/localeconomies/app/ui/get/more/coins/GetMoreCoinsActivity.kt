/*
 * Opens the get-more-coins screen inside a container fragment. It follows the same pattern as the
 * other logged-in container activities: an animated entry and exit below Android P, a required
 * extras bundle, and a single supported fragment type. initView sets the layout and stores a
 * GET_MORE_COINS pending entry built from the extras. createFragment turns that entry into a
 * ColuContainerFragment with the same bundle. The class is marked deprecated.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins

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

@Deprecated("Class up for deletion. Irrelevant UI")
class GetMoreCoinsActivity : BaseLoggedInActivity<ColuContainerFragment.FragmentType>() {

    companion object {
        /**
         * putExtras with an empty Bundle makes intent.extras non-null, so initView does not throw
         * when launched through this factory.
         */
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, GetMoreCoinsActivity::class.java).putExtras(Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API 28 the slide-up entry animation is applied. On newer versions, nothing is
        // overridden.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            this.overridePendingTransition(R.anim.slide_up, R.anim.anim_hold)
        }

        initView()
    }

    private fun initView() {
        setContentView(R.layout.activity_get_more_coins)
        // Without extras this throws a RuntimeException. Starting the activity without newIntent
        // can hit that path.
        intent.extras?.let {
            pendingFragmentNavigation =
                PendingFragmentEntry(
                    fragmentType = ColuContainerFragment.FragmentType.GET_MORE_COINS,
                    bundle = it
                )
        }
            ?: run { throw RuntimeException("Has to get bundle as input in order to create initial fragment in the container fragment") }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the slide-down exit replaces the closing transition,
        // below API 28 only.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            this.overridePendingTransition(R.anim.anim_hold, R.anim.slide_down)
        }
    }

    /**
     * Only GET_MORE_COINS is handled. Any other type throws UndefinedCaseException.
     */
    override fun createFragment(pendingContainerFragmentEntry: PendingFragmentEntry<ColuContainerFragment.FragmentType>): ContainerFragment<out Enum<*>> =
        when (pendingContainerFragmentEntry.fragmentType) {
            ColuContainerFragment.FragmentType.GET_MORE_COINS -> {
                ColuContainerFragment.newInstance(
                    PendingFragmentEntry(
                        fragmentType = ColuContainerFragment.FragmentType.GET_MORE_COINS,
                        bundle = pendingContainerFragmentEntry.bundle
                    )
                )
            }
            else -> throw UndefinedCaseException("No Fragment Available")
        }

    /**
     * The container fragment is placed into R.id.rootLayout of activity_get_more_coins.
     */
    override fun getContainerId() = R.id.rootLayout
}
