/*
 * Shows the user's KYC verification status, with limits, status texts and either a Got it or a Try
 * again button, and turns user input into KYCStatusAction values passed to processAction. Button
 * clicks and NEW_KYC_NOTIFICATION pushes are the two sources of actions. displayState renders the
 * Initial, Dismiss and TryAgain states built by KYCStatusPresenter. navigate handles the
 * CONTACT_SUPPORT_KYC route that the presenter sets as pending, by opening the support email
 * client.
 */
package com.melvevio.localeconomies.app.kyc.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent.EventType
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.utils.EmailUtils
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import javax.inject.Inject

class KYCStatusFragment : MvpKeyboardLessFragment<KYCStatusAction, KYCStatusUiState>(), View.OnClickListener {

    /**
     * Both injected fields must be set before createNewPresenter or navigate runs; reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var  presenter: KYCStatusPresenter
    @Inject
    lateinit var  emailUtils: EmailUtils

    override fun createNewPresenter(): BasePresenter<KYCStatusAction, KYCStatusUiState> = presenter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A screen-view event is sent each time the view is created, so coming back to this
        // fragment with a new view records it again.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.KYC_STATUS, null, null))
        return inflater.inflate(R.layout.fragment_kyc_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<Button>(R.id.gotItButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.tryAgainButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.contactUsButton).setOnClickListener(this)
    }

    override fun displayDialog(dialogRoute: DialogRoute?) {
        // Dialogs not currently supported.
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the toolbar state is set to NONE again after returning
        // from another screen.
        setToolbarState(ToolbarState.NONE)
    }

    override fun displayState(uiState: KYCStatusUiState?) {
        super.displayState(uiState)
        // The Empty state set during a refresh falls to the else branch, as does a null state, and
        // both leave the screen unchanged.
        when (val state = uiState?.state) {
            is KYCStatusUiState.State.Initial -> {
                requireView().findViewById<TextView>(R.id.balanceLimitTextView).text = state.balanceLimit
                requireView().findViewById<TextView>(R.id.payFriendLimitTextView).text = state.payFriendLimit
                requireView().findViewById<TextView>(R.id.titleTextView).text = state.title
                requireView().findViewById<TextView>(R.id.subtitleTextView).text = state.subtitle
                requireView().findViewById<TextView>(R.id.accessDescriptionTextView).text = state.accessDescription
                requireView().findViewById<TextView>(R.id.messageTextView).text = state.message

                // INVISIBLE rather than GONE keeps the hidden button's space in the layout, so
                // flipping showTryAgain swaps which button shows without changing the space they
                // take.
                if (state.showTryAgain) {
                    requireView().findViewById<Button>(R.id.tryAgainButton).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.gotItButton).visibility = View.INVISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.tryAgainButton).visibility = View.INVISIBLE
                    requireView().findViewById<Button>(R.id.gotItButton).visibility = View.VISIBLE
                }
            }

            is KYCStatusUiState.State.Dismiss -> {
                // Got it closes the screen through the host activity's back handling; if the
                // fragment is detached, activity is null and nothing happens.
                activity?.onBackPressed()
            }

            is KYCStatusUiState.State.TryAgain -> {
                val activity = activity
                // Retry only works inside KYCFlowActivity; in any other host the TryAgain state is
                // ignored.
                if(activity is KYCFlowActivity) {
                    activity.startVerifyIdentity()
                }
            }

            else -> Unit

        }
    }

    /**
     * A null view, or a view other than the three buttons, produces no action.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.gotItButton -> processAction(KYCStatusAction.GotItClicked)
            R.id.tryAgainButton -> processAction(KYCStatusAction.TryAgainClicked)
            R.id.contactUsButton -> processAction(KYCStatusAction.ContactUsClicked)
        }
    }

    override fun navigate(route: Route) {
        when(route.type) {
            // getString needs the fragment to be attached, and every other route type is ignored.
            Route.Type.CONTACT_SUPPORT_KYC -> emailUtils.launchSupportEmailClient(context, getString(R.string.kyc_status_support_email_subject))

            else -> {
            }
        }
    }

    companion object {

        /**
         * The bundle is only stored as arguments; nothing in this fragment reads it.
         */
        @JvmStatic
        fun newInstance(args: Bundle) = KYCStatusFragment().apply {
            arguments = args
        }
    }

    /**
     * Subscribes to new-KYC pushes only, and each one leads to a Refresh in onPushEventUiThread.
     */
    override fun createObservedSocketEventsList(): Array<EventType> {
        return arrayOf(EventType.NEW_KYC_NOTIFICATION)
    }

    override fun onPushEventUiThread(eventType: EventType, eventContent: Any?) {
        super.onPushEventUiThread(eventType, eventContent)
        when (eventType) {
            // Refresh makes the presenter rebuild the screen from the current KYC state, for
            // example replacing the pending texts with the approved ones.
            EventType.NEW_KYC_NOTIFICATION -> processAction(KYCStatusAction.Refresh)
            else -> {
            }
        }
    }

}
