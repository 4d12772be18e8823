/*
 * Shows a full-screen popup that invites the user to join a campaign or view it, depending on
 * which screen raised it. The static showAlertDialog packs the campaign, the source screen
 * (WELCOME or PAYFLOW) and a business id into the fragment arguments. onCreate reads them back,
 * resolves the business, tracks a view event and marks the matching inbox message read.
 * initContent fills the views from the popup texts chosen for that source. Button taps go to
 * onClick, which opts the user in or opens the campaigns screen. All Rx subscriptions go into one
 * CompositeDisposable that onDestroy clears.
 */
package com.melvevio.localeconomies.app.main.wallet.joinCampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent
import com.melvevio.localeconomies.app.common.eventtracking.events.NonFatalErrorEvent
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignActionType
import com.melvevio.localeconomies.app.common.network.models.CampaignJoinPopup
import com.melvevio.localeconomies.app.common.network.models.InboxCampaignPayloadContent
import com.melvevio.localeconomies.app.common.network.models.PopupTexts
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor
import com.melvevio.localeconomies.app.common.utils.campaign.ColuCard
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity
import com.wang.avi.AVLoadingIndicatorView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class JoinCampaignDialog : AlertDialogFragment() {

    @Inject
    lateinit var campaignRepository: CampaignRepository

    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    @Inject
    lateinit var inboxCampaignInteractor: InboxCampaignInteractor

    /**
     * Read from the arguments in onCreate; most methods return early or do nothing while it is
     * null.
     */
    private var campaign: Campaign? = null

    /**
     * Chooses the popup texts, the analytics names and how the inbox message is marked read.
     */
    private var poppedFrom: PoppedFromType? = null
    /**
     * Set only when a non-empty business id matches the accountId of one of the campaign's
     * businesses; its id and name are sent only with PAYFLOW analytics events.
     */
    private var business: Business? = null

    /**
     * Holds the opt-in, campaign-list and inbox subscriptions so onDestroy can dispose them in one
     * call.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private val DIALOG_TYPE = AlertDialogType.JOIN_CAMPAIGN

        // Argument keys written by showAlertDialog and read back in onCreate; both sides must use
        // the same constants.
        private const val CAMPAIGN_INTENT_KEY = "joinCampaign"
        private const val TYPE = "type"
        private const val BUSINESS_ID = "businessId"

        @JvmStatic
        fun showAlertDialog(
            fragmentManager: FragmentManager,
            tag: String,
            initiatorFragmentTag: String,
            dialogContent: DialogContent,
            campaign: Campaign?,
            type: PoppedFromType,
            businessId: String?
        ) {
            // With a null campaign no dialog is shown and no bundle is built.
            campaign?.let {
                val bundle = AlertDialogFragment.generateBundle(DIALOG_TYPE, initiatorFragmentTag, dialogContent)

                JoinCampaignDialog().apply {
                    arguments = bundle
                    // The extras go into the bundle from generateBundle after it is set as
                    // arguments, so the base dialog content and these keys share one Bundle.
                    arguments?.putParcelable(CAMPAIGN_INTENT_KEY, campaign)
                    isCancelable = true
                    // Stored by enum name so onCreate can restore it with valueOf.
                    arguments?.putString(TYPE, type.name)
                    arguments?.putString(BUSINESS_ID, businessId)
                }.let {
                    AlertDialogFragment.showDialog(fragmentManager, tag, it)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAction -> {
                // The action comes from the popup texts for the current source, so a null campaign
                // or source gives a null action.
                val actionType: CampaignActionType? = getPopupTexts()?.action
                when (actionType) {
                    CampaignActionType.JOIN_CAMPAIGN -> onUserOptedIn()
                    CampaignActionType.SHOW_CAMPAIGN -> showCampaign()
                    else -> return
                }
                trackAnalyticEvent(JoinCampaignDialogAction.JOIN_OR_WATCH)
            }

            R.id.ivBtnClose -> {
                trackAnalyticEvent(JoinCampaignDialogAction.CLOSE_PRESSED)
                // The initiator is told before dismiss, with the same extra it passed in through
                // the dialog content.
                getInitiator()?.onAlertDialogDismiss(DIALOG_TYPE, getDialogContent()?.extra)
                dismiss()
            }
        }
    }

    /**
     * Fetches the full campaign list and opens the campaigns screen with it, passing this
     * campaign's id; a failed fetch is only tracked as a non-fatal error.
     */
    private fun showCampaign() {
        campaign?.let { campaign ->
            disposables.add(campaignRepository.getCampaigns()
                    .subscribe({ it: List<Campaign> ->
                        startActivity(CampaignsActivity.newIntent(requireActivity(), it as ArrayList<Campaign>, campaign.id))
                    }, { err -> EventTracker.track(NonFatalErrorEvent.create(err.message ?: "error")) })
            )
        }
    }

    /**
     * The button is put into its loading state before the request starts; on success the initiator
     * is notified and the dialog closes, and on error the button comes back so the user can retry.
     */
    private fun onUserOptedIn() {
        showLoadingState()
        hideError()
        campaign?.let { campaign ->
            disposables.add(campaignRepository.optInCampaign(campaign.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                hideLoadingState()
                                showError()
                            },
                            onSuccess = {
                                getInitiator()?.onAlertDialogDismiss(DIALOG_TYPE, getDialogContent()?.extra)
                                dismiss()
                            }
                    ))
        }
    }

    /**
     * Clearing the text leaves room for the loader, and turning off isClickable makes the button
     * stop reacting to taps while the opt-in request is running.
     */
    private fun showLoadingState() {
        requireView().findViewById<AVLoadingIndicatorView>(R.id.loader).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnAction).text = ""
        requireView().findViewById<Button>(R.id.btnAction).isClickable = false
    }

    private fun hideLoadingState() {
        requireView().findViewById<AVLoadingIndicatorView>(R.id.loader).visibility = View.GONE
        // Restores the label from the popup texts, falling back to an empty label when none exist
        // for this source.
        requireView().findViewById<Button>(R.id.btnAction).text = getPopupTexts()?.btnText?.text ?: ""
        requireView().findViewById<Button>(R.id.btnAction).isClickable = true
    }

    private fun showError() {
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
    }

    private fun hideError() {
        // INVISIBLE rather than GONE keeps the error's space in the layout, so the layout does not
        // shift when the error appears.
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.INVISIBLE
    }

    /**
     * Runs from onViewCreated, after onCreateView has returned the view, so requireView here
     * returns the inflated layout.
     */
    override fun initContent(view: View) {
        // With no popup texts for this source, the title, message and action button stay as
        // inflated, and the button gets no click listener.
        getPopupTexts()?.let { popupTexts ->
            requireView().findViewById<TextView>(R.id.tvTitleNewTrack).text = popupTexts.bodyHeader.text
            requireView().findViewById<TextView>(R.id.tvTrackMessageContent).text = popupTexts.bodyText.text
            requireView().findViewById<Button>(R.id.btnAction).setOnClickListener(this)
            requireView().findViewById<Button>(R.id.btnAction).text = popupTexts.btnText.text
        }
        campaign?.campaignIconBucket?.let {
            imageLoadingUtil.displayImageCenterInside(
                it.thumbnail(),
                requireView().findViewById(R.id.ivTrackBadge)
            )
        }

        // The lambda takes campaign and poppedFrom as non-null values; the close button's listener
        // is registered in the same block as the card.
        lets(campaign, poppedFrom) { campaign: Campaign, poppedFrom: PoppedFromType ->
            ColuCard.initViews(requireView().findViewById(R.id.card), CampaignJoinPopup(campaign, poppedFrom), imageLoadingUtil)
            requireView().findViewById<ImageButton>(R.id.ivBtnClose).setOnClickListener(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initContent(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_join_campaign, container, false)
    }

    /**
     * The arguments are read in a fixed order: campaign first, since the business lookup searches
     * its businesses, and poppedFrom before the tracking and inbox calls, which both need it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen)

        arguments?.getParcelable<Campaign>(CAMPAIGN_INTENT_KEY)?.let {
            campaign = it
        }
        arguments?.getString(TYPE)?.let {
            poppedFrom = PoppedFromType.valueOf(it)
        }

        // For example, with businesses whose accountIds are "a" and "b" and a business id of "b",
        // the second business is chosen; with no match or a null business list it stays null.
        arguments?.getString(BUSINESS_ID)?.let {
            if (it.isNotEmpty()) {
                business = campaign?.businesses?.filter { business ->
                    business.accountId == it
                }?.firstOrNull()
            }
        }
        // This runs in onCreate, before any view exists, so the view event is tracked even if the
        // layout is never shown.
        trackAnalyticEvent(JoinCampaignDialogAction.INITIALIZE)
        markMessageRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops pending opt-in and list callbacks from calling requireView or
        // startActivity after the fragment is destroyed.
        disposables.clear()
    }

    /**
     * INITIALIZE is tracked in onCreate, CLOSE_PRESSED from the close button and JOIN_OR_WATCH
     * after the action button has started a join or show.
     */
    enum class JoinCampaignDialogAction {
        INITIALIZE, CLOSE_PRESSED, JOIN_OR_WATCH
    }

    /**
     * WELCOME maps to the POP_UP_HOME entry and PAYFLOW to POP_UP_PAY; a missing campaign, a null
     * source or a missing map entry gives null.
     */
    private fun getPopupTexts(): Campaign.TextData? {
        val campaign = this.campaign ?: return null

        return when (poppedFrom) {
            PoppedFromType.WELCOME -> campaign.popupTexts[PopupTexts.POP_UP_HOME]

            PoppedFromType.PAYFLOW -> campaign.popupTexts[PopupTexts.POP_UP_PAY]

            else -> null
        }
    }

    /**
     * Builds one event for each pair of source and action and tracks nothing when campaign or
     * poppedFrom is missing.
     */
    private fun trackAnalyticEvent(action: JoinCampaignDialogAction) {
        val poppedFrom = (this.poppedFrom ?: return)
        val campaign = (this.campaign ?: return)

        // Only PAYFLOW events carry the business id and name, which are null when no business
        // matched in onCreate.
        val logEvent: AnalyticsEvent? = when (poppedFrom) {
            PoppedFromType.WELCOME -> when (action) {
                JoinCampaignDialogAction.INITIALIZE -> AnalyticsEventFactory.newCampaignViewEvent(
                    AnalyticsEventItemType.POPUP,
                    AnalyticsEventItemName.CAMPAIGN_POPUP_WELCOME,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.HOME,
                    campaign.name,
                    campaign.id
                )
                JoinCampaignDialogAction.CLOSE_PRESSED -> AnalyticsEventFactory.newClickCampaignEvent(
                    AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.CLOSE,
                    AnalyticsEventItemType.POPUP,
                    AnalyticsEventItemName.CAMPAIGN_POPUP_WELCOME,
                    campaign.id,
                    campaign.name
                )
                JoinCampaignDialogAction.JOIN_OR_WATCH -> AnalyticsEventFactory.newClickCampaignEvent(
                    AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.ACTION_BUTTON,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.CAMPAIGN_POPUP_WELCOME,
                    campaign.name,
                    getPopupTexts()?.clickAnalyticItem
                        ?: EventAdditionalParameter.CAMPAIGN_ACTION.undefinedDescription,
                    campaign.id
                )
            }
            PoppedFromType.PAYFLOW -> when (action) {
                JoinCampaignDialogAction.INITIALIZE -> AnalyticsEventFactory.newCampaignViewEvent(
                    AnalyticsEventItemType.POPUP,
                    AnalyticsEventItemName.CAMPAIGN_POPUP_PAYFLOW,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.PAY,
                    campaign.name,
                    campaign.id,
                    business?.id,
                    business?.name
                )
                JoinCampaignDialogAction.CLOSE_PRESSED -> AnalyticsEventFactory.newClickCampaignEvent(
                    AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.CLOSE,
                    AnalyticsEventItemType.POPUP,
                    AnalyticsEventItemName.CAMPAIGN_POPUP_PAYFLOW,
                    campaign.name,
                    getPopupTexts()?.clickAnalyticItem
                        ?: EventAdditionalParameter.CAMPAIGN_ACTION.undefinedDescription,
                    campaign.id,
                    business?.id,
                    business?.name
                )
                JoinCampaignDialogAction.JOIN_OR_WATCH -> AnalyticsEventFactory.newClickCampaignEvent(
                    AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.ACTION_BUTTON,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.CAMPAIGN_POPUP_PAYFLOW,
                    campaign.name,
                    getPopupTexts()?.clickAnalyticItem
                        ?: EventAdditionalParameter.CAMPAIGN_ACTION.undefinedDescription,
                    campaign.id,
                    business?.id,
                    business?.name)
            }

            else -> null
        }

        logEvent?.let { EventTracker.track(logEvent) }
    }

    /**
     * Finds the join-popup inbox message for this source and campaign; WELCOME marks it read by
     * message id, while PAYFLOW takes the campaign id from the message payload and looks the
     * message up again with it.
     */
    private fun markMessageRead() {
        lets(poppedFrom, campaign) { poppedFrom: PoppedFromType, campaign: Campaign ->
            inboxCampaignInteractor.getJoinPopupMessageToMarkRead(poppedFrom, campaign.id)?.let {
                // Each branch gives a nullable result, so with no message or no payload campaign
                // id nothing is subscribed.
                when (poppedFrom) {
                    PoppedFromType.WELCOME -> inboxCampaignInteractor.markWelcomeMessageRead(it.id)
                    PoppedFromType.PAYFLOW -> {
                        // Payflow messages are looked up again by the campaign id carried in their payload
                        val content = it.content as InboxCampaignPayloadContent

                        val campaignId: String? = content.campaignId
                        if (campaignId != null) {
                            inboxCampaignInteractor.getJoinPopupMessageToMarkRead(poppedFrom, campaignId)
                                ?.let { message -> inboxCampaignInteractor.markPayflowCampaignRead(message.id, campaignId) }
                        } else null
                    }
                }?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnError { err -> EventTracker.track(NonFatalErrorEvent.create(err.message ?: "error")) }
                    ?.doOnSubscribe { disposables.add(it) }
                    ?.subscribeBy(onError = {})
            }
        }
    }
}
