/*
 * Shows the auto-join onboarding screen and drives it through an injected presenter. Once the view
 * exists, it sends an initialize action, along with a Community from the arguments when the
 * presenter is an AutoJoinPresenter. The presenter answers with routes, and navigate turns them
 * into calls on the hosting OnBoardingActivity: either bootstrapping with a joined community or
 * opening the community selection flow. The companion stores the community in the arguments under
 * the same key that onViewCreated reads, so the two must stay in sync.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity

import javax.inject.Inject

class AutoJoinFragment : MvpFragment<AutoJoinAction, AutoJoinUiState>() {

    /**
     * Must be injected before onViewCreated or createNewPresenter runs, because reading a lateinit
     * property earlier throws.
     */
    @Inject lateinit var mPresenter: BasePresenter<AutoJoinAction, AutoJoinUiState>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_auto_join, container, false)
                       ?: super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A community passed in the arguments is handed to the presenter together with the initial action
        val action = AutoJoinAction.TypedAutoJoinAction(AutoJoinAction.Type.ACTION_INITIALIZE)

        // The cast below needs an AutoJoinPresenter, since only that type accepts a community;
        // with no arguments, no key, or another presenter type, the plain initialize action is
        // sent instead.
        if (arguments != null &&
            arguments!!.containsKey(CHOSEN_COMMUNITY_INSTANCE) &&
            mPresenter is AutoJoinPresenter) {

            val chosenCommunity = arguments!!.getParcelable<Parcelable>(CHOSEN_COMMUNITY_INSTANCE)

            if (chosenCommunity is Community) {
                (mPresenter as AutoJoinPresenter).processAction(action, chosenCommunity)
            }

        } else {
            mPresenter.processAction(action)
        }
    }

    /**
     * The toolbar and status bar are set again on each resume, so the screen's light look comes
     * back after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        setToolbarState(ToolbarState.LIGHT_EMPTY)
        setStatusBarColor(R.color.logister_bg)
    }

    override fun navigate(route: Route?) {
        when (route?.type) {
            Route.Type.AUTO_JOIN_TO_NEXT_SCREEN -> {
                // This assumes routes of this type are JoinCommunitySuccessRoute, and the host
                // must be an OnBoardingActivity; otherwise a cast throws.
                val fragmentRoute = route as Route.JoinCommunitySuccessRoute
                (activity as OnBoardingActivity).performBootstrapping(fragmentRoute.community)
            }

            Route.Type.AUTO_JOIN_TO_COMMUNITY_SELECTOR -> (activity as OnBoardingActivity).navigateTo(OnBoardingActivity.ContainerFragmentType.COMMUNITY_SELECTION_FLOW, generateBundle())

            else -> { /* No-op */
            }
        }
    }

    /**
     * Hands back the injected instance rather than building a new presenter.
     */
    override fun createNewPresenter(): BasePresenter<AutoJoinAction, AutoJoinUiState> {
        return mPresenter
    }

    fun generateBundle(): Bundle = Bundle()

    override fun displayDialog(dialogRoute: DialogRoute) { /* no-op */
    }

    companion object Factory {

        private const val CHOSEN_COMMUNITY_INSTANCE = "community_chosen_bundle_key"

        fun newInstance(args: Bundle): AutoJoinFragment {
            return AutoJoinFragment().apply { arguments = args }
        }

        fun generateBundle(): Bundle = Bundle()

        @JvmStatic
        fun generateBundle(chosenCommunity: Community): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(CHOSEN_COMMUNITY_INSTANCE, chosenCommunity)
            return bundle
        }
    }
}
