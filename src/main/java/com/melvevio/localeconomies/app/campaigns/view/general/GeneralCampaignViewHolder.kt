/*
 * Binds one general campaign page into a recycled item view. bind reads the header, shared-views,
 * details and action-button sub-models from the page's subViewModels map and pushes them into
 * texts, images, the reward badge, the punch progress view and two action buttons. Layout
 * direction works by snapshot: initDirection captures both ConstraintLayouts' constraints, then
 * rewrites them for left-to-right when the header asks for it, and onRecycle applies that snapshot
 * back. optedIn re-runs the header and details setup and plays a chained fade from the join button
 * to the joined view, plus a slide-in of the punch view.
 */
package com.melvevio.localeconomies.app.campaigns.view.general

import android.animation.Animator
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignActionButtonViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignDetailsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignHeaderViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignSharedViewsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.SubViewModel
import com.melvevio.localeconomies.app.campaigns.view.CampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.EmptyAnimationListener
import com.melvevio.localeconomies.app.campaigns.view.RewardProgressData
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.utils.CampaignTextStylizer
import com.melvevio.localeconomies.app.common.views.CampaignProgressPunchView
import com.wang.avi.AVLoadingIndicatorView

class GeneralCampaignViewHolder(rootView: View) : CampaignViewHolder(rootView) {
    /**
     * Set on each bind. The image loads in initHeader and initCampaignDetails call through it with
     * ?., so they do nothing while it is still null.
     */
    private var imageLoadingUtil: ImageLoadingUtil? = null

    private val campaignItemConstraintLayout: ConstraintLayout =
        itemView.findViewById(R.id.campaignItemConstraintLayout)
    private val campaignItemHeaderConstraintLayout: ConstraintLayout =
        itemView.findViewById(R.id.cl_campaign_header_constraint_layout)

    private val header: TextView = itemView.findViewById(R.id.headerTextView)
    private val subHeader: TextView = itemView.findViewById(R.id.subHeaderTextView)
    private val body: TextView = itemView.findViewById(R.id.bodyTextView)

    private val headerImage: ImageView = itemView.findViewById(R.id.headerImage)

    private val headerRewardBadgeView: ConstraintLayout = itemView.findViewById(R.id.rewardBadgeView)
    private val headerRewardCashbackPercentageTextView: TextView =
        itemView.findViewById(R.id.cashbackLabelInRewardBadge)
    private val headerRewardGiftImage: ImageView = itemView.findViewById(R.id.giftImageInRewardBadge)

    private val closeScreenButton: ImageButton = itemView.findViewById(R.id.closeScreenButton)
    private val progressPunchView: CampaignProgressPunchView =
        itemView.findViewById(R.id.campaignProgressView)
    private val expandTriggerButton: TextView = itemView.findViewById(R.id.tv_title_campaign_info)
    private val bodyActionButton: Button = itemView.findViewById(R.id.btn_body_action)
    private val bodyLoader: AVLoadingIndicatorView = itemView.findViewById(R.id.body_loader)
    /**
     * Snapshot of the main layout's constraints, taken at the start of each initDirection before
     * any LTR rewrite. onRecycle applies it back so a reused holder starts from the layout's own
     * direction.
     */
    private var originalConstraintSet = ConstraintSet()
    /**
     * Same snapshot for the header layout, which is rewritten separately by setLTRToTheHeaderView.
     */
    private var originalHeaderConstraintSet = ConstraintSet()
    private var campaignIcon: ImageView = itemView.findViewById(R.id.iv_campaign_icon)
    /**
     * Moved to 0.75 in the LTR header path, where the header and subheader ends are tied to it.
     */
    private var guidelineFiftyPercent: Guideline = itemView.findViewById(R.id.guidelineFiftyPercent)

    private val joinToCampaignActionButtonLoadingIndicator: AVLoadingIndicatorView = itemView.findViewById(R.id.actionButtonLoadingIndicator)
    private val joinToCampaignActionButton: Button = itemView.findViewById(R.id.joinActionButton)
    private val joinedToCampaignView: LinearLayout = itemView.findViewById(R.id.joinedToCampaignView)
    private val mainActionBottomView: ConstraintLayout = itemView.findViewById(R.id.generalCampaignFooterView)

    /**
     * Undoes the LTR constraint changes by re-applying the snapshots from the most recent
     * initDirection call.
     */
    override fun onRecycle() {
        originalConstraintSet.applyTo(campaignItemConstraintLayout)
        originalHeaderConstraintSet.applyTo(campaignItemHeaderConstraintLayout)
    }

    /**
     * imageLoadingUtil is stored first because initHeader and initCampaignDetails load images
     * through the field, not the parameter.
     */
    override fun bind(campaign: CampaignScreenPageViewModel, imageLoadingUtil: ImageLoadingUtil) {
        this.imageLoadingUtil = imageLoadingUtil

        // A missing map key yields null for either sub-model, so every init step below has to
        // handle absent header or footer models.
        val header = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as CampaignHeaderViewModel?
        val footer = campaign.subViewModels[SubViewModel.CampaignSharedViewsViewModel] as? CampaignSharedViewsViewModel
        val closeButton = campaign.closeButton

        initHeader(header, footer)

        initMainView(campaign)

        // The listener captures this bind's closeButton, so a click reports the position that
        // object held at bind time.
        closeScreenButton.setOnClickListener {
            closeButton.closeButtonClickAction.invoke(closeButton.position)
        }

        // A missing header falls back to false, which keeps the layout's own right-to-left
        // constraints.
        initDirection(header?.isLTR ?: false)
        initCampaignDetails(
            campaign.subViewModels[SubViewModel.CampaignDetailsViewModel] as CampaignDetailsViewModel?,
            campaign.subViewModels[SubViewModel.CampaignActionButtonViewModel] as CampaignActionButtonViewModel?
        )
    }

    /**
     * Sets up the footer join button from the header model. If the footer asks for it, or the
     * header has no actionButtonData, the whole footer is hidden. A null header model leaves every
     * footer view as it was.
     */
    private fun initMainView(campaign: CampaignScreenPageViewModel) {
        val footer = campaign.subViewModels[SubViewModel.CampaignSharedViewsViewModel] as? CampaignSharedViewsViewModel
        // A null footer is not equal to false, so only an explicit false hides the footer. A
        // missing footer model lets the join button be set up.
        if (footer?.shouldShowBottomActionView == false) {
            mainActionBottomView.visibility = View.INVISIBLE
            return
        }

        val headerViewModel = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as? CampaignHeaderViewModel
        if (headerViewModel != null) {
            val actionButton = headerViewModel.actionButtonData
            if ( actionButton != null) {
                joinToCampaignActionButton.setOnClickListener {
                    // Uses the header model's position, not adapterPosition like the body button
                    // and privacy link.
                    actionButton.buttonClickAction.invoke(headerViewModel.position)
                }

                // Already joined: the joined view is shown at full opacity straight away, with
                // none of the fade that optedIn plays.
                if (headerViewModel.shouldShowJoinedView) {
                    joinedToCampaignView.alpha = 1f
                    joinedToCampaignView.visibility = View.VISIBLE
                    joinToCampaignActionButton.visibility = View.INVISIBLE
                } else {
                    // Loader state clears the text so only the indicator shows. The text color is
                    // left as it was.
                    if (actionButton.showLoader) {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.VISIBLE
                        joinToCampaignActionButton.text = ""
                    } else if (actionButton.shouldDisplayError) {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.INVISIBLE
                        // The message language follows the header model's isLTR here, while
                        // setErrorState uses the button model's own isLTR.
                        val text = itemView.context.getString(if (headerViewModel.isLTR) R.string.oops_try_again_en else R.string.oops_try_again_he)
                        val color = ContextCompat.getColor(itemView.context, R.color.error)
                        joinToCampaignActionButton.text = text
                        joinToCampaignActionButton.setTextColor(color)
                    } else {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.INVISIBLE
                        val joinToCampaignString = itemView.context.getString(R.string.joinToCampaignTitle)
                        joinToCampaignActionButton.text = joinToCampaignString
                        // Falls back to Color.WHITE when getHexColor returns null.
                        actionButton.buttonText.getHexColor()?.let { joinToCampaignActionButton.setTextColor(it) }?: joinToCampaignActionButton.setTextColor(
                            Color.WHITE)
                    }
                    joinToCampaignActionButton.alpha = 1f
                    joinToCampaignActionButton.visibility = View.VISIBLE
                    joinedToCampaignView.visibility = View.INVISIBLE // start invisible to animate into the screen
                    // Alpha 0 gives the fade in joinedToCampaignActionButtonAnimationListener a
                    // start value for its fade to 1.
                    joinedToCampaignView.alpha = 0f
                }
            } else {
                mainActionBottomView.visibility = View.INVISIBLE
            }
        }
    }

    private fun initHeader(
        header: CampaignHeaderViewModel?,
        footer: CampaignSharedViewsViewModel?
    ) {
        // With a null header nothing is touched, so a recycled holder keeps the image, texts and
        // badge from its previous bind.
        header?.let {
            imageLoadingUtil?.displayImageCenterCrop(it.headerImage?.large(), headerImage)

            setHeaderTexts(it)
            setPunchProgressBar(it)
            // A null footer does not equal false, so the badge is shown. return@let leaves only
            // the let block, which is the whole method body here.
            if (footer?.shouldShowHeaderRewardBadge == false) {
                headerRewardBadgeView.visibility = View.INVISIBLE
                return@let
            } else {
                headerRewardBadgeView.visibility = View.VISIBLE
            }


                // Three badge outcomes. With a percentage and an amount, the label shows the
                // amount plus a percent sign, so 5 becomes "5%". With a percentage and no amount,
                // the whole badge is hidden. Without the percentage flag, the gift image is shown
                // instead of the label.
                if (header.shouldShowPercentageSymbol) {
                    headerRewardGiftImage.visibility = View.INVISIBLE
                    if (header.rewardAmount != null) {
                        headerRewardCashbackPercentageTextView.text = "${header.rewardAmount}%"
                        headerRewardBadgeView.visibility = View.VISIBLE
                        headerRewardCashbackPercentageTextView.visibility = View.VISIBLE
                    } else {
                        headerRewardBadgeView.visibility = View.INVISIBLE
                        headerRewardCashbackPercentageTextView.visibility = View.INVISIBLE
                    }
                } else {
                    headerRewardBadgeView.visibility = View.VISIBLE
                    headerRewardGiftImage.visibility = View.VISIBLE
                    headerRewardCashbackPercentageTextView.visibility = View.INVISIBLE
                }
        }
    }

    /**
     * With null details nothing below runs, including initButton. The body action button then
     * keeps its state from an earlier bind.
     */
    private fun initCampaignDetails(
        details: CampaignDetailsViewModel?,
        actionButton: CampaignActionButtonViewModel?
    ) {
        details?.let {
            // Both values read body's current text color, so the stylizer receives the same color
            // for its text and background arguments.
            val backgroundColor = body.currentTextColor
            val textColor = body.currentTextColor
            // A privacy policy with a null url is matched against an empty string, which WEB_URL
            // does not match. Such a link is dropped just like a malformed one, and the body is
            // built without it.
            val privacyPolicyLink = details.privacyPolicy.takeIf { Patterns.WEB_URL.matcher(it?.url
                ?: "").matches() }
            if (privacyPolicyLink != null) {
                // The click lambda reads adapterPosition only when tapped, so it reports the
                // holder's position at that moment.
                body.text = CampaignTextStylizer.getStylizedBody(
                    details.bodyHeader.text,
                    details.bodyText.text,
                    textColor,
                    backgroundColor,
                    { privacyPolicyLink.clickAction.invoke(adapterPosition, privacyPolicyLink.url) },
                    privacyPolicyLink.text
                )
                // Without LinkMovementMethod, the TextView would not pass taps to the clickable
                // span and the privacy link would do nothing.
                body.movementMethod = LinkMovementMethod.getInstance()
            } else {
                body.text = CampaignTextStylizer.getStylizedBody(
                    details.bodyHeader.text,
                    details.bodyText.text,
                    textColor,
                    backgroundColor
                )
            }
            // Passing false makes initButton and setErrorState write to bodyActionButton.
            initButton(actionButton, false)
            val sponsorIcon = details.sponsorsImage
            if (sponsorIcon != null) {
                // Center-inside fits the whole sponsor image into the icon, while the header image
                // is center-cropped.
                imageLoadingUtil?.displayImageCenterInside(sponsorIcon.large(), campaignIcon)
                campaignIcon.visibility = View.VISIBLE
            } else {
                // GONE frees the icon's space in the layout, unlike the INVISIBLE used for most
                // views here.
                campaignIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Captures both snapshots from the layout's current state, then either rewrites it for LTR or
     * re-applies the snapshot it just took, which leaves the constraints unchanged. Because
     * capture happens on every call, onRecycle restores the state from just before this call.
     */
    private fun initDirection(ltr: Boolean) {
        originalConstraintSet.clone(campaignItemConstraintLayout)
        originalHeaderConstraintSet.clone(campaignItemHeaderConstraintLayout)

        if (ltr) {
            setAlignmentToLTR()
        } else {
            originalConstraintSet.applyTo(campaignItemConstraintLayout)
            originalHeaderConstraintSet.applyTo(campaignItemHeaderConstraintLayout)
        }
    }

    /**
     * Shows the loader with an empty button text while the model's showLoader is true. Otherwise
     * it restores the model's text and removes the loader from the layout.
     */
    private fun setBodyLoader(button: CampaignActionButtonViewModel?) {
        button?.let {
            val text: String
            val visibility: Int
            if (it.showLoader) {
                text = ""
                visibility = View.VISIBLE
            } else {
                text = button.buttonText.text
                visibility =  View.GONE
            }
            bodyActionButton.text = text
            bodyLoader.visibility = visibility
        }
    }

    /**
     * Every view change here is gated on header being false, both in this method and in
     * setActionButtonTextAndColor. Passing true therefore changes nothing.
     */
    private fun initButton(button: CampaignActionButtonViewModel?, header: Boolean) {
        setErrorState(button, header)
        button?.let {
            if (!header) {
                // Enabled unless the model marks the button disabled.
                bodyActionButton.isEnabled = !it.isButtonDisabled
            }
            if (!header) {
                bodyActionButton.visibility = View.VISIBLE
                expandTriggerButton.visibility = View.INVISIBLE
                // A click first runs the model's action with the current adapterPosition, then
                // refreshes the button from that same captured model. The loader appears only if
                // the model's showLoader is true by then.
                bodyActionButton.setOnClickListener { _ ->
                    it.buttonClickAction.invoke(adapterPosition)
                    setBodyLoader(it)
                }
            }
        } ?: run {
            // Without a button model, the body button and loader are removed and the expand
            // trigger takes their place, the reverse of the branch above.
            if (!header) {
                bodyActionButton.visibility = View.GONE
                bodyLoader.visibility = View.GONE
                expandTriggerButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rewrites the header layout first, then clones the main layout as it now stands and moves the
     * close button from its start side to the parent's end.
     */
    private fun setAlignmentToLTR() {
        setLTRToTheHeaderView()
        progressPunchView.setLTR(true)
        val cs = ConstraintSet().apply { clone(campaignItemConstraintLayout) }
        cs.clear(closeScreenButton.id, ConstraintSet.START)

        // if margin start is missing, use margin end
        (closeScreenButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The start margin is reused for the end side. With marginStart 16 the margin is 16;
            // with marginStart 0 and marginEnd 24 it is 24.
            val margin = if (it.marginStart != 0) it.marginStart else it.marginEnd
            cs.connect(closeScreenButton.id, ConstraintSet.END, campaignItemConstraintLayout.id, ConstraintSet.END, margin)
        }

        // Only the LTR path sets this text. The RTL path keeps whatever text the layout gives the
        // expand trigger.
        expandTriggerButton.text = itemView.context.getText(R.string.campaign_info_en)
        cs.applyTo(campaignItemConstraintLayout)
    }

    /**
     * Flips the header area to left-to-right. Header and subheader are pinned to the parent's
     * start and end at the guideline, and the close button is moved to the end side of this
     * layout.
     */
    private fun setLTRToTheHeaderView() {
        progressPunchView.setLTR(true)
        val cs = ConstraintSet().apply { clone(campaignItemHeaderConstraintLayout) }

        // Only the punch view's END constraint is cleared; no replacement END is added.
        cs.clear(progressPunchView.id, ConstraintSet.END)

        cs.clear(header.id, ConstraintSet.END)
        cs.clear(header.id, ConstraintSet.START)
        cs.clear(subHeader.id, ConstraintSet.END)
        cs.clear(subHeader.id, ConstraintSet.START)

        // At 0.75, the header and subheader span from the start edge to three quarters of the
        // layout.
        cs.setGuidelinePercent(guidelineFiftyPercent.id, 0.75f)

        // if margin end is missing, use margin start
        (header.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The end margin becomes the new start margin. With marginEnd 12 the header gets a
            // start margin of 12; with marginEnd 0 and marginStart 8 it gets 8.
            val margin = if (it.marginEnd != 0) it.marginEnd else it.marginStart
            cs.connect(header.id, ConstraintSet.START, campaignItemHeaderConstraintLayout .id, ConstraintSet.START, margin)
        }
        (header.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val margin = if (it.marginEnd != 0) it.marginEnd else it.marginStart
            cs.connect(subHeader.id, ConstraintSet.START, campaignItemHeaderConstraintLayout .id, ConstraintSet.START, margin)
        }
        // LEFT is absolute, not START, so the text stays on the left whatever the view's layout
        // direction.
        header.gravity = Gravity.LEFT or Gravity.BOTTOM
        subHeader.gravity = Gravity.LEFT or Gravity.TOP
        cs.connect(header.id, ConstraintSet.END, guidelineFiftyPercent.id, ConstraintSet.START, 0)
        cs.connect(subHeader.id, ConstraintSet.END, guidelineFiftyPercent.id, ConstraintSet.START, 0)

        // Same close-button move as in setAlignmentToLTR, but against the header layout's parent
        // edge.
        cs.clear(closeScreenButton.id, ConstraintSet.START)
        // if margin start is missing, use margin end
        (closeScreenButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val margin = if (it.marginStart != 0) it.marginStart else it.marginEnd
            cs.connect(closeScreenButton.id, ConstraintSet.END, campaignItemHeaderConstraintLayout.id, ConstraintSet.END, margin)
        }

        cs.applyTo(campaignItemHeaderConstraintLayout)
    }

    /**
     * Colors are applied only when getHexColor is non-null. Otherwise the TextView keeps the color
     * it last had, possibly from an earlier bind.
     */
    private fun setHeaderTexts(header: CampaignHeaderViewModel) {
        this.header.text = header.topHeaderText.text
        subHeader.text = header.subHeaderText.text
        header.topHeaderText.getHexColor()?.let { this.header.setTextColor(it) }
        header.subHeaderText.getHexColor()?.let { subHeader.setTextColor(it) }
    }

    private fun setPunchProgressBar(header: CampaignHeaderViewModel) {
        // post defers the shift until the view has been laid out, so width is measured. The shift
        // subtracts from the current translationX: a 300-wide view at 0 ends at -300.
        // animatePunchView later slides it back to 0.
        progressPunchView.post {
            // without progress data, shift the view left by its own width
            if (header.rewardProgressData == null) progressPunchView.translationX -= progressPunchView.width

        }
        // Visible only when the header has no action button data. Otherwise it stays invisible
        // until animatePunchView's start action reveals it.
        progressPunchView.visibility = if (header.actionButtonData == null) View.VISIBLE else View.INVISIBLE
        header.rewardProgressData?.let {
            progressPunchView.setData(it.maxProgressCount, it.currentProgressCount)
        }
    }

    /**
     * In the error state, shows the localized "try again" text in the error color. Otherwise it
     * shows the model's text, colored by its hex color or the colorWhite resource.
     */
    private fun setErrorState(button: CampaignActionButtonViewModel?, header: Boolean) {
        button?.let {
            if (it.shouldDisplayError) {
                val errorStringId = if (it.isLTR) R.string.oops_try_again_en else R.string.oops_try_again_he
                val text = itemView.context.getString(errorStringId)
                val color = ContextCompat.getColor(itemView.context, R.color.error)
                setActionButtonTextAndColor(text, color, header)
            } else {
                val text = button.buttonText.text
                val color = button.buttonText.getHexColor() ?: ContextCompat.getColor(itemView.context, R.color.colorWhite)
                setActionButtonTextAndColor(text, color, header)
            }
        }
    }

    /**
     * colorId must already be a resolved color int, as ContextCompat.getColor returns, not a
     * resource id. With header true nothing is written.
     */
    private fun setActionButtonTextAndColor(text: String, @ColorInt colorId: Int, header: Boolean) {
        if (!header) {
            bodyActionButton.text = text
            bodyActionButton.setTextColor(colorId)
        }
    }

    /**
     * Does nothing for null progress data. Otherwise it sets the counts and slides the view over
     * 800 ms from its current offset back to translationX 0.
     */
    private fun animatePunchView(progressData : RewardProgressData?) {
        progressData?.let {
            progressPunchView.setData(progressData.maxProgressCount, progressData.currentProgressCount)

            // Visibility is switched on in the start action, so the view appears when the slide
            // begins rather than at this call.
            AdditiveAnimator().addStartAction {
                progressPunchView.visibility = View.VISIBLE
            }.target(progressPunchView)
                .translationX(0.0f)
                .setDuration(800L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * Handles a completed join. It starts the fade-out of the join button, whose listener chains
     * the fade-in of the joined view. It then slides in the punch view and rebuilds the header and
     * details from the updated page.
     */
    override fun optedIn(campaign: CampaignScreenPageViewModel) {
        val header = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as CampaignHeaderViewModel?
        val footer = campaign.subViewModels[SubViewModel.CampaignSharedViewsViewModel] as? CampaignSharedViewsViewModel
        val actionButton = campaign.subViewModels[SubViewModel.CampaignActionButtonViewModel] as CampaignActionButtonViewModel?
        val details = campaign.subViewModels[SubViewModel.CampaignDetailsViewModel] as CampaignDetailsViewModel?
        joinToCampaignActionButton.animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .setListener(joinedToCampaignActionButtonAnimationListener)
            .start()
        animatePunchView(header?.rewardProgressData)
        initHeader(header, footer)
        initCampaignDetails(details, actionButton)
        header?.let {
            setHeaderTexts(it)
        }
    }

    /**
     * Declared after optedIn, but its body runs only when an animation ends. By then both listener
     * properties, including the one it chains to, are initialized.
     */
    private val joinedToCampaignActionButtonAnimationListener: EmptyAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // onAnimationEnd also fires when an animator is canceled, so the hidden end state is
            // set explicitly instead of relying on the fade having finished.
            joinToCampaignActionButton.alpha = 0f
            joinToCampaignActionButton.visibility = View.INVISIBLE
            joinedToCampaignView.visibility = View.VISIBLE
            joinedToCampaignView.animate()
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .setListener(joinedToCampaignViewAnimationListener)
                .start()
        }
    }

    /**
     * Pins the joined view at visible and full opacity when its fade ends or is canceled.
     */
    private val joinedToCampaignViewAnimationListener: EmptyAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            joinedToCampaignView.visibility = View.VISIBLE
            joinedToCampaignView.alpha = 1f
        }
    }
}
