/*
 * Shows a horizontal, page-snapping list of campaigns and turns presenter states into list
 * updates, screen navigation and invites. Arguments from newInstance are read in onViewCreated and
 * sent to the presenter as one IntentCampaigns action. The presenter answers through displayState,
 * whose branch for each state either refreshes the RecyclerView or starts another screen. Page
 * swipes flow back to the presenter as PageChanged actions. Pay, business profile and map screens
 * are started for a result, and an OK result from any of them finishes the host activity.
 */
package com.melvevio.localeconomies.app.campaigns.view

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignAction
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignsPresenter
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.referral.BranchIoUtil
import com.melvevio.localeconomies.app.common.referral.InviteHelper
import com.melvevio.localeconomies.app.common.referral.InviteUtil
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity
import com.melvevio.localeconomies.app.pay.PayFlowActivity
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class CampaignsFragment :
    MvpKeyboardLessFragment<CampaignAction, CampaignScreenUiState>(),
    InviteHelper.Callback {

    /**
     * Set only when the list is first built; holds the scroll listener that reports snapped pages
     * to onPageChanged.
     */
    private var pageScrollListener: ScrollPageListener? = null

    /**
     * Injected instance that createNewPresenter hands to the MVP base; actions from this fragment
     * go to it.
     */
    @Inject
    lateinit var presenter: CampaignsPresenter

    /**
     * Used only to build an InviteHelper when an invite is requested.
     */
    @Inject
    lateinit var cryptoRepository: CryptoRepository

    /**
     * Supplies the selected community and the current account for invites.
     */
    @Inject
    lateinit var currentUserState: CurrentUserState

    /**
     * Passed to CampaignAdapter for loading page images.
     */
    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    //<editor-fold desc="MVP">
    override fun createNewPresenter() = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_campaigns, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A location is built only when both the latitude and longitude keys are present; a bundle
        // holding just latitude sends a null location.
        arguments?.let { bundle ->
            var location: Location? = null
            if (bundle.containsKey(campaignUserLocationLatitude) && bundle.containsKey(campaignUserLocationLongitude)) {
                val longitude = bundle.getDouble(campaignUserLocationLongitude)
                val latitute = bundle.getDouble(campaignUserLocationLatitude)
                location = Location(LocationManager.GPS_PROVIDER).apply {
                    this.longitude = longitude
                    this.latitude = latitute
                }
            }

            // No action is sent without an initiator id; a null stored string becomes an empty id.
            if (bundle.containsKey(campaignScreenInitiatorId)) {
                processAction(CampaignAction.IntentCampaigns(bundle.getString(campaignScreenInitiatorId) ?: "", location))
            }
        }
    }

    /**
     * Only BUSINESS_MAP routes are handled, and a null route or any other type does nothing. The
     * map opens sorted by distance around the route's location, with an empty campaign id.
     */
    override fun navigate(route: Route?) {
        when (route?.type) {
            Route.Type.BUSINESS_MAP -> {
                route as Route.BusinessMapRoute
                val intent = BusinessSearchMapActivity.newIntent(activity, route.communityId, BusinessStorage.BusinessSorting.DISTANCE, "",
                        LatLng(route.location.latitude, route.location.longitude), false)
                startActivity(intent)
            }
            else -> Unit
        }
    }

    /**
     * Dialog routes are ignored on this screen.
     */
    override fun displayDialog(dialogRoute: DialogRoute?) = Unit

    /**
     * Each state maps to one handler; CloseScreen uses activity?.finish, so it does nothing when
     * the fragment is detached.
     */
    override fun displayState(state: CampaignScreenUiState) {
        super.displayState(state)
        when (state) {
            is CampaignScreenUiState.NewData -> onNewDataAction(state)
            is CampaignScreenUiState.UpdatedData -> onUpdatedDataAction(state)
            is CampaignScreenUiState.InviteFriends -> onInviteFriendsAction()
            is CampaignScreenUiState.Cashback -> onCashBackAction()
            is CampaignScreenUiState.CloseScreen -> activity?.finish()
            is CampaignScreenUiState.PrivacyPolicy -> onPrivacyPolicyClick(state)
            is CampaignScreenUiState.Error -> onError(state)
            is CampaignScreenUiState.Pay -> onBusinessPayClick(state)
            is CampaignScreenUiState.NavigateToBusinessProfile -> onBusinessClick(state)
            is CampaignScreenUiState.ShowMap -> onShowMapClicked(state)
        }
    }
    //</editor-fold>

    //<editor-fold desc="RecyclerView Handling">
    private fun onNewDataAction(newData: CampaignScreenUiState.NewData) {
        // The first NewData builds the list with its layout direction, and later ones keep the
        // attached adapter and only ask it to rebind. view!! throws if the view is already
        // destroyed.
        with(view!!.findViewById<RecyclerView>(R.id.recyclerView)) {
            val existingAdapter = adapter
            if (existingAdapter != null) {
                existingAdapter.notifyDataSetChanged()
            } else {
                buildRecyclerView(newData.campaigns, newData.isLTR)
            }

            val itemCount = newData.campaigns.size
            // With 5 campaigns, a chosenCampaign of 2 scrolls to page 2, and -1 leaves the
            // position unchanged.
            if (newData.chosenCampaign in 0..itemCount) {
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(newData.chosenCampaign)
            }
        }
    }

    /**
     * When isLTR is false, reverseLayout flips the item order so the pages run right to left. The
     * PagerSnapHelper makes each swipe settle on one campaign, and the ScrollPageListener is given
     * that helper together with onPageChanged.
     */
    private fun buildRecyclerView(campaigns: List<CampaignScreenPageViewModel>, isLTR: Boolean) {
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
                reverseLayout = !isLTR
            }
            PagerSnapHelper().run {
                attachToRecyclerView(this@with)
                // Inside run, adapter refers to the RecyclerView, since the snap helper has no
                // such property.
                adapter = CampaignAdapter(campaigns, imageLoadingUtil)
                pageScrollListener = ScrollPageListener(this, ::onPageChanged).also {
                    this@with.addOnScrollListener(it)
                }
            }
        }
    }

    /**
     * Forwards the snapped page index to the presenter as a PageChanged action.
     */
    private fun onPageChanged(currentPage: Int) {
        presenter.processAction(CampaignAction.PageChanged(currentPage))
    }

    /**
     * Passes progressState as a payload so the adapter can rebind just that page; nothing happens
     * before an adapter exists.
     */
    private fun onUpdatedDataAction(updatedData: CampaignScreenUiState.UpdatedData) {
        with(view!!.findViewById<RecyclerView>(R.id.recyclerView)) {
            adapter?.notifyItemChanged(updatedData.updatePosition, updatedData.progressState)
        }
    }

    /**
     * Same partial update as above, with the updated campaign as the payload at the failing
     * position.
     */
    private fun onError(error: CampaignScreenUiState.Error) {
        with(view!!.findViewById<RecyclerView>(R.id.recyclerView)) {
            adapter?.notifyItemChanged(error.errorItemPosition, error.updatedCampaign)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Click handling">
    private fun onInviteFriendsAction() {
        // InviteHelper gets this fragment as its callback, so the invite ends in one of the two
        // callback methods below.
        lets(currentUserState.selectedCommunity, currentUserState.currentAccount) { c, a ->
            InviteHelper(cryptoRepository, currentUserState, c, a.name).invite(this)
        }
    }

    /**
     * Unlike the CloseScreen branch, requireActivity throws if the fragment is not attached.
     */
    private fun onCashBackAction() {
        requireActivity().finish()
    }

    /**
     * Opens the policy URL with whatever app handles ACTION_VIEW.
     */
    private fun onPrivacyPolicyClick(privacyPolicy: CampaignScreenUiState.PrivacyPolicy) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicy.privacyPolicyUrl)))
    }

    /**
     * Started for a result so that onActivityResult can close this screen once payment returns OK.
     */
    private fun onBusinessPayClick(state: CampaignScreenUiState.Pay) {
        startActivityForResult(PayFlowActivity.newIntent(requireActivity(), state.moneyTransferData, true), PAY_FLOW_CODE)
    }

    private fun onBusinessClick(state: CampaignScreenUiState.NavigateToBusinessProfile) {
        startActivityForResult(NewBusinessProfileActivity.newIntent(requireActivity(), state.communityId, state.businessId, true),
                BUSINESS_PROFILE_CODE)
    }

    /**
     * Unlike navigate, the map opens sorted by campaign for this campaign id and is started for a
     * result.
     */
    private fun onShowMapClicked(state: CampaignScreenUiState.ShowMap) {
        val intent = BusinessSearchMapActivity.newIntent(requireActivity(), state.communityId, BusinessStorage.BusinessSorting.CAMPAIGN, state.campaignId, state.latLng, true)
        startActivityForResult(intent, BUSINESS_MAP_CODE)
    }

    /**
     * Any other request code, or a result other than OK, leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAY_FLOW_CODE || requestCode == BUSINESS_PROFILE_CODE || requestCode == BUSINESS_MAP_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="InviteHelper callbacks">
    override fun onShowReferralInvite(inviteSubject: String, inviteBody: String, communityId: String) {
        BranchIoUtil.sendInvite(activity, inviteSubject, inviteBody, communityId)
    }

    override fun onShowSimpleInvite(inviteText: String) {
        InviteUtil.sendInvite(activity, inviteText)
    }
    //</editor-fold>

    companion object {
        /**
         * The codes must differ so that onActivityResult can recognise each of the three screens
         * it started.
         */
        const val BUSINESS_PROFILE_CODE = 1
        const val BUSINESS_MAP_CODE = 2
        const val PAY_FLOW_CODE = 3

        /**
         * Argument keys read in onViewCreated: callers store the coordinates as doubles and the
         * initiator id as a string.
         */
        const val campaignUserLocationLatitude = "campaignUserLocationLatitude"
        const val campaignUserLocationLongitude = "campaignUserLocationLongitude"
        const val campaignScreenInitiatorId = "campaignScreenInitiatorId"

        /**
         * The given bundle becomes the fragment's arguments unchanged.
         */
        @JvmStatic
        fun newInstance(extras: Bundle) = CampaignsFragment().apply { arguments = extras }
    }

}
