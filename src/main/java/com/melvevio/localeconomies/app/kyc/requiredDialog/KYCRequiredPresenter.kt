/*
 * Builds the content of a dialog that says identity verification is needed before a top-up or a
 * peer-to-peer transfer, and turns button taps into pending routes and click analytics events. The
 * state is built once at construction and again on Refresh, which first sets Empty. One check
 * picks the primary button label, the top-up wording and where the primary button leads: whether
 * the kycState from kycDataManager is ApprovedBasicKYCState. That state is read again on each
 * build and on each tap.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

import android.content.Context

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState

import java.util.Locale

import javax.inject.Inject

class KYCRequiredPresenter @Inject constructor(
        @AppContext private val context: Context,
        private val currentUserState: CurrentUserState,
        private val kycDataManager: KycDataManager,
        private val kycRequiredType: KYCRequiredType
) : BasePresenter<KYCRequiredAction, KYCRequiredUiState>() {

    /**
     * Builds the first state during construction, so a state is set before any action can reach
     * processAction.
     */
    init {
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        val isApprovedBasic: Boolean = kycDataManager.kycState is ApprovedBasicKYCState
        // The label uses the same check that primaryButtonClicked uses to pick its route, so an
        // approved-basic user sees Contact support and a button that goes to support.
        val primaryButtonTitle = if (isApprovedBasic) context.getString(R.string.contact_support).toUpperCase() else context.getString(R.string.kyc_verify_identity).toUpperCase()
        when (kycRequiredType) {
            KYCRequiredType.TOPUP -> {
                val fiatCurrencySymbol = currentUserState.selectedCommunity?.defaultFiatCurrency()?.symbol
                val topUpLimit: String? = kycDataManager.topUpLimit?.toString()
                // The top-up text repeats the approved-basic check, so its wording matches the
                // button label.
                val descriptionTemplate: String = if (kycDataManager.kycState is ApprovedBasicKYCState)
                    context.getString(R.string.kyc_required_topup_description_approved_basic)
                else
                    context.getString(R.string.kyc_required_topup_description)
                // Template takes the currency symbol and the top-up limit, either may be null
                val descriptionMessage = String.format(Locale.getDefault(), descriptionTemplate, fiatCurrencySymbol, topUpLimit)
                setUIState(KYCRequiredUiState(KYCRequiredUiState.State.Initial(descriptionMessage, primaryButtonTitle)))
            }
            KYCRequiredType.P2P -> {
                // The P2P text needs no currency or limit, so it is used as is without formatting.
                val descriptionMessage = context.getString(R.string.kyc_required_p2p_description)
                setUIState(KYCRequiredUiState(KYCRequiredUiState.State.Initial(descriptionMessage, primaryButtonTitle)))
            }
        }
    }

    override fun processAction(action: KYCRequiredAction) {
        // The base class handles the action before this presenter's own branches run.
        super.processAction(action)
        when (action) {
            is KYCRequiredAction.Refresh -> {
                // Sets Empty, then rebuilds from the current KYC state and the selected community,
                // so a change in either updates the text and label.
                setUIState(KYCRequiredUiState(KYCRequiredUiState.State.Empty))
                generateInitialUiState()
            }
            is KYCRequiredAction.PrimaryButtonClicked -> primaryButtonClicked()
            is KYCRequiredAction.LearnMoreClicked -> {
                // A learn-more URL from the community's KYC settings takes priority. The bundled
                // default string is used when no community is selected, or when it has no settings
                // or URL.
                val learnMoreUrl = currentUserState.selectedCommunity?.kycSettings()?.learnMoreUrl ?: context.getString(R.string.kyc_default_learnmoreurl)
                setPendingRoute(Route.UrlRoute(learnMoreUrl))
                // Tracked as a LEARN_MORE button click on the KYC_BLOCKED screen.
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.LEARN_MORE, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_BLOCKED))
            }
            else -> {
            }
        }
    }

    /**
     * Reads kycState when the button is tapped, not the value used for the label. If the state
     * changed without a Refresh, the destination can differ from the label shown.
     */
    private fun primaryButtonClicked() {
        if (kycDataManager.kycState is ApprovedBasicKYCState) {
            setPendingRoute(Route.TypedRoute(Route.Type.CONTACT_SUPPORT_KYC))
            EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CONTACT_SUPPORT, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_BLOCKED))
        } else {
            setPendingRoute(Route.TypedRoute(Route.Type.KYC_VERIFY_IDENTITY))
            EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.VERIFY_IDENTITY, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_BLOCKED))
        }
    }
}
