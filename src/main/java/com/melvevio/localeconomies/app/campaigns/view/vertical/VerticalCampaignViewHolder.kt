/*
 * Binds one campaign page, a CampaignScreenPageViewModel whose parts are looked up by SubViewModel
 * key, into a vertical item. The item holds a header with image, texts, reward badge and punch
 * progress, a join button, an expandable details body with an optional action button, and a list
 * of businesses. bind sets up the header, the join area, the close button, the layout direction,
 * the details and the list, in that order. onRecycle puts back the constraint snapshots taken in
 * initDirection and the expand trigger values captured at construction. optedIn fades the join
 * button out and the joined view in through two chained listeners, slides the punch view in,
 * re-runs header and details setup and pushes the new business list into the existing adapter.
 */
package com.melvevio.localeconomies.app.campaigns.view.vertical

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
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignActionButtonViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignBusinessViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignCloseButtonViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignDetailsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignHeaderViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.logic.SubViewModel
import com.melvevio.localeconomies.app.campaigns.view.CampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.EmptyAnimationListener
import com.melvevio.localeconomies.app.campaigns.view.RewardProgressData
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.utils.CampaignTextStylizer
import com.melvevio.localeconomies.app.common.views.CampaignProgressPunchView
import com.wang.avi.AVLoadingIndicatorView

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Clicks are reported through lambdas on the view models. Some pass a position stored in the view
 * model and others pass adapterPosition read at click time.
 */
class VerticalCampaignViewHolder(rootView: View) : CampaignViewHolder(rootView) {
    /**
     * Set at the start of every bind, before initHeader reads it. Until then, the safe calls in
     * initHeader and initCampaignDetails skip image loading.
     */
    private var imageLoadingUtil: ImageLoadingUtil? = null
    private val campaignItemConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.campaignItemConstraintLayout)
    private val campaignItemHeaderConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_campaign_header_constraint_layout)
    private val header: TextView = itemView.findViewById(R.id.headerTextView)
    private val subHeader: TextView = itemView.findViewById(R.id.subHeaderTextView)
    private val body: TextView = itemView.findViewById(R.id.bodyTextView)
    private val headerImage: ImageView = itemView.findViewById(R.id.headerImage)
    private val headerRewardBadgeView: ConstraintLayout = itemView.findViewById(R.id.rewardBadgeView)
    private val headerRewardCashbackPercentageTextView: TextView = itemView.findViewById(R.id.cashbackLabelInRewardBadge)
    private val headerRewardGiftImage: ImageView = itemView.findViewById(R.id.giftImageInRewardBadge)
    private val closeScreenButton: ImageButton = itemView.findViewById(R.id.closeScreenButton)
    private val progressPunchView: CampaignProgressPunchView = itemView.findViewById(R.id.campaignProgressView)
    private val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandable_layout_campaign_info)
    private val expandTriggerTextView: TextView = itemView.findViewById(R.id.tv_title_campaign_info)
    private val bodyActionButton: Button = itemView.findViewById(R.id.btn_body_action)
    private val bodyLoader: AVLoadingIndicatorView = itemView.findViewById(R.id.body_loader)
    /**
     * Both snapshots are filled again by initDirection on every bind and applied back by
     * onRecycle.
     */
    private val originalConstraintSet = ConstraintSet()
    private val originHeaderConstraintSet = ConstraintSet()
    /**
     * Read once at construction, so these three hold the values from the inflated layout, before
     * setLTRToTheHeaderView replaces the text, gravity and icons.
     */
    private val originalExpandTriggerText = expandTriggerTextView.text
    private val originalExpandTriggerGravity = expandTriggerTextView.gravity
    private val originalExpandTriggerDrawables = expandTriggerTextView.compoundDrawables
    private val verticalBusinessesRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_vertical_businesses)
    private var campaignIcon: ImageView = itemView.findViewById(R.id.iv_campaign_icon)
    private val map: ImageButton = itemView.findViewById(R.id.btn_map)
    private var guidelineFiftyPercent: Guideline = itemView.findViewById(R.id.guidelineFiftyPercent)
    private val joinToCampaignActionButtonLoadingIndicator = itemView.findViewById<AVLoadingIndicatorView>(R.id.actionButtonLoadingIndicator)
    private val joinToCampaignActionButton = itemView.findViewById<Button>(R.id.joinActionButton)
    private val joinedToCampaignView = itemView.findViewById<LinearLayout>(R.id.joinedToCampaignView)

    /**
     * First stage of the opt-in animation started by optedIn. When the join button's 200 ms fade
     * ends, this hides the button and fades the joined view in over 200 ms.
     */
    private val joinedToCampaignActionButtonAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The button ends at alpha 0 and GONE, so it takes no space. initMainView sets alpha
            // back to 1 before showing it again.
            joinToCampaignActionButton.alpha = 0F
            joinToCampaignActionButton.visibility = View.GONE
            joinedToCampaignView.visibility = View.VISIBLE
            // The listener declared below is only looked up when this callback runs, after
            // construction has finished, so it is already initialised.
            joinedToCampaignView.animate().alpha(1F)
                .setDuration(200).setInterpolator(AccelerateInterpolator())
                .setListener(joinedToCampaignViewAnimationListener)
                .start()
        }
    }

    private val joinedToCampaignViewAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Visibility is set before the fade-in and again at its end. initMainView leaves this
            // view INVISIBLE at alpha 0.
            joinedToCampaignView.visibility = View.VISIBLE
            joinedToCampaignView.alpha = 1F
        }
    }

    /**
     * Put back the constraint snapshots taken in initDirection and the expand trigger as inflated,
     * so a holder that was switched to LTR does not carry that state into its next bind.
     */
    override fun onRecycle() {
        originalConstraintSet.applyTo(campaignItemConstraintLayout)
        originHeaderConstraintSet.applyTo(campaignItemHeaderConstraintLayout)
        expandTriggerTextView.text = originalExpandTriggerText
        expandTriggerTextView.gravity = originalExpandTriggerGravity
        // The array is left, top, right, bottom, as returned by compoundDrawables.
        // setCompoundDrawables reuses each drawable's existing bounds.
        expandTriggerTextView.setCompoundDrawables(originalExpandTriggerDrawables[0], originalExpandTriggerDrawables[1], originalExpandTriggerDrawables[2], originalExpandTriggerDrawables[3])
    }

    /**
     * initDirection runs after initHeader and initMainView because its LTR path rewrites the
     * expand trigger and the header constraints that the later steps do not touch.
     */
    override fun bind(campaign: CampaignScreenPageViewModel, imageLoadingUtil: ImageLoadingUtil) {
        this.imageLoadingUtil = imageLoadingUtil
        // A nullable cast: a missing key gives null, but a value of another type throws.
        // initMainView uses as? instead and gets null for a wrong type.
        val headerData: CampaignHeaderViewModel? = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as CampaignHeaderViewModel?
        val closeButtonData: CampaignCloseButtonViewModel = campaign.closeButton

        initHeader(headerData)
        initMainView(campaign)
        // The listener is set again on each bind, so it captures this bind's closeButtonData and
        // passes its stored position, not adapterPosition.
        closeScreenButton.setOnClickListener {
            closeButtonData.closeButtonClickAction.invoke(closeButtonData.position)
        }
        // A null isLTR, or a missing header, means the right-to-left path.
        val isLTR = headerData?.isLTR ?: false // Header data may be missing
        initDirection(isLTR)
        initCampaignDetails(campaign)
        initList(campaign.businesses, imageLoadingUtil)
    }

    /**
     * Without a header, the join area is left exactly as the previous bind set it. With a header
     * but no actionButtonData, the joined view is shown and the button removed, and alpha is not
     * changed.
     */
    private fun initMainView(campaign: CampaignScreenPageViewModel) {
        (campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as? CampaignHeaderViewModel)?.let { campaignHeader ->
            campaignHeader.actionButtonData?.let { actionButtonData ->
                joinToCampaignActionButton.setOnClickListener {
                    actionButtonData.buttonClickAction(campaignHeader.position)
                }
                // shouldShowJoinedView takes priority over the loader and error flags.
                if (campaignHeader.shouldShowJoinedView) {
                    joinedToCampaignView.alpha = 1F
                    joinedToCampaignView.visibility = View.VISIBLE
                    joinToCampaignActionButton.visibility = View.GONE
                } else {
                    when {
                        // showLoader is checked before shouldDisplayError, so when both are true
                        // the spinner shows and the error text does not. The text is cleared so
                        // only the spinner is visible. The text colour is left as the last branch
                        // set it.
                        actionButtonData.showLoader -> {
                            joinToCampaignActionButtonLoadingIndicator.visibility = View.VISIBLE
                            joinToCampaignActionButton.text = ""
                        }
                        actionButtonData.shouldDisplayError -> {
                            joinToCampaignActionButtonLoadingIndicator.visibility = View.GONE
                            // isLTR is compared with true, so null selects the Hebrew string.
                            val errorRes = if (campaignHeader.isLTR == true) R.string.oops_try_again_en else R.string.oops_try_again_he
                            val errorText = itemView.context.getString(errorRes)
                            val errorColor = ContextCompat.getColor(itemView.context, R.color.error)
                            joinToCampaignActionButton.text = errorText
                            joinToCampaignActionButton.setTextColor(errorColor)
                        }
                        else -> {
                            joinToCampaignActionButtonLoadingIndicator.visibility = View.GONE
                            // The label comes from a string resource. From buttonText, only the
                            // hex colour is used, with Color.WHITE when there is none.
                            joinToCampaignActionButton.text = itemView.context.getString(R.string.joinToCampaignTitle)
                            joinToCampaignActionButton.setTextColor(actionButtonData.buttonText.getHexColor()
                                    ?: Color.WHITE)
                        }
                    }
                    // Resets the alpha 0 and GONE that the opt-in fade leaves behind, so a
                    // recycled holder shows the button again.
                    joinToCampaignActionButton.alpha = 1F
                    joinToCampaignActionButton.visibility = View.VISIBLE
                    joinedToCampaignView.visibility = View.INVISIBLE
                    joinedToCampaignView.alpha = 0F
                }
            } ?: kotlin.run {
                joinedToCampaignView.visibility = View.VISIBLE
                joinToCampaignActionButton.visibility = View.GONE
            }
        }
    }

    private fun initList(businesses: ArrayList<CampaignBusinessViewModel>, imageLoadingUtil: ImageLoadingUtil) {
        // A new adapter is built on every bind. optedIn later swaps the list inside this adapter
        // instead of replacing it.
        val adapter = CampaignBusinessAdapter(businesses, imageLoadingUtil)
        verticalBusinessesRecyclerView.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.line_divider_light_pink)!!)
        // Without this check, each rebind would add one more divider decoration to the same
        // RecyclerView.
        if (verticalBusinessesRecyclerView.itemDecorationCount <= 0) {
            verticalBusinessesRecyclerView.addItemDecoration(dividerItemDecoration)
        }
        // Keeps the list out of nested scrolling and stops it taking focus, so scrolling and focus
        // stay with the enclosing views.
        verticalBusinessesRecyclerView.isNestedScrollingEnabled = false
        verticalBusinessesRecyclerView.isFocusable = false
    }

    private fun initCampaignDetails(campaign: CampaignScreenPageViewModel) {
        // Uses the same nullable cast as bind. When the details are absent, nothing below runs,
        // including initButton, so the map listener, body text and body button keep their previous
        // state.
        val campaignDetailsData: CampaignDetailsViewModel? = campaign.subViewModels[SubViewModel.CampaignDetailsViewModel] as CampaignDetailsViewModel?
        val bodyButtonData: CampaignActionButtonViewModel? = campaign.subViewModels[SubViewModel.CampaignActionButtonViewModel] as CampaignActionButtonViewModel?
        campaignDetailsData?.let { details ->
            map.setOnClickListener {
                details.showMapClickAction.invoke(details.position)
            }
            // Both colours are read from the body's current text colour before setText, so the
            // header part and the body part of the stylized text get the same colour.
            val boldTextColor = body.currentTextColor
            val bodyColor = body.currentTextColor
            val policy = details.privacyPolicy
            // The policy is kept only if its url matches Patterns.WEB_URL. A null url becomes the
            // empty string, fails the match, and the body is built without the policy link.
            val privacyPolicyViewModel = policy?.takeIf { Patterns.WEB_URL.matcher(it.url ?: "").matches() }
            privacyPolicyViewModel?.let {
                body.setText(
                        CampaignTextStylizer.getStylizedBody(
                                details.bodyHeader.text,
                                details.bodyText.text,
                                bodyColor,
                                boldTextColor,
                                {
                                    // adapterPosition is read when the link is tapped, not at bind
                                    // time.
                                    privacyPolicyViewModel.clickAction(adapterPosition, privacyPolicyViewModel.url)
                                },
                                privacyPolicyViewModel.text))
                // LinkMovementMethod is what routes taps to clickable spans in a TextView. The
                // other branch does not reset it.
                body.movementMethod = LinkMovementMethod.getInstance()
            } ?: run {

                body.setText(
                        CampaignTextStylizer.getStylizedBody(
                                details.bodyHeader.text,
                                details.bodyText.text,
                                bodyColor,
                                boldTextColor))

            }

            // Every bind starts collapsed. The icon is only switched on taps, after the expanded
            // state has been changed by toggle().
            expandableLayout.isExpanded = false
            expandTriggerTextView.setOnClickListener {
                expandableLayout.toggle()
                // isExpanded is read right after toggle(), so the tracked event and the icon both
                // follow the new state.
                trackExpandMinimizeEvent(expandableLayout.isExpanded, campaign.metaData.campaignId, campaign.metaData.campaignName)
                // Expanded shows the close icon and collapsed shows the plus icon, placed on the
                // side that matches the text direction.
                val expandTriggerButtonIcon = if (expandableLayout.isExpanded) R.drawable.ic_close_blue else R.drawable.ic_plus_blue
                setExpandTriggerButtonIcon(expandTriggerButtonIcon, details.isLTR)
            }

            initButton(bodyButtonData)
            // When a sponsors image exists, its large() version is loaded centre-inside into
            // campaignIcon. Otherwise the icon is removed from layout.
            details.sponsorsImage?.run {
                imageLoadingUtil?.displayImageCenterInside(large(), campaignIcon)
                campaignIcon.visibility = View.VISIBLE
            } ?: run {
                campaignIcon.visibility = View.GONE
            }
        }
    }

    /**
     * The snapshot holds the constraints as they stand at this bind. The RTL branch applies back
     * the set it has just cloned, so the constraints stay unchanged. Going from LTR back to RTL
     * relies on onRecycle.
     */
    private fun initDirection(ltr: Boolean) {
        originalConstraintSet.clone(campaignItemConstraintLayout)
        originHeaderConstraintSet.clone(campaignItemHeaderConstraintLayout)
        if (ltr) {
            setAlignmentToLTR()
        } else {
            originalConstraintSet.applyTo(campaignItemConstraintLayout)
            originHeaderConstraintSet.applyTo(campaignItemHeaderConstraintLayout)
        }
    }


    /**
     * A null header leaves every header view as the previous bind set it.
     */
    private fun initHeader(campaignHeaderViewModel: CampaignHeaderViewModel?) {
        campaignHeaderViewModel?.let { campaignHeader ->
            imageLoadingUtil?.displayImageCenterCrop(campaignHeader.headerImage?.large(), headerImage)
            setHeaderTexts(campaignHeader)
            setPunchProgressBar(campaignHeader)
            // The badge is made visible first, then the branches below decide. In percentage mode,
            // a rewardAmount of 15 shows "15%", and a null amount hides the badge entirely.
            // Otherwise the gift image is shown instead of the label.
            headerRewardBadgeView.visibility = View.VISIBLE
            if (campaignHeader.shouldShowPercentageSymbol) {
                headerRewardGiftImage.visibility = View.INVISIBLE
                campaignHeader.rewardAmount?.let { reward ->
                    headerRewardCashbackPercentageTextView.text = "$reward%"
                    headerRewardBadgeView.visibility = View.VISIBLE
                    headerRewardCashbackPercentageTextView.visibility = View.VISIBLE
                } ?: run {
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

    private fun initButton(buttonViewModel: CampaignActionButtonViewModel?) {
        // Runs first so the text and colour are set even before the visibility is chosen. It does
        // nothing for null.
        setErrorState(buttonViewModel)
        if (buttonViewModel != null) {
            bodyActionButton.isEnabled = !buttonViewModel.isButtonDisabled
            bodyActionButton.visibility = View.VISIBLE
            // INVISIBLE keeps the trigger's space but hides it, so while a body button exists the
            // details cannot be expanded from here.
            expandTriggerTextView.visibility = View.INVISIBLE
            bodyActionButton.setOnClickListener {
                // setBodyLoader reads showLoader from the same view model object right after the
                // callback returns, and that value decides between the spinner and the label.
                buttonViewModel.buttonClickAction(adapterPosition)
                setBodyLoader(buttonViewModel)
            }
        } else {
            bodyActionButton.visibility = View.GONE
            bodyLoader.visibility = View.GONE
            expandTriggerTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors the layout for left-to-right text. The header is handled first, then the map button
     * is pinned to the end of constraintLayoutInfo with no margin. The close button's start anchor
     * is cleared and it is pinned to the end of the main layout.
     */
    private fun setAlignmentToLTR() {
        setLTRToTheHeaderView()

        val constraintSet = ConstraintSet()
        val constraintLayoutInfo = itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutInfo)
        constraintSet.clone(constraintLayoutInfo)
        constraintSet.clear(map.id, ConstraintSet.START)
        constraintSet.connect(map.id, ConstraintSet.END, constraintLayoutInfo.id, ConstraintSet.END, 0)
        constraintSet.applyTo(itemView.findViewById(R.id.constraintLayoutInfo))

        val constraintSet2 = ConstraintSet()
        constraintSet2.clone(itemView.findViewById<ConstraintLayout>(R.id.campaignItemConstraintLayout))
        constraintSet2.clear(closeScreenButton.id, ConstraintSet.START)
        val closeScreenButtonMargin = closeScreenButton.layoutParams

        if (closeScreenButtonMargin is ViewGroup.MarginLayoutParams) {
            // Carries the side margin across. For example, marginStart 16 and marginEnd 0 give an
            // end margin of 16. If the params are not margin params, no end connection is made.
            val margin = if (closeScreenButtonMargin.marginStart != 0) closeScreenButtonMargin.marginStart else closeScreenButtonMargin.marginEnd
            constraintSet2.connect(closeScreenButton.id, ConstraintSet.END, itemView.findViewById<ConstraintLayout>(R.id.campaignItemConstraintLayout).id, ConstraintSet.END, margin)
        }
        constraintSet2.applyTo(itemView.findViewById(R.id.campaignItemConstraintLayout))
    }

    /**
     * Clears the horizontal anchors of header and subHeader and the end anchor of the progress
     * view. Moves guidelineFiftyPercent to 0.75 of the width and anchors both texts from the
     * parent's start to that guideline. Also sets the expand trigger to the English title, left
     * gravity and a left-side plus icon.
     */
    private fun setLTRToTheHeaderView() {
        progressPunchView.setLTR(true)
        val constraintSet = ConstraintSet()
        constraintSet.clone(campaignItemHeaderConstraintLayout)

        constraintSet.clear(progressPunchView.id, ConstraintSet.END)
        constraintSet.clear(header.id, ConstraintSet.END)
        constraintSet.clear(header.id, ConstraintSet.START)
        constraintSet.clear(subHeader.id, ConstraintSet.END)
        constraintSet.clear(subHeader.id, ConstraintSet.START)

        // getText keeps any styling in the string resource, unlike getString.
        expandTriggerTextView.text = itemView.context.getText(R.string.how_it_works_en)

        expandTriggerTextView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

        setExpandTriggerButtonIcon(R.drawable.ic_plus_blue, true)
        constraintSet.setGuidelinePercent(guidelineFiftyPercent.id, 0.75F)

        val marginHeader = header.layoutParams
        if (marginHeader is ViewGroup.MarginLayoutParams) {
            // Uses the end margin if it is non-zero, else the start margin, so the RTL spacing
            // moves to the start side.
            val margin = if (marginHeader.marginEnd != 0) marginHeader.marginEnd else marginHeader.marginStart
            constraintSet.connect(header.id, ConstraintSet.START, campaignItemHeaderConstraintLayout.id, ConstraintSet.START, margin)
        }
        val marginSubHeader = subHeader.layoutParams
        if (marginSubHeader is ViewGroup.MarginLayoutParams) {
            val margin = if (marginSubHeader.marginEnd != 0) marginSubHeader.marginEnd else marginSubHeader.marginStart
            constraintSet.connect(subHeader.id, ConstraintSet.START, campaignItemHeaderConstraintLayout.id, ConstraintSet.START, margin)
        }

        header.gravity = Gravity.BOTTOM or Gravity.LEFT
        subHeader.gravity = Gravity.TOP or Gravity.LEFT

        constraintSet.connect(header.id, ConstraintSet.END, guidelineFiftyPercent.id, ConstraintSet.START, 0)
        constraintSet.connect(subHeader.id, ConstraintSet.END, guidelineFiftyPercent.id, ConstraintSet.START, 0)

        constraintSet.applyTo(campaignItemHeaderConstraintLayout)
    }

    private fun setHeaderTexts(campaignHeaderViewModel: CampaignHeaderViewModel) {
        header.text = campaignHeaderViewModel.topHeaderText.text
        subHeader.text = campaignHeaderViewModel.subHeaderText.text

        // The text color is only changed when a hex color is provided
        campaignHeaderViewModel.topHeaderText.getHexColor()?.run {
            header.setTextColor(this)
        }
        campaignHeaderViewModel.subHeaderText.getHexColor()?.run {
            subHeader.setTextColor(this)
        }
    }

    /**
     * When showLoader is false, the button shows buttonText and the loader is gone. When it is
     * true, the text is cleared and the loader is visible.
     */
    private fun setBodyLoader(bodyButtonViewModel: CampaignActionButtonViewModel?) {
        bodyButtonViewModel?.let { campaignActionButtonViewModel ->
            val (text, loaderVisibility) = if (!campaignActionButtonViewModel.showLoader) {
                campaignActionButtonViewModel.buttonText.text to View.GONE
            } else {
                "" to View.VISIBLE
            }
            bodyActionButton.text = text
            bodyLoader.visibility = loaderVisibility
        }
    }

    private fun setPunchProgressBar(campaignHeaderViewModel: CampaignHeaderViewModel) {
        // Setting translation to HIDE the view
        progressPunchView.post {
            if (campaignHeaderViewModel.rewardProgressData == null) {
                progressPunchView.translationX = progressPunchView.translationX - progressPunchView.width
            }
        }

        // Hidden, but still taking its space, while join button data exists. Visible otherwise.
        progressPunchView.visibility = if (campaignHeaderViewModel.actionButtonData != null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        campaignHeaderViewModel.rewardProgressData?.let {
            progressPunchView.setData(it.maxProgressCount, it.currentProgressCount)
        }
    }

    private fun setErrorState(bodyButtonViewModel: CampaignActionButtonViewModel?) {
        bodyButtonViewModel?.let { campaignActionButtonViewModel ->
            val (text, textColor) = if (campaignActionButtonViewModel.shouldDisplayError) {
                val res = if (campaignActionButtonViewModel.isLTR) R.string.oops_try_again_en else R.string.oops_try_again_he
                itemView.context.getString(res) to ContextCompat.getColor(itemView.context, R.color.error)
            } else {
                campaignActionButtonViewModel.buttonText.text to
                        (campaignActionButtonViewModel.buttonText.getHexColor()
                                ?: ContextCompat.getColor(itemView.context, R.color.colorWhite))
            }
            setActionButtonTextAndColor(text, textColor)
        }
    }

    /**
     * colorId takes a resolved colour value, either from ContextCompat.getColor or from a parsed
     * hex, and passes it straight to setTextColor.
     */
    private fun setActionButtonTextAndColor(text: String, @ColorInt colorId: Int) {
        bodyActionButton.text = text
        bodyActionButton.setTextColor(colorId)
    }

    private fun setExpandTriggerButtonIcon(@DrawableRes imageRes: Int, isLTR: Boolean) {
        if (isLTR) {
            // Uses absolute left and right slots, not start and end, so the icon position is
            // chosen only by isLTR and not by the view's layout direction.
            expandTriggerTextView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)
        } else {
            expandTriggerTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageRes, 0)
        }
    }

    private fun animatePunchView(rewardProgressData: RewardProgressData?) {
        // Does nothing for null data. Otherwise it updates the counts, makes the view visible when
        // the animation starts, and slides translationX to 0 over 800 ms, undoing the offset from
        // setPunchProgressBar.
        rewardProgressData?.run {
            progressPunchView.setData(maxProgressCount, this.currentProgressCount)
            AdditiveAnimator()
                    .addStartAction(Runnable { progressPunchView.visibility = View.VISIBLE })
                    .target(progressPunchView)
                    .translationX(0f)
                    .setDuration(800)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
        }
    }

    /**
     * Entry point after the user has joined. It starts the button fade, then re-runs the header
     * and details setup with the new page data and refreshes the business rows.
     */
    override fun optedIn(campaign: CampaignScreenPageViewModel) {
        // Uses the same nullable cast as bind: a missing header gives null, and the punch
        // animation and header steps then do nothing.
        val campaignHeader = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as CampaignHeaderViewModel?
        joinToCampaignActionButton.animate()
            .alpha(0F)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .setListener(joinedToCampaignActionButtonAnimationListener)
            .start()

        animatePunchView(campaignHeader?.rewardProgressData)
        initHeader(campaignHeader)
        initCampaignDetails(campaign)
        campaignHeader?.let {
            setHeaderTexts(it)
        }
        (verticalBusinessesRecyclerView.adapter as? CampaignBusinessAdapter)?.campaignsBusinesses = campaign.businesses
        verticalBusinessesRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun trackExpandMinimizeEvent(isExpand: Boolean, campaignId: String, campaignName: String) {
        // Maps the new expanded state to EXPAND or COLLAPSE. The event records a button click on
        // the campaign screen, with the campaign id and name.
        val itemName = if (isExpand) {
            AnalyticsEventItemName.EXPAND
        } else {
            AnalyticsEventItemName.COLLAPSE
        }

        EventTracker.track(AnalyticsEventFactory.newClickCampaignEvent(
                AnalyticsEventItemType.BUTTON,
                itemName,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.CAMPAIGN,
                campaignId,
                campaignName
        ))
    }
}
