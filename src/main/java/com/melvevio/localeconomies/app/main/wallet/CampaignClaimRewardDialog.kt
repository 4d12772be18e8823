/*
 * Shows a full-screen, cancelable popup that lets the user claim a campaign reward.
 * showAlertDialog blocks a second copy with a shared flag, puts the campaign into the arguments
 * bundle and passes in both repositories. onCreate reads the campaign back and logs a view event,
 * and initContent fills the button and styled body from the campaign text. A claim runs
 * claimReward on an IO thread: success dismisses the popup and separately acknowledges the
 * matching inbox message, while failure restores the button and shows the error text. Each user
 * action is reported to the event tracker.
 */
package com.melvevio.localeconomies.app.main.wallet

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker.track
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.ACTION_BUTTON
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.CAMPAIGN_POPUP
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.CLOSE
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.HOME
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.BUTTON
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.POPUP
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.SCREEN
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter.CAMPAIGN_ACTION
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory.newCampaignViewEvent
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory.newClickCampaignEvent
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory.newUrlClickCampaignEvent
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.InboxCampaignPayloadContent
import com.melvevio.localeconomies.app.common.network.models.InboxPayloadType
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository
import com.melvevio.localeconomies.app.common.utils.CampaignTextStylizer
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_campaign_claim_reward.*

class CampaignClaimRewardDialog : AlertDialogFragment() {

    // Set in onCreate from the arguments; every later method reads it, so it must be set before
    // the view is built or any click arrives.
    private lateinit var campaign: Campaign
    // Both repositories are injected when the dialog attaches, so a dialog that the system
    // recreates has them too.
    @Inject lateinit var campaignRepository: CampaignRepository
    @Inject lateinit var inboxRepository: InboxRepository
    // Holds only the claim request, so clearing it in onDestroy stops its callbacks from touching
    // the views of a destroyed dialog.
    private val disposeBag = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen)
        // Read with the same key that showAlertDialog writes; with no campaign in the arguments,
        // nothing is assigned and no view event is logged.
        arguments?.getParcelable<Campaign>(CAMPAIGN_INTENT_KEY)?.let {
            campaign = it

            track(
                    newCampaignViewEvent(
                            POPUP, CAMPAIGN_POPUP, SCREEN, HOME, campaign.name, campaign.id
                    )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_campaign_claim_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent(view)
    }

    // Only the claim button is handled; clicks from any other view match no branch and are
    // ignored.
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.claimRewardButton -> onClaimRewardClicked()
        }
    }

    // With no campaign text, no label is set and no click listener is attached, so the claim
    // button does nothing.
    override fun initContent(view: View) {
        val text = campaign.text
        text?.let {
            claimRewardButton.text = it.btnText.text

            // A null hex color falls back to the layout's own body color. The header fallback also
            // reads bodyTextView, so both parts default to the same color.
            val bodyTextColor = it.bodyText.hexColor ?: bodyTextView.currentTextColor
            val bodyHeaderTextColor = it.bodyHeader.hexColor ?: bodyTextView.currentTextColor

            // A campaign without a policy passes an empty link text to the stylizer.
            val linkText = campaign.campaignPolicy?.linkText ?: ""
            bodyTextView.apply {
                this.text = CampaignTextStylizer.getStylizedBody(it,
                        bodyTextColor, bodyHeaderTextColor, this@CampaignClaimRewardDialog::onCampaignPrivacyClicked, linkText)
                // Clickable spans in the stylized body only receive taps with LinkMovementMethod
                // set; without it the privacy callback is never invoked.
                movementMethod = LinkMovementMethod.getInstance()
            }

            claimRewardButton.setOnClickListener(this@CampaignClaimRewardDialog)
        }
    }

    // Does nothing when the campaign has no policy. Otherwise the popup is dismissed, the policy
    // URL opens through ACTION_VIEW, and the URL click is tracked.
    private fun onCampaignPrivacyClicked() {
        val campaignPrivacy = campaign.campaignPolicy
        campaignPrivacy?.let {
            dismiss()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))

            track(
                    newUrlClickCampaignEvent(
                            BUTTON, ACTION_BUTTON, POPUP, CAMPAIGN_POPUP, campaign.name, campaign.id, it.url
                    )
            )
        }
    }

    private fun onClaimRewardClicked() {
        // The click item falls back to CAMPAIGN_ACTION.undefinedDescription when the text or its
        // clickAnalyticItem is null.
        track(
                newClickCampaignEvent(
                        BUTTON, ACTION_BUTTON, POPUP, CAMPAIGN_POPUP, campaign.name, (campaign.text?.clickAnalyticItem
                        ?: CAMPAIGN_ACTION.undefinedDescription), campaign.id
                )
        )

        // The button is blanked and made unclickable, so a second claim cannot start while one is
        // in flight.
        showLoadingState()
        hideError()
        // The request runs on the IO scheduler, and its result is delivered on the main thread
        // because both callbacks change views.
        campaignRepository.claimReward(campaign.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            hideLoadingState()
                            showError()
                        },
                        onSuccess = {
                            // Not tied to this dialog's disposeBag, so the acknowledgement
                            // still goes out after the dismiss below.
                            inboxRepository.getMessages(false)
                                    .flatMapCompletable {
                                        // Takes the first CLAIM_POPUP message whose payload
                                        // campaignId equals this campaign's. The safe cast yields
                                        // null for other payload types, so those never match. With
                                        // messages for campaigns 7 and 9 and campaign.id 9, the
                                        // second is chosen.
                                        val message = it.firstOrNull { inboxMessage -> inboxMessage.type == InboxPayloadType.CLAIM_POPUP && (inboxMessage.content as? InboxCampaignPayloadContent)?.campaignId == campaign.id }
                                        // If no message matches, the chain completes without a
                                        // request. Any error from fetching or acknowledging is
                                        // dropped by the empty onError.
                                        if (message == null) Completable.complete() else inboxRepository.acknowledgeMessage(message.id)
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .subscribeBy(onError = {})
                            dismiss()
                        }).addTo(disposeBag)
    }

    private fun showLoadingState() {
        errorTextView.visibility = View.GONE
        loader.visibility = View.VISIBLE
        claimRewardButton.text = ""
        claimRewardButton.isClickable = false
    }

    // Called only after a failed claim; it restores the label from the campaign text, or leaves it
    // empty, and makes the button clickable again.
    private fun hideLoadingState() {
        loader.visibility = View.GONE
        claimRewardButton.text = campaign.text?.btnText?.text ?: ""
        claimRewardButton.isClickable = true
    }

    private fun showError() {
        errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        errorTextView.visibility = View.GONE
    }

    // Resetting the shared flag lets showAlertDialog display a new popup. Clearing the bag stops a
    // pending claim from calling back into views that no longer exist.
    override fun onDestroy() {
        super.onDestroy()
        isDisplayed = false
        disposeBag.clear()
    }

    // Runs when the user cancels the popup, for example with back or an outside tap, and logs that
    // as a CLOSE click. The dismiss() calls in this class do not cancel, so they log nothing here.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        track(newClickCampaignEvent(BUTTON, CLOSE, POPUP, CAMPAIGN_POPUP, campaign.name, campaign.id))
    }

    companion object {

        private const val CAMPAIGN_INTENT_KEY = "claimRewardCampaignData"
        /**
         * Kept in the companion, so it is shared by every instance in the process.
         */
        private var isDisplayed = false
        private val DIALOG_TYPE = AlertDialogType.CAMPAIGN_CLAIM_REWARD

        @JvmStatic
        fun showAlertDialog(fragmentManager: FragmentManager,
                            tag: String,
                            initiatorFragmentTag: String,
                            dialogContent: DialogContent,
                            campaign: Campaign,
                            campaignRepository: CampaignRepository,
                            inboxRepository: InboxRepository
        ) {
            // Only one instance is shown at a time; reset in onDestroy.
            if (!isDisplayed) {
                isDisplayed = true
                val arguments = AlertDialogFragment.generateBundle(DIALOG_TYPE, initiatorFragmentTag, dialogContent)
                val alertDialog = CampaignClaimRewardDialog().apply {
                    this.arguments = arguments
                    this.arguments?.putParcelable(CAMPAIGN_INTENT_KEY, campaign)
                    isCancelable = true
                }
                // The caller's repositories are assigned directly to the new instance before it is
                // shown.
                alertDialog.campaignRepository = campaignRepository
                alertDialog.inboxRepository = inboxRepository
                AlertDialogFragment.showDialog(fragmentManager, tag, alertDialog)
            }
        }
    }
}
