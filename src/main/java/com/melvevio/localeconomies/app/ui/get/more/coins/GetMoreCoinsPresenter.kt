/*
 * Loads the selected community's coin campaigns and turns user actions into UI state, analytics
 * events, and pending dialog or navigation routes for the fragment. processAction dispatches every
 * action. GetData runs the request on the io scheduler and posts LOADING, then DATA or ERROR, on
 * the ui scheduler. A campaign tap is tracked and then either recorded in the repository or sent
 * into the invite flow. Close tracks a dismiss event and sets a back route. uiState is the shared
 * state, and every change replaces it with a copy that has some fields changed.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins

import android.content.Context

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.referral.InviteHelper
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider
import com.melvevio.localeconomies.app.common.utils.exhaustive
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class GetMoreCoinsPresenter @Inject constructor(
    private val campaignRepository: CampaignRepository,
    internal val cryptoRepository: CryptoRepository,
    internal val currentUserState: CurrentUserState,
    private val schedulerProvider: SchedulerProvider,
    private val context: Context
) : BasePresenter<GetMoreCoinsAction, GetMoreCoinsUiState>() {

    init {
        // The initial state is set during construction, so uiState already exists when the first
        // action arrives.
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(
            GetMoreCoinsUiState(
                GetMoreCoinsUiState.State.LOADING,
                currencySymbol = currentUserState.selectedCommunity?.defaultCryptoCurrency()?.symbol ?: ""
            )
        )
    }

    override fun processAction(action: GetMoreCoinsAction) {
        super.processAction(action)
        // The trailing exhaustive makes this when an expression, so a new action type without a
        // branch fails to compile.
        when (action) {
            GetMoreCoinsAction.GetData -> retrieveCampaigns()
            is GetMoreCoinsAction.OnCampaignMarkedAsSelected -> {
                // The click is logged before the repository marks the campaign as checked.
                trackCampaignClickEvent(action.campaign)
                campaignRepository.setGetMoreCoinsCampaignChecked(action.campaign)
            }
            is GetMoreCoinsAction.OnShowReferralClickedAction -> {
                trackCampaignClickEvent(action.campaign)
                handleReferralClicked()
            }
            GetMoreCoinsAction.OnCloseBtnClicked -> {
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.DISMISS,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.GET_MORE
                    )
                )
                // The fragment's navigate maps this back route to onBackPressed.
                setPendingRoute(Route.BackRoute())
            }
        }.exhaustive
    }

    private fun handleReferralClicked() {
        // InviteHelper chooses which callback to invoke. Each callback becomes a pending dialog
        // route, which the fragment's displayDialog passes to InviteUtil for a simple invite or
        // BranchIoUtil for a referral invite.
        lets(currentUserState.selectedCommunity, currentUserState.currentAccount?.name) { community, accountName ->
            InviteHelper(cryptoRepository, currentUserState, community, accountName).invite(object : InviteHelper.Callback {

                override fun onShowSimpleInvite(inviteText: String) {
                    setPendingDialogRoute(DialogRoute.SimpleInviteDialogRoute(inviteText))
                }

                override fun onShowReferralInvite(
                    inviteSubject: String,
                    inviteBody: String,
                    communityId: String
                ) {
                    setPendingDialogRoute(
                        DialogRoute.BranchInviteDialogRoute(
                            subject = inviteSubject,
                            body = inviteBody,
                            communityId = communityId
                        )
                    )
                }
            })
        }
    }

    /**
     * Both campaign actions log this same click event and differ only in the campaign's
     * clickAnalyticItem.
     */
    private fun trackCampaignClickEvent(campaign: GetMoreCoinsCampaign) {
        EventTracker.track(
            AnalyticsEventFactory.newClickCampaignEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.GET_MORE,
                campaign.clickAnalyticItem
            )
        )
    }


    private fun retrieveCampaigns() {
        // LOADING is set before the request, so a retry shows the spinner again. The copy keeps
        // any campaigns and errorMessage already in the state.
        setUIState(uiState.copy(state = GetMoreCoinsUiState.State.LOADING))
        // A community must be selected: with none, the !! throws before any request is made. The
        // subscription is handed to addToDisposeBag as soon as it starts.
        campaignRepository
            .getMoreCCCampaigns(currentUserState.selectedCommunity!!.id)
            .doOnSubscribe { this.addToDisposeBag(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    val errorMessage = if (it is ColuException) it.localizedMessage else context.getString(R.string.general_error)
                    setUIState(uiState.copy(state = GetMoreCoinsUiState.State.ERROR, errorMessage = errorMessage))
                },
                onSuccess = {
                    EventTracker.track(
                        AnalyticsEventFactory.newViewEvent(
                            AnalyticsEventItemType.SCREEN,
                            AnalyticsEventItemName.GET_SCREEN,
                            AnalyticsEventItemType.SCREEN,
                            AnalyticsEventItemName.GET_MORE
                        )
                    )
                    setUIState(uiState.copy(state = GetMoreCoinsUiState.State.DATA, campaigns = it.toMutableList()))
                }
            )
    }

}
