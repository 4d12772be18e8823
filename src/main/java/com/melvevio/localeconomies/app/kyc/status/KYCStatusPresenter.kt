/*
 * Builds the KYC status screen state from the selected community's currency and KYC limits and
 * from KycDataManager's current state, and reacts to the fragment's actions.
 * generateInitialUiState runs once at construction and again on each Refresh. It picks the titles,
 * messages and limits, decides whether retry is offered, and publishes an Initial state. The click
 * actions record an analytics click event, then either set a one-shot state (Dismiss, TryAgain) or
 * leave a pending support route.
 */
package com.melvevio.localeconomies.app.kyc.status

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
import com.melvevio.localeconomies.app.kyc.ApprovedAdvancedKYCState
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState
import com.melvevio.localeconomies.app.kyc.DeniedKYCState
import com.melvevio.localeconomies.app.kyc.ErrorKYCState
import com.melvevio.localeconomies.app.kyc.PendingKYCState
import javax.inject.Inject

/**
 * All screen text is read through context.getString. The limits and the KYC state are read again
 * on every rebuild, so a rebuild reflects the latest values in currentUserState and
 * kycDataManager.
 */
class KYCStatusPresenter @Inject constructor(@AppContext private val context: Context,
                                             private val currentUserState: CurrentUserState,
                                             private val kycDataManager: KycDataManager) : BasePresenter<KYCStatusAction, KYCStatusUiState>() {

    /**
     * Because the state is built in init, one is already set before any action is handled.
     */
    init {
        generateInitialUiState()
    }

    /**
     * Starts from defaults for a user who can still upgrade: the further-access subtitle and the
     * advanced balance and peer-to-peer limits. Each KYC state then overrides the title, the
     * message and the retry flag. Advanced approval also overrides the subtitle and the limits.
     */
    override fun generateInitialUiState() {
        val currency = currentUserState.selectedCommunity?.defaultFiatCurrency()
        // With no community, no currency or no symbol the prefix is empty, so the limits appear as
        // bare values.
        val symbol = if (currency?.symbol != null) currency.symbol else ""
        var title: String
        var accessDescription = context.getString(R.string.kyc_status_approval_will_allow)
        var subtitle = context.getString(R.string.kyc_status_want_further_access)
        // The symbol and the limit are joined with no space. For example, symbol "$" and a limit
        // that prints as 500 give "$500".
        var balanceLimit = symbol + currentUserState.selectedCommunity?.kycSettings()?.advancedBalanceLimit.toString()
        var payFriendLimit = symbol + currentUserState.selectedCommunity?.kycSettings()?.p2pLimit.toString()
        val showTryAgain: Boolean
        val message: String

        when (kycDataManager.kycState) {
            is DeniedKYCState -> {
                // A denial past the attempts limit hides retry and asks the user to contact
                // support. Otherwise it shows the same texts as ErrorKYCState and offers retry.
                if (kycDataManager.didExceedAttemptsLimit) {
                    title = context.getString(R.string.kyc_status_you_have_exceeded_the_number_of_allowed_attempts)
                    message = context.getString(R.string.kyc_status_please_contact_us_for_further_inspection)
                    showTryAgain = false
                } else {
                    title = context.getString(R.string.kyc_status_we_were_unable_to_verify)
                    message = context.getString(R.string.kyc_status_please_resubmit_your_documents)
                    showTryAgain = true
                }
            }
            is ErrorKYCState -> {
                title = context.getString(R.string.kyc_status_we_were_unable_to_verify)
                message = context.getString(R.string.kyc_status_please_resubmit_your_documents)
                showTryAgain = true
            }
            is ApprovedBasicKYCState -> {
                title = context.getString(R.string.kyc_status_your_request_approved)
                accessDescription = context.getString(R.string.kyc_status_current_access_is)
                message = ""
                showTryAgain = false
            }
            is ApprovedAdvancedKYCState -> {
                // Unlike basic approval, advanced approval blanks the subtitle and replaces both
                // amounts with the unlimited text; basic approval keeps the default amounts.
                title = context.getString(R.string.kyc_status_your_request_approved)
                accessDescription = context.getString(R.string.kyc_status_current_access_is)
                message = ""
                showTryAgain = false
                subtitle = ""
                balanceLimit = context.getString(R.string.kyc_status_unlimited)
                payFriendLimit = context.getString(R.string.kyc_status_unlimited)
            }
            is PendingKYCState -> {
                title = context.getString(R.string.kyc_status_we_are_reviewing)
                message = context.getString(R.string.kyc_status_this_process_will_take)
                showTryAgain = false
            }
            else -> {
                // Any state not matched above gets a blank title and message but keeps the default
                // subtitle, access description and limits.
                title = ""
                message = ""
                showTryAgain = false
            }
        }
        // The Initial arguments are positional and mostly Strings, so reordering them here would
        // swap the screen texts without a compile error.
        val state = KYCStatusUiState.State.Initial(title, subtitle, accessDescription, message, balanceLimit, payFriendLimit, showTryAgain)
        setUIState(KYCStatusUiState(state))

    }

    override fun processAction(action: KYCStatusAction) {
        super.processAction(action)

        when (action) {
            is KYCStatusAction.Refresh -> {
                // Empty is set before rebuilding. The fragment's displayState ignores Empty, so
                // the visible screen only changes once the new Initial state arrives.
                setUIState(KYCStatusUiState(KYCStatusUiState.State.Empty))
                generateInitialUiState()
            }
            is KYCStatusAction.GotItClicked -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.KYC_STATUS_GOT_IT,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_STATUS))
                // Dismiss makes the fragment close the screen through the host activity's back
                // handling.
                setUIState(KYCStatusUiState(KYCStatusUiState.State.Dismiss))

            }
            is KYCStatusAction.ContactUsClicked -> {

                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CONTACT_SUPPORT,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_STATUS))
                // The route is left pending rather than acted on here; the fragment's navigate
                // opens the support email client for this route type.
                setPendingRoute(Route.TypedRoute(Route.Type.CONTACT_SUPPORT_KYC))
            }
            is KYCStatusAction.TryAgainClicked -> {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.KYC_TRY_AGAIN,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_STATUS))
                // TryAgain makes the fragment restart identity verification, but only when the
                // host is KYCFlowActivity.
                setUIState(KYCStatusUiState(KYCStatusUiState.State.TryAgain))
            }
        }

    }
}
