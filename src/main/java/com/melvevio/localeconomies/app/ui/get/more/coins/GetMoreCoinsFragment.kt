/*
 * Shows a screen of campaigns for earning more coins. The fragment inflates the layout, passes
 * each user action to its presenter, and renders the UI state, dialog routes and navigation routes
 * the presenter produces. Data is requested once the view exists and again on retry. LOADING shows
 * a spinner and a subtitle with the currency symbol. DATA and ERROR both go to the Epoxy
 * controller, which builds the content and calls back through the interaction methods. Both
 * injected fields must be set before createNewPresenter or onCreateView runs, or the lateinit
 * access throws.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.referral.BranchIoUtil
import com.melvevio.localeconomies.app.common.referral.InviteUtil
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.GetMoreCoinsEpoxyController

import javax.inject.Inject

class GetMoreCoinsFragment : MvpKeyboardLessFragment<GetMoreCoinsAction, GetMoreCoinsUiState>(),
    GetMoreCoinsEpoxyController.InteractionInterface {

    @Inject
    lateinit var epoxyController: GetMoreCoinsEpoxyController

    @Inject
    lateinit var presenter: GetMoreCoinsPresenter

    /**
     * Returns the injected instance instead of building one, so the base class and this fragment's
     * direct processAction calls reach the same presenter.
     */
    override fun createNewPresenter(): BasePresenter<GetMoreCoinsAction, GetMoreCoinsUiState> {
        return presenter
    }

    companion object {

        @JvmStatic
        fun newInstance(extras: Bundle): GetMoreCoinsFragment {
            // The extras bundle becomes the fragment arguments, but nothing in this fragment reads
            // it.
            val fragment = GetMoreCoinsFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_get_more_coins, container, false)
        initViews(view)
        setStatusBarColor(R.color.sand_yellow)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, because the LOADING branch of displayState
        // calls requireView, which throws when there is no view.
        presenter.processAction(GetMoreCoinsAction.GetData)
    }

    private fun initViews(rootView: View) {

        val epoxyRecyclerView = rootView.findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        // The controller's adapter is attached once here, and the list then changes only through
        // setState in displayState.
        epoxyRecyclerView.adapter = epoxyController.adapter
        rootView.findViewById<ImageButton>(R.id.btnClose)
            .setOnClickListener { presenter.processAction(GetMoreCoinsAction.OnCloseBtnClicked) }

        rootView.findViewById<LottieAnimationView>(R.id.getCityCoinsAnimatingView).apply {
            // Plays the animation at half its normal speed.
            speed = 0.5f
        }
    }

    override fun displayState(state: GetMoreCoinsUiState) {
        super.displayState(state)
        when (state.state) {
            GetMoreCoinsUiState.State.LOADING -> {
                // The subtitle is filled only while loading. The symbol comes from the presenter's
                // state, where it was read once from the selected community.
                requireView().findViewById<TextView>(R.id.getMoreSubtitle).text = getString(R.string.get_more_coins_title, state.currencySymbol)
                showLoadingIndicator()
            }
            // Success and failure share one branch: the spinner is hidden, and the controller
            // receives the whole state, including campaigns and errorMessage, to decide what to
            // draw.
            GetMoreCoinsUiState.State.DATA, GetMoreCoinsUiState.State.ERROR -> {
                dismissLoadingIndicator()
                epoxyController.setState(state)
            }
            else -> {
                // no-op
            }
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
        when (dialogRoute.type) {
            // Each route type is cast to its matching subclass, so a route whose type and class
            // disagree throws ClassCastException.
            DialogRoute.Type.INVITE_FRIENDS_SIMPLE_DIALOG -> InviteUtil.sendInvite(
                activity as Context,
                (dialogRoute as DialogRoute.SimpleInviteDialogRoute).invitetext
            )
            DialogRoute.Type.INVITE_FRIENDS_BRANCH_DIALOG -> {
                val route = dialogRoute as DialogRoute.BranchInviteDialogRoute
                BranchIoUtil.sendInvite(
                    activity as Context,
                    route.subject,
                    route.body,
                    route.communityId
                )
            }
            else -> {
            }
        }
    }

    override fun navigate(route: Route) {
        when (route.type) {
            // Only back routes are handled, and any other route type is ignored.
            Route.Type.BACK_ROUTE -> baseActivity.onBackPressed()
            else -> {
            }
        }
    }

    /**
     * Re-sends GetData, so the presenter switches back to LOADING before the request runs again.
     */
    override fun onRetryBtnClicked() {
        presenter.processAction(GetMoreCoinsAction.GetData)
    }

    override fun onCampaignSelected(campaign: GetMoreCoinsCampaign) {
        presenter.processAction(GetMoreCoinsAction.OnCampaignMarkedAsSelected(campaign))
    }

    override fun onShowReferralClicked(campaign: GetMoreCoinsCampaign) {
        presenter.processAction(GetMoreCoinsAction.OnShowReferralClickedAction(campaign))
    }

}
