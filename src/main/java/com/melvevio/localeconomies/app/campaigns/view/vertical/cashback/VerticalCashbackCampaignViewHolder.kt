/*
 * Binds one vertical cashback campaign page into a RecyclerView row: a header with image and
 * reward badge, a join button or joined view, a details body with an optional privacy-policy link
 * and an expandable info section, a body action button, a sponsor icon and a nested list of
 * businesses. bind runs initHeader, initMainView, initDirection, initCampaignDetails and initList
 * in that order. Each part is read from campaign.subViewModels, and a part whose view model is
 * missing leaves its views as they are. Clicks are forwarded to callbacks carried by the view
 * models, each with a position. initDirection snapshots the two main constraint layouts before any
 * left-to-right rearrangement, and onRecycle reapplies them. optedIn runs a cross-fade from the
 * join button to the joined view and refreshes the row's data.
 */
package com.melvevio.localeconomies.app.campaigns.view.vertical.cashback

import android.animation.Animator
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignActionButtonViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignBusinessViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignDetailsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignHeaderViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.logic.SubViewModel
import com.melvevio.localeconomies.app.campaigns.view.CampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.EmptyAnimationListener
import com.melvevio.localeconomies.app.campaigns.view.vertical.CampaignBusinessAdapter
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.utils.CampaignTextStylizer
import com.wang.avi.AVLoadingIndicatorView
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * View references are looked up once in the constructor and reused across binds, so state set by
 * one bind stays on the views until a later bind, optedIn or onRecycle overwrites it.
 */
class VerticalCashbackCampaignViewHolder(rootView: View) : CampaignViewHolder(rootView) {

    private val campaignItemConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.campaignItemConstraintLayout)
    private val campaignItemHeaderConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.cl_campaign_header_constraint_layout)
    private val header: TextView = itemView.findViewById(R.id.headerTextView)
    private val subHeader: TextView = itemView.findViewById(R.id.subHeaderTextView)
    private val body: TextView = itemView.findViewById(R.id.bodyTextView)

    private val headerImage: ImageView = itemView.findViewById(R.id.headerImage)
    private val headerRewardBadgeView: ConstraintLayout = itemView.findViewById(R.id.rewardBadgeView)
    private val headerRewardCashbackPercentageTextView: TextView = itemView.findViewById(R.id.cashbackLabelInRewardBadge)
    private val headerRewardGiftImage: ImageView = itemView.findViewById(R.id.giftImageInRewardBadge)
    private val closeScreenButton: ImageButton = itemView.findViewById(R.id.closeScreenButton)
    private val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandable_layout_campaign_info)
    private val expandTriggerTextView: TextView = itemView.findViewById(R.id.tv_title_campaign_info)
    private val bodyActionButton: Button = itemView.findViewById(R.id.btn_body_action)
    private val bodyLoader: AVLoadingIndicatorView = itemView.findViewById(R.id.body_loader)

    /**
     * Snapshots of the outer item layout and the header layout. initDirection takes them on every
     * bind before any left-to-right change, and onRecycle reapplies them. Until the first bind
     * they are empty ConstraintSet instances.
     */
    private var originalConstraintSet: ConstraintSet = ConstraintSet()
    private var originHeaderConstraintSet: ConstraintSet = ConstraintSet()

    /**
     * The expand trigger's text, gravity and icons as inflated, so onRecycle can put them back.
     */
    private val originalExpandTriggerText = expandTriggerTextView.text
    private val originalExpandTriggerGravity = expandTriggerTextView.gravity
    /**
     * compoundDrawables holds four entries in left, top, right, bottom order, which onRecycle
     * passes back in the same order.
     */
    private val originalExpandTriggerDrawables = expandTriggerTextView.compoundDrawables

    private val verticalBusinessesRecyclerView: RecyclerView = itemView.findViewById((R.id.rv_vertical_businesses))
    private var campaignIcon = itemView.findViewById<ImageView>(R.id.iv_campaign_icon)
    private val map = itemView.findViewById<ImageButton>(R.id.btn_map)

    /**
     * setLTRToTheHeaderView moves this guideline to 0.75 and ends the header and sub-header texts
     * at it.
     */
    private var guidelineFiftyPercent = itemView.findViewById<Guideline>(R.id.guidelineFiftyPercent)

    private val joinToCampaignActionButtonLoadingIndicator = itemView.findViewById<AVLoadingIndicatorView>(R.id.actionButtonLoadingIndicator)
    private val joinToCampaignActionButton = itemView.findViewById<Button>(R.id.joinActionButton)
    private val joinedToCampaignView = itemView.findViewById<LinearLayout>(R.id.joinedToCampaignView)


    /**
     * Undoes setAlignmentToLTR's changes to the two snapshotted layouts and
     * setLTRToTheHeaderView's changes to the expand trigger. The constraint snapshots come from
     * the last initDirection, taken before rearranging. The trigger values come from construction
     * time. setCompoundDrawables reuses the drawables' existing bounds instead of measuring them
     * again.
     */
    override fun onRecycle() {
        originalConstraintSet.applyTo(campaignItemConstraintLayout)
        originHeaderConstraintSet.applyTo(campaignItemHeaderConstraintLayout)
        expandTriggerTextView.text = originalExpandTriggerText
        expandTriggerTextView.gravity = originalExpandTriggerGravity
        expandTriggerTextView.setCompoundDrawables(originalExpandTriggerDrawables[0], originalExpandTriggerDrawables[1], originalExpandTriggerDrawables[2], originalExpandTriggerDrawables[3])
    }

    /**
     * This field is set at the start of each bind, before initHeader runs, because initHeader and
     * initCampaignDetails read it rather than a parameter. While it is null, the safe calls skip
     * image loading.
     */
    private var imageLoadingUtil: ImageLoadingUtil? = null

    override fun bind(
            campaign: CampaignScreenPageViewModel,
            imageLoadingUtil: ImageLoadingUtil) {
        this.imageLoadingUtil = imageLoadingUtil
        // A missing header entry yields null. initHeader then skips entirely, and initDirection
        // treats the row as not left-to-right.
        val headerViewModel = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as CampaignHeaderViewModel?

        val campaignCloseButtonParameters = campaign.closeButton
        initHeader(headerViewModel)
        initMainView(campaign)
        // The close action receives the position held by campaign.closeButton, not the holder's
        // adapterPosition.
        closeScreenButton.setOnClickListener { campaignCloseButtonParameters.closeButtonClickAction(campaignCloseButtonParameters.position) }
        // A null header view model gives false here, which keeps the inflated arrangement.
        initDirection(headerViewModel?.isLTR ?: false)
        initCampaignDetails(campaign)
        // A fresh business adapter is built on every bind; optedIn instead updates the existing
        // adapter's list in place.
        initList(campaign.businesses,imageLoadingUtil)
    }

    /**
     * Chooses between the join button and the joined view from the header view model; without one,
     * neither view is touched. With button data, shouldShowJoinedView wins over the button's
     * loader and error flags. Otherwise the button is shown in one of three states: loading, error
     * or normal.
     */
    private fun initMainView(campaign: CampaignScreenPageViewModel) {
        val campaignHeader = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as? CampaignHeaderViewModel


        campaignHeader?.let { headerViewModel ->
            headerViewModel.actionButtonData?.let { campaignActionButton ->
                joinToCampaignActionButton.setOnClickListener {
                    val position = headerViewModel.position
                    campaignActionButton.buttonClickAction(position)
                }
                if (headerViewModel.shouldShowJoinedView) {
                    // Alpha is reset along with visibility because optedIn's fades leave animated
                    // alpha values on the views, and those stay when the holder is reused.
                    joinedToCampaignView.alpha = 1f
                    joinedToCampaignView.visibility = View.VISIBLE
                    joinToCampaignActionButton.visibility = View.GONE
                }
                else {
                    if (campaignActionButton.showLoader) {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.VISIBLE
                        // The text is cleared so only the loading indicator shows on the button.
                        // The text color stays whatever the previous state set.
                        joinToCampaignActionButton.text = ""
                    } else if (campaignActionButton.shouldDisplayError) {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.GONE

                        // In the error state the button shows the fixed error string in the error
                        // color, and the view model's button text is not used.
                        val errorText = itemView.context.getString(R.string.oops_try_again_he)
                        val textColor = ContextCompat.getColor(itemView.context, R.color.error)
                        joinToCampaignActionButton.text = errorText

                        joinToCampaignActionButton.setTextColor(textColor)

                    } else {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.GONE
                        // In the normal state the label is always the joinToCampaignTitle
                        // resource. Only buttonText's color comes from the view model, falling
                        // back to white when getHexColor yields null.
                        val text = itemView.context.getString(R.string.joinToCampaignTitle)

                        joinToCampaignActionButton.text = text

                        campaignActionButton.buttonText.getHexColor()?.let {textColor ->
                            joinToCampaignActionButton.setTextColor(textColor)
                        } ?: run {
                            joinToCampaignActionButton.setTextColor(Color.WHITE)
                        }
                    }
                    // All three non-joined states end here: the button is made fully visible and
                    // the joined view hidden at alpha 0, which is the starting point for optedIn's
                    // cross-fade.
                    joinToCampaignActionButton.visibility = View.VISIBLE
                    joinToCampaignActionButton.alpha = 1f
                    joinedToCampaignView.visibility = View.INVISIBLE
                    joinedToCampaignView.alpha = 0f
                }


            } ?: run {
                // Without button data, the joined view is shown and the join button removed.
                joinedToCampaignView.visibility = View.VISIBLE
                joinToCampaignActionButton.visibility = View.GONE
            }
        }
    }

    private fun initList(businesses: ArrayList<CampaignBusinessViewModel>,imageLoadingUtil: ImageLoadingUtil) {
        val businessAdapter = CampaignBusinessAdapter(businesses,imageLoadingUtil)
        verticalBusinessesRecyclerView.adapter = businessAdapter
        val divider =
            DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)

        divider.setDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.line_divider_light_pink)!!)
        // The RecyclerView stays with this holder across recycling, so a divider is added only
        // when no decoration exists yet; otherwise each bind would stack another one. A divider
        // built on a later bind is discarded.
        if (verticalBusinessesRecyclerView.itemDecorationCount <= 0) {
            verticalBusinessesRecyclerView.addItemDecoration(divider)
        }
        // The inner list does not take part in nested scrolling with an enclosing scrolling
        // parent. It is also made non-focusable so it does not take focus.
        verticalBusinessesRecyclerView.isNestedScrollingEnabled = false
        verticalBusinessesRecyclerView.isFocusable = false
    }

    /**
     * Does nothing when the details view model is missing, and that includes the body button
     * setup, which is only reached inside the details block.
     */
    private fun initCampaignDetails(campaign: CampaignScreenPageViewModel) {
        val details = campaign.subViewModels[SubViewModel.CampaignDetailsViewModel] as CampaignDetailsViewModel?
        val campaignActionButtonViewModel = campaign.subViewModels[SubViewModel.CampaignActionButtonViewModel] as CampaignActionButtonViewModel?
        details?.let { detailsViewModel ->

            map.setOnClickListener { detailsViewModel.showMapClickAction(detailsViewModel.position) }

            // Both header and motivation colors come from the body's current text color, so the
            // stylized body uses the layout's color for both parts.
            val motivationColor = body.currentTextColor
            val headerColor = body.currentTextColor
            val privacyPolicyObject = detailsViewModel.privacyPolicy
            val url = privacyPolicyObject?.url ?: ""
            // A null privacy policy yields null on either branch. A non-null one is kept only when
            // its url matches Patterns.WEB_URL, so a malformed url drops the link and the body is
            // built without it.
            val privacyPolicy = if (!Patterns.WEB_URL.matcher(url).matches()) null else privacyPolicyObject
            if (privacyPolicy != null) {
                // The link lambda reads adapterPosition when tapped, so it passes the row's
                // position at that moment rather than at bind time.
                body.text = CampaignTextStylizer.getStylizedBody(detailsViewModel.bodyHeader.text,
                        detailsViewModel.bodyText.text,
                        headerColor,
                        motivationColor,
                        { privacyPolicy.clickAction(adapterPosition, privacyPolicy.url) },
                        privacyPolicy.text)
                // LinkMovementMethod makes clickable spans in the text respond to taps; without it
                // the privacy link would render but not react.
                body.movementMethod = LinkMovementMethod.getInstance()
            } else {
                body.text = CampaignTextStylizer.getStylizedBody(detailsViewModel.bodyHeader.text,
                        detailsViewModel.bodyText.text,
                        headerColor,
                        motivationColor)
            }

            // The section is collapsed on every bind so a reused holder does not carry the
            // previous row's expanded state.
            expandableLayout.setExpanded(false)
            expandTriggerTextView.setOnClickListener {
                expandableLayout.toggle()
                // isExpanded is read after toggle(), so the tracked event and the icon follow the
                // new state. Expanding records EXPAND and shows the close icon; collapsing records
                // COLLAPSE and shows the plus icon.
                trackExpandMinimizeEvent(expandableLayout.isExpanded, campaign.metaData.campaignId, campaign.metaData.campaignName)
                val expandCloseResourceId = if (expandableLayout.isExpanded) R.drawable.ic_close_blue else R.drawable.ic_plus_blue
                // The icon side follows the details view model's isLTR, independent of the
                // header's isLTR.
                setExpandTriggerButtonIcon(expandCloseResourceId, detailsViewModel.isLTR)
            }
            // fromHeader is false here, so initButton and its helpers act on the body button.
            initButton(campaignActionButtonViewModel, false)

            // The sponsor icon is hidden when there is no sponsors image, so a reused holder does
            // not keep the previous row's icon.
            if (detailsViewModel.sponsorsImage != null) {
                this.imageLoadingUtil?.displayImageCenterInside(detailsViewModel.sponsorsImage?.large(), campaignIcon)
                campaignIcon.visibility = View.VISIBLE
            } else {
                campaignIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Snapshots both constraint layouts before changing anything, so onRecycle can return to this
     * arrangement. The non-LTR branch reapplies the snapshot just taken, leaving the constraints
     * as they were.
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
     * Does nothing for a null header view model. The badge is made visible first and is hidden
     * again only when the percentage symbol is wanted but no reward amount exists.
     */
    private fun initHeader(campaignHeaderViewModel: CampaignHeaderViewModel?) {
        campaignHeaderViewModel?.let { headerViewModel ->
            imageLoadingUtil?.displayImageCenterCrop(headerViewModel.headerImage?.large(), headerImage)

            setHeaderTexts(headerViewModel)
            headerRewardBadgeView.visibility = View.VISIBLE

            if (headerViewModel.shouldShowPercentageSymbol) {
                headerRewardGiftImage.visibility = View.INVISIBLE

                val rewardsNumber = headerViewModel.rewardAmount
                if (rewardsNumber != null) {
                    // The reward amount is printed with a percent sign, so an amount of 5 shows as
                    // 5%.
                    headerRewardCashbackPercentageTextView.text = "$rewardsNumber%"
                    headerRewardBadgeView.visibility = View.VISIBLE
                    headerRewardCashbackPercentageTextView.visibility = View.VISIBLE
                } else {
                    headerRewardBadgeView.visibility = View.INVISIBLE
                    headerRewardCashbackPercentageTextView.visibility = View.INVISIBLE
                }
            } else {
                // Without the percentage symbol, the badge shows the gift image instead of a
                // number.
                headerRewardBadgeView.visibility = View.VISIBLE
                headerRewardGiftImage.visibility = View.VISIBLE
                headerRewardCashbackPercentageTextView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Only the body button and its neighbours are changed. With fromHeader true, the visibility,
     * enabled and listener steps are all skipped, and setErrorState ends without effect.
     */
    private fun initButton(actionButtonData: CampaignActionButtonViewModel?,
                           fromHeader: Boolean) {
        setErrorState(actionButtonData, fromHeader)

        if (actionButtonData != null) {
            // This sets the enabled state of the body button only.
            if (!fromHeader) {
                bodyActionButton.isEnabled = !actionButtonData.isButtonDisabled
            }
            if (!fromHeader) {
                bodyActionButton.visibility = View.VISIBLE
                // With button data, the body button takes over from the expand trigger; INVISIBLE
                // keeps the trigger's space in the layout.
                expandTriggerTextView.visibility = View.INVISIBLE
                bodyActionButton.setOnClickListener {
                    // The click sends adapterPosition at tap time, then updates the loader from
                    // the same view model object, so it reflects showLoader as it stands at that
                    // moment.
                    actionButtonData.buttonClickAction(adapterPosition)
                    setBodyLoader(actionButtonData)
                }
            }
        } else {
            if (!fromHeader) {
                // Without button data, the trigger is shown again and the button and its loader
                // removed, undoing the other branch on a reused holder.
                bodyActionButton.visibility = View.GONE
                bodyLoader.visibility = View.GONE
                expandTriggerTextView.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Rearranges the row for left-to-right content: the header first, then the map button and
     * close button are pinned to the end side.
     */
    private fun setAlignmentToLTR() {

        setLTRToTheHeaderView()


        val set1 = ConstraintSet()
        set1.clone(itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutInfo))
        // The map button loses its start constraint and is tied to the end of constraintLayoutInfo
        // with no margin.
        set1.clear(map.id, ConstraintSet.START)
        set1.connect(map.id, ConstraintSet.END, itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutInfo).id, ConstraintSet.END, 0)
        set1.applyTo(itemView.findViewById(R.id.constraintLayoutInfo))


        val set = ConstraintSet()
        set.clone(itemView.findViewById<ConstraintLayout>(R.id.campaignItemConstraintLayout))
        set.clear(closeScreenButton.id, ConstraintSet.START)
        // set margin
        val layoutParams = closeScreenButton.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // The end margin reuses the start margin when one is set. A close button inflated with
            // a start margin of 16 pixels and an end margin of 0 ends up 16 pixels from the
            // parent's end; otherwise its existing end margin is used.
            val closeButtonMarginEnd = if (marginLayoutParams.marginStart != 0) {
                marginLayoutParams.marginStart
            } else {
                marginLayoutParams.marginEnd
            }

            set.connect(closeScreenButton.id, ConstraintSet.END,
                    itemView.findViewById<ConstraintLayout>(R.id.campaignItemConstraintLayout).id,
                    ConstraintSet.END,
                    closeButtonMarginEnd)
        }
        set.applyTo(itemView.findViewById(R.id.campaignItemConstraintLayout))
    }


    /**
     * Clears both horizontal constraints of the header and sub-header. It then ties their start to
     * the header layout's start and their end to the guideline, so the texts fill the start side
     * up to the guideline at 0.75.
     */
    private fun setLTRToTheHeaderView() {

        val set = ConstraintSet()
        set.clone(campaignItemHeaderConstraintLayout)
        set.clear(header.id, ConstraintSet.END)
        set.clear(header.id, ConstraintSet.START)
        set.clear(subHeader.id, ConstraintSet.END)
        set.clear(subHeader.id, ConstraintSet.START)

        // The expand trigger's text, gravity and icon are switched as well; onRecycle restores
        // them from the values captured at construction.
        expandTriggerTextView.setText(itemView.context.getText(R.string.how_it_works_en))
        expandTriggerTextView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

        setExpandTriggerButtonIcon(R.drawable.ic_plus_blue, true)

        set.setGuidelinePercent(guidelineFiftyPercent.id, 0.75f)

        val layoutHeaderTextParams = header.layoutParams
        if (layoutHeaderTextParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutHeaderTextParams as ViewGroup.MarginLayoutParams
            // The start margin reuses the inflated end margin when that is non-zero. For example,
            // an end margin of 24 and a start margin of 0 give a start margin of 24.
            val closeButtonMarginEnd = if (marginLayoutParams.marginEnd != 0) {
                marginLayoutParams.marginEnd
            } else {
                marginLayoutParams.marginStart
            }
            set.connect(header.id, ConstraintSet.START,
                    campaignItemHeaderConstraintLayout.id,
                    ConstraintSet.START,
                    closeButtonMarginEnd
            )
        }

        val layoutSubHeaderTextParams = subHeader.layoutParams
        if (layoutSubHeaderTextParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutSubHeaderTextParams as ViewGroup.MarginLayoutParams
            val closeButtonMarginEnd = if (marginLayoutParams.marginEnd != 0) {
                marginLayoutParams.marginEnd
            } else {
                marginLayoutParams.marginStart
            }
            set.connect(subHeader.id, ConstraintSet.START,
                    campaignItemHeaderConstraintLayout.id,
                    ConstraintSet.START,
                    closeButtonMarginEnd
            )
        }
        // LEFT is used rather than START, so this alignment does not flip with the layout
        // direction.
        header.gravity = Gravity.LEFT or Gravity.BOTTOM
        subHeader.gravity = Gravity.LEFT or Gravity.TOP

        set.connect(header.id, ConstraintSet.END, guidelineFiftyPercent.id, ConstraintSet.START, 0)

        set.connect(subHeader.id, ConstraintSet.END, guidelineFiftyPercent.id, ConstraintSet.START, 0)
        // All header constraint changes take effect together in this single applyTo call.
        set.applyTo(campaignItemHeaderConstraintLayout)
    }

    /**
     * A null color from getHexColor leaves the view's current text color, which may be one set by
     * an earlier bind on this holder.
     */
    private fun setHeaderTexts(campaignHeaderViewModel: CampaignHeaderViewModel) {
        header.text = campaignHeaderViewModel.topHeaderText.text
        subHeader.text = campaignHeaderViewModel.subHeaderText.text

        campaignHeaderViewModel.topHeaderText.getHexColor()?.let {
            header.setTextColor(it)
        }
        campaignHeaderViewModel.subHeaderText.getHexColor()?.let {
            subHeader.setTextColor(it)
        }
    }

    /**
     * With showLoader, the button text is cleared and the loader shown. Otherwise the view model's
     * button text returns and the loader is removed. A null view model changes nothing.
     */
    private fun setBodyLoader(campaignActionButtonViewModel: CampaignActionButtonViewModel?) {
        campaignActionButtonViewModel?.let {
            val (actionText, visibility) = if (!campaignActionButtonViewModel.showLoader) {
                campaignActionButtonViewModel.buttonText.text to View.GONE
            } else {
                "" to View.VISIBLE
            }
            bodyActionButton.text = actionText
            bodyLoader.visibility = visibility
        }
    }

    /**
     * In the error case, isLTR picks between R.string.oops_try_again_en and
     * R.string.oops_try_again_he, shown in the error color. Otherwise the view model's text is
     * used, with R.color.colorWhite when getHexColor yields null.
     */
    private fun setErrorState(campaignActionButtonViewModel: CampaignActionButtonViewModel?, fromHeader: Boolean) {
        campaignActionButtonViewModel?.let {
            if (campaignActionButtonViewModel.shouldDisplayError) {
                val errorTextId = if (campaignActionButtonViewModel.isLTR) R.string.oops_try_again_en else R.string.oops_try_again_he
                val errorText = itemView.context.getString(errorTextId)
                val textColor = ContextCompat.getColor(itemView.context, R.color.error)
                setActionButtonTextAndColor(errorText,
                        textColor,
                        fromHeader)
            } else {
                val text = campaignActionButtonViewModel.buttonText.text
                val textColor = campaignActionButtonViewModel.buttonText.getHexColor() ?: ContextCompat.getColor(itemView.context, R.color.colorWhite)
                setActionButtonTextAndColor(text, textColor, fromHeader)
            }
        }
    }

    /**
     * colorId receives a resolved color value, not a resource id, and is passed straight to
     * setTextColor. With fromHeader true nothing changes.
     */
    private fun setActionButtonTextAndColor(text: String, colorId: Int, fromHeader: Boolean) {
        if (!fromHeader) {
            bodyActionButton.text = text
            bodyActionButton.setTextColor(colorId)
        }
    }

    /**
     * setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom in that order, so
     * LTR puts the icon on the left and otherwise on the right. Passing 0 clears the other three
     * positions.
     */
    private fun setExpandTriggerButtonIcon(@DrawableRes imageRes: Int, ltr: Boolean) {
        if (ltr) {
            expandTriggerTextView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)
        } else {
            expandTriggerTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageRes, 0)
        }
    }


    /**
     * Plays the joined transition and refreshes the row from the updated campaign without a full
     * bind. The join button fades out over 200 ms, and its listener then fades the joined view in.
     * initMainView and initDirection are not rerun here.
     */
    override fun optedIn(campaign: CampaignScreenPageViewModel) {
        val headerViewModel = campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as CampaignHeaderViewModel?

        joinToCampaignActionButton.animate().alpha(0f).setDuration(200).setInterpolator(AccelerateInterpolator()).setListener(joinedToCampaignActionButtonAnimationListener).start()
        initHeader(headerViewModel)
        initCampaignDetails(campaign)
        headerViewModel?.let {viewModel ->
            setHeaderTexts(viewModel)
        }
        // The existing adapter's list is replaced, and notifyDataSetChanged redraws every row. If
        // the adapter is not a CampaignBusinessAdapter, the list is left alone but the notify
        // still runs.
        val adapter = (verticalBusinessesRecyclerView.adapter as? CampaignBusinessAdapter)
        adapter?.campaignsBusinesses = campaign.businesses
        verticalBusinessesRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Runs after the button's fade ends: it pins the button at alpha 0 and GONE, then makes the
     * joined view visible and fades it to alpha 1 from its current alpha (0 after initMainView's
     * non-joined branch). It reads joinedToCampaignViewAnimationListener only when the callback
     * runs, after both properties are initialized.
     */
    private val joinedToCampaignActionButtonAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            joinToCampaignActionButton.alpha = 0f
            joinToCampaignActionButton.visibility = View.GONE

            joinedToCampaignView.visibility = View.VISIBLE
            joinedToCampaignView.animate().alpha(1f).setDuration(200).setInterpolator(AccelerateInterpolator()).setListener(joinedToCampaignViewAnimationListener).start()
        }
    }

    /**
     * Ends the chain by fixing the joined view at VISIBLE and full alpha.
     */
    private val joinedToCampaignViewAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            joinedToCampaignView.visibility = View.VISIBLE
            joinedToCampaignView.alpha = 1f
        }
    }

    /**
     * Sends one click event per toggle: the button item is EXPAND or COLLAPSE, on the CAMPAIGN
     * screen, tagged with the campaign id and name.
     */
    private fun trackExpandMinimizeEvent(isExpand: Boolean, campaignId: String, campaignName: String) {
        val actionButtonName = if (isExpand) {
            AnalyticsEventItemName.EXPAND
        } else {
            AnalyticsEventItemName.COLLAPSE
        }
        EventTracker.track(AnalyticsEventFactory.newClickCampaignEvent(AnalyticsEventItemType.BUTTON,
                actionButtonName,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.CAMPAIGN,
                campaignId,
                campaignName))
    }
}
