/*
 * Shows the KYC required message and lets the user start identity verification, open a link or
 * contact support. Button clicks, each resume and each NEW_KYC_NOTIFICATION push become
 * KYCRequiredAction values passed to processAction. The resulting KYCRequiredUiState arrives in
 * displayState, which fills the message and primary button. Route values arrive in navigate, which
 * starts a browser, KYCFlowActivity or the support email client. The KYCRequiredType argument here
 * only selects the analytics event; KYCRequiredFragmentModule reads the same argument for
 * injection.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.EmailUtils
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import javax.inject.Inject

class KYCRequiredFragment : MvpKeyboardLessFragment<KYCRequiredAction, KYCRequiredUiState>(), View.OnClickListener
{
    companion object
    {
        // Key under which generateBundle stores the KYCRequiredType; onViewCreated and
        // KYCRequiredFragmentModule read it back.
        const val argsKycRequiredType = "args_kyc_required_type"

        // Uses the bundle as given, so the caller must already hold the type under
        // argsKycRequiredType. A null bundle leaves arguments null.
        fun newInstance(args: Bundle?) = KYCRequiredFragment().apply {
            arguments = args
        }

        fun generateBundle(kycRequiredType: KYCRequiredType): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(argsKycRequiredType, kycRequiredType)
            return bundle
        }
    }

    @Inject
    lateinit var currentUserState: CurrentUserState

    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var presenter: KYCRequiredPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kyc_required, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Refresh is sent on every resume, so it fires again when the user returns from
        // KYCFlowActivity, the browser or the email client started by navigate.
        processAction(KYCRequiredAction.Refresh)
        KeyboardUtil.closeKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.learnMoreButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.primaryButton).setOnClickListener(this)

        val args = arguments?.getSerializable(argsKycRequiredType)

        // Only P2P and TOPUP log the KYC_BLOCKED widget view, under screen PAY or MONEY_IN
        // respectively. A missing argument or any other type logs nothing.
        if (args == KYCRequiredType.P2P)
        {
            EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.WIDGET, AnalyticsEventItemName.KYC_BLOCKED, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAY))
        }
        else if (args == KYCRequiredType.TOPUP)
        {
            EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.WIDGET, AnalyticsEventItemName.KYC_BLOCKED, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.MONEY_IN))
        }

    }

    override fun createNewPresenter(): BasePresenter<KYCRequiredAction, KYCRequiredUiState> = presenter

    override fun onClick(v: View?) {
        when (v?.id)
        {
            R.id.primaryButton -> processAction(KYCRequiredAction.PrimaryButtonClicked)
            R.id.learnMoreButton -> processAction(KYCRequiredAction.LearnMoreClicked)
        }
    }

    override fun displayState(requiredUiState: KYCRequiredUiState?) {
        super.displayState(requiredUiState)
        // A null state, or any state other than Initial, leaves the message and button text as
        // they were.
        requiredUiState?.let {
            val state = it.state
            if (state is KYCRequiredUiState.State.Initial) {
                requireView().findViewById<TextView>(R.id.messageTextView).text = state.message
                requireView().findViewById<Button>(R.id.primaryButton).text = state.primaryButtonTitle
            }
        }
    }

    override fun navigate(route: Route) {
        when (route.type)
        {
            Route.Type.URL -> {
                // Every URL-typed route must be a Route.UrlRoute. The cast smart-casts route so
                // url is readable, and it throws ClassCastException for any other class.
                route as Route.UrlRoute
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(route.url))
                startActivity(intent)
            }
            Route.Type.KYC_VERIFY_IDENTITY -> {
                startActivity(Intent(context, KYCFlowActivity::class.java).apply {
                    // This resolves to the no-argument member generateBundle, so KYCFlowActivity
                    // gets an empty Bundle, not the companion's typed one.
                    putExtras(generateBundle())
                })
            }
            Route.Type.CONTACT_SUPPORT_KYC -> {
                val emailSubject = getString(R.string.kyc_status_support_email_subject)
                // The subject comes from a string resource, and emailUtils opens the support
                // client with it.
                emailUtils.launchSupportEmailClient(context, emailSubject)
            }
            else -> Unit
        }
    }

    override fun onPushEventUiThread(eventType: PushEvent.EventType, eventContent: Any?)
    {
        super.onPushEventUiThread(eventType, eventContent)
        // After super runs, only NEW_KYC_NOTIFICATION triggers a refresh; other types are ignored.
        when (eventType)
        {
            PushEvent.EventType.NEW_KYC_NOTIFICATION ->
            {
                processAction(KYCRequiredAction.Refresh)
            }
            else -> Unit
        }
    }
    // The only observed type, matching the single branch handled in onPushEventUiThread.
    override fun createObservedSocketEventsList(): Array<PushEvent.EventType> = arrayOf(PushEvent.EventType.NEW_KYC_NOTIFICATION)

    override fun displayDialog(dialogRoute: DialogRoute?) = Unit

    // Returns a new empty Bundle each call, used as the KYCFlowActivity extras.
    fun generateBundle() = Bundle()
}
