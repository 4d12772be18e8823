/*
 * An Epoxy model that draws one campaign as a card: a background image, a sponsor or merchant
 * logo, a title and subtitle, a reward badge, an optional more-info line and a punch-style
 * progress view, and it reports clicks through a callback. Views are recycled, so bind first
 * resets the images and the badge and then calls one helper per part of the card. Each helper sets
 * visibility, text and color in both of its branches, so nothing from a previously bound campaign
 * is left behind. The holder's bindView must run before bind. It fills the lateinit views and
 * records the layout's original constraints and gravities. bind restores those for non-LTR
 * campaigns and builds on them for LTR ones.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexDirection
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.MerchantCampaign
import com.melvevio.localeconomies.app.common.network.models.RewardType
import com.melvevio.localeconomies.app.common.views.CampaignProgressPunchView
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import com.ixsafen.android.sdk.capture.utils.dimen

abstract class CampaignCard : EpoxyModelWithHolder<CampaignCard.CampaignsCardViewHolder>() {

    /**
     * When null, no image is requested, so the card keeps the placeholder background and a cleared
     * sponsor logo.
     */
    @EpoxyAttribute
    var imageLoadingUtil: ImageLoadingUtil? = null

    /**
     * Receives the campaign captured at bind time; when null, tapping the button does nothing.
     */
    @EpoxyAttribute
    var clickListener: ((Campaign) -> Unit)? = null

    @EpoxyAttribute
    var campaign: Campaign? = null

    override fun bind(holder: CampaignsCardViewHolder) {
        super.bind(holder)
        // With no campaign, bind returns after super.bind and the views keep whatever the previous
        // binding left in them.
        val c = campaign ?: return
        // The lambda captures c, so a click reports the campaign of this bind even if the property
        // changes later.
        holder.btnCampaign.setOnClickListener {
            clickListener?.invoke(c)
        }
        // The placeholder and the cleared logo are set before the image requests, so a recycled
        // card does not show the previous campaign's images while loading.
        holder.imageBackground.setImageResource(R.drawable.bg_nearby_placeholder)
        holder.campaignSponsorLogo.setImageResource(0)
        imageLoadingUtil?.displayImageCenterCrop(c.cardImageBucket?.medium(), R.drawable.bg_nearby_placeholder, holder.imageBackground)

        // Only MerchantCampaign shows the merchant thumbnail. The two logo views swap between
        // VISIBLE and INVISIBLE, and INVISIBLE keeps their space in the layout.
        val merchant = c as? MerchantCampaign

        if (merchant != null) {
            showMerchantLogo(holder, merchant)
        } else {
            holder.merchantLogoImage.visibility = View.INVISIBLE
            holder.campaignSponsorLogo.visibility = View.VISIBLE
        }

        // Starts from a hidden badge; setupRewardsBadge then makes it visible only for the types
        // it handles.
        hideRewardBadge(holder)

        setupRewardsBadge(holder, c)
        setupCampaignLogo(c, holder)
        setupTexts(c, holder)
        setuCampaignProgressAndMoreInfoViews(c, holder)

        if (c.isLTR) {
            setAlignmentToLTR(holder)
        } else {
            // The holder may last have been bound to an LTR campaign whose constraints were
            // rewritten, so the constraints captured in bindView are re-applied.
            holder.originalConstraintSet.applyTo(holder.cardContainerConstraintLayout)
            holder.campaignTitle.gravity = holder.defaultTitleGravity
            holder.campaignSubTitle.gravity = holder.defaultSubTitleGravity
            // Only the flex direction is reset here, while the LTR path calls setLTR(true) on the
            // same view.
            holder.campaignProgressView.flexDirection = FlexDirection.ROW
        }
    }

    /**
     * The two views are mutually exclusive by progress state. A DEFAULT-state CAMPAIGN with
     * more-info text shows that text and no progress, while a non-DEFAULT state hides the
     * more-info line and may show progress.
     */
    private fun setuCampaignProgressAndMoreInfoViews(campaign: Campaign, holder: CampaignsCardViewHolder) {

        val text = campaign.text?.moreInfoText

        // set more info view
        if (campaign.progressState == CampaignProgressState.DEFAULT && (campaign.type == CampaignType.CAMPAIGN || campaign.type == CampaignType.VERTICAL || campaign.type == CampaignType.VERTICALCASHBACK) && (text?.text != null)) {
            holder.moreInfoView.visibility = View.VISIBLE
            holder.moreInfoView.text = text?.text
            // Uses the text's own color when present, otherwise the holder's default, so a color
            // from a recycled binding is overwritten.
            text?.hexColor?.let {
                holder.moreInfoView.setTextColor(it)
            } ?: holder.moreInfoView.setTextColor(holder.defaultTextColor)

        } else {
            holder.moreInfoView.visibility = View.GONE
        }

        // set campaign progress view
        val progress =
            campaign.progressData
                ?.takeIf {
                    campaign.progressState != CampaignProgressState.DEFAULT
                }
                ?.takeIf {
                    campaign.type != CampaignType.MERCHANT
                }
                ?.takeIf {
                    (campaign.progressData?.maxProgress ?: 0) > 0
                }

        if (progress != null) {
            holder.campaignProgressView.visibility = View.VISIBLE
            // The filter above already ensures maxProgress is positive, so the 0 fallback is not
            // reached here.
            holder.campaignProgressView.setData(progress.maxProgress ?: 0, progress.currentProgress)
        } else {
            holder.campaignProgressView.visibility = View.GONE
        }
    }

    /**
     * Sets both headers from campaign.text. A missing text blanks both lines and resets their
     * colors, so old strings do not remain on a reused card.
     */
    private fun setupTexts(campaign: Campaign, holder: CampaignsCardViewHolder) {
        campaign.text?.let { campaignText ->
            holder.campaignTitle.text = campaignText.topHeader.text
            holder.campaignSubTitle.text = campaignText.subHeader.text
            campaignText.topHeader.hexColor?.let { color ->
                holder.campaignTitle.setTextColor(color)
            } ?: run {
                holder.campaignTitle.setTextColor(holder.defaultTextColor)
            }
            campaignText.subHeader.hexColor?.let { color ->
                holder.campaignSubTitle.setTextColor(color)
            } ?: run {
                holder.campaignSubTitle.setTextColor(holder.defaultTextColor)
            }
        } ?: run {
            holder.campaignTitle.text = ""
            holder.campaignSubTitle.text = ""
            holder.campaignSubTitle.setTextColor(holder.defaultTextColor)
            holder.campaignTitle.setTextColor(holder.defaultTextColor)
        }
    }

    /**
     * Loads the card logo resized to the sponsor-logo height dimension. It runs for merchant
     * campaigns too, where that view is INVISIBLE.
     */
    private fun setupCampaignLogo(campaign: Campaign, holder: CampaignsCardViewHolder) {
        imageLoadingUtil?.displayAndResizeImage(campaign.cardLogoImageBucket?.medium(), holder.campaignSponsorLogo, holder.campaignSponsorLogo.context.dimen(R.dimen.campaign_card_sponsor_logo_height), 0)
    }

    /**
     * Requests the merchant thumbnail with the same placeholder as the background, then shows it
     * in place of the sponsor logo.
     */
    private fun showMerchantLogo(holder: CampaignsCardViewHolder, merchantCampaign: MerchantCampaign) {
        imageLoadingUtil?.displayImageCenterCrop(merchantCampaign.business.thumbnailBucket.small(), R.drawable.bg_nearby_placeholder, holder.merchantLogoImage)
        holder.merchantLogoImage.visibility = View.VISIBLE
        holder.campaignSponsorLogo.visibility = View.INVISIBLE
    }

    /**
     * CAMPAIGN and VERTICAL show the gift icon. Cashback and merchant types show a percentage
     * label only when the step's reward type is PERCENTAGE and an amount exists, e.g. rewardAmount
     * 5 shows "5%". Every other case hides the badge.
     */
    private fun setupRewardsBadge(holder: CampaignsCardViewHolder, campaign: Campaign) {

        when (campaign.type) {
            CampaignType.CAMPAIGN, CampaignType.VERTICAL -> {
                holder.rewardBadgeView.visibility = View.VISIBLE
                holder.giftImageOnBadgeView.visibility = View.VISIBLE
                holder.cashbackLabelOnBadgeView.visibility = View.INVISIBLE
            }
            CampaignType.CASHBACK,
            CampaignType.VERTICALCASHBACK,
            CampaignType.MERCHANT -> {

                val rewardType = campaign.rewardLogic?.step?.rewardType
                val rewardAmount = campaign.rewardLogic?.step?.rewardAmount

                if (rewardType != null && rewardType == RewardType.PERCENTAGE && rewardAmount != null) {
                    holder.rewardBadgeView.visibility = View.VISIBLE
                    holder.cashbackLabelOnBadgeView.visibility = View.VISIBLE
                    holder.cashbackLabelOnBadgeView.text = "$rewardAmount%"
                    holder.giftImageOnBadgeView.visibility = View.INVISIBLE
                } else {
                    hideRewardBadge(holder)
                }

            }
            else -> {
                hideRewardBadge(holder)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the badge still takes its space and the layout does not shift
     * between cards.
     */
    private fun hideRewardBadge(holder: CampaignsCardViewHolder) {
        holder.rewardBadgeView.visibility = View.INVISIBLE
        holder.cashbackLabelOnBadgeView.visibility = View.INVISIBLE
        holder.giftImageOnBadgeView.visibility = View.INVISIBLE
    }

    /**
     * Moves the text to the left side and the sponsor logo to the right.
     */
    private fun setAlignmentToLTR(holder: CampaignsCardViewHolder) {
        val constraintSet = ConstraintSet()

        // clear changes
        holder.originalConstraintSet.applyTo(holder.cardContainerConstraintLayout)

        constraintSet.clone(holder.cardContainerConstraintLayout)
        constraintSet.clear(holder.campaignProgressView.id, ConstraintSet.END)
        constraintSet.clear(holder.campaignTitle.id, ConstraintSet.END)
        constraintSet.clear(holder.campaignTitle.id, ConstraintSet.START)
        constraintSet.clear(holder.campaignSubTitle.id, ConstraintSet.END)
        constraintSet.clear(holder.campaignSubTitle.id, ConstraintSet.START)
        constraintSet.clear(holder.moreInfoView.id, ConstraintSet.END)
        constraintSet.clear(holder.campaignSponsorLogo.id, ConstraintSet.START)

        // Moves the guideline to 75% of the container width, so the title and subtitle span the
        // left three quarters.
        constraintSet.setGuidelinePercent(holder.guidelineFiftyPercent.id, .75f)

        // The views are now anchored on the opposite side, so the margin they had on one side is
        // reused on the other. When layoutParams are not MarginLayoutParams, no start constraint
        // is added.
        holder.moreInfoView.layoutParams?.let { param ->
            if (param is ViewGroup.MarginLayoutParams) {
                constraintSet.connect(
                    holder.moreInfoView.id,
                    ConstraintSet.START,
                    holder.cardContainerConstraintLayout.id,
                    ConstraintSet.START,
                    param.marginEnd
                )
            }
        }

        holder.campaignTitle.layoutParams?.let { param ->
            if (param is ViewGroup.MarginLayoutParams) {
                constraintSet.connect(
                    holder.campaignTitle.id,
                    ConstraintSet.START,
                    holder.cardContainerConstraintLayout.id,
                    ConstraintSet.START,
                    param.marginEnd
                )
            }
        }

        // The sponsor logo is pinned to the parent's end, using its start margin as the gap.
        holder.campaignSponsorLogo.layoutParams?.let { param ->
            if (param is ViewGroup.MarginLayoutParams) {
                constraintSet.connect(
                    holder.campaignSponsorLogo.id,
                    ConstraintSet.END,
                    holder.cardContainerConstraintLayout.id,
                    ConstraintSet.END,
                    param.marginStart
                )
            }
        }

        // Title and subtitle end at the guideline. Progress and subtitle align their start with
        // the title's start, so all three share one left edge.
        constraintSet.connect(holder.campaignTitle.id, ConstraintSet.END, holder.guidelineFiftyPercent.id, ConstraintSet.START, 0)
        constraintSet.connect(holder.campaignSubTitle.id, ConstraintSet.END, holder.guidelineFiftyPercent.id, ConstraintSet.START, 0)
        constraintSet.connect(holder.campaignProgressView.id, ConstraintSet.START, holder.campaignTitle.id, ConstraintSet.START, 0)
        constraintSet.connect(holder.campaignSubTitle.id, ConstraintSet.START, holder.campaignTitle.id, ConstraintSet.START, 0)

        constraintSet.applyTo(holder.cardContainerConstraintLayout)

        // Overrides the layout gravities; the non-LTR path in bind restores the defaults captured
        // in bindView.
        holder.campaignTitle.gravity = Gravity.BOTTOM or Gravity.LEFT
        holder.campaignSubTitle.gravity = Gravity.TOP or Gravity.LEFT

        holder.campaignProgressView.setLTR(true)
    }

    /**
     * Holds the views of one inflated card. All lateinit fields are set in bindView, so they must
     * not be read before Epoxy calls it.
     */
    inner class CampaignsCardViewHolder : EpoxyHolder(){
        lateinit var imageBackground: ImageView
        lateinit var campaignProgressView: CampaignProgressPunchView
        lateinit var campaignTitle: TextView
        lateinit var campaignSubTitle: TextView
        lateinit var btnCampaign: Button
        lateinit var moreInfoView: TextView
        lateinit var campaignSponsorLogo: ImageView
        lateinit var merchantLogoImage: ImageView
        lateinit var cardContainerConstraintLayout: ConstraintLayout
        lateinit var guidelineFiftyPercent: Guideline
        lateinit var rewardBadgeView: View
        lateinit var cashbackLabelOnBadgeView: TextView
        lateinit var giftImageOnBadgeView: ImageView
        /**
         * Color applied whenever a campaign text has no hexColor of its own.
         */
        var defaultTextColor = 0
        /**
         * Gravities read from the inflated layout, restored for non-LTR campaigns after an LTR
         * binding changed them.
         */
        var defaultTitleGravity = 0
        var defaultSubTitleGravity = 0
        /**
         * Baseline constraints for the card. Both alignment paths in bind re-apply it before any
         * change.
         */
        lateinit var originalConstraintSet: ConstraintSet

        override fun bindView(rootView: View) {
            cardContainerConstraintLayout = rootView.findViewById(R.id.cardContainerConstraintLayout)
            // Cloned right after the layout is found and before any bind, so it reflects the
            // constraints as inflated.
            originalConstraintSet = ConstraintSet().apply {
                clone(cardContainerConstraintLayout)
            }
            imageBackground = rootView.findViewById(R.id.imageBackground)
            campaignProgressView = rootView.findViewById(R.id.campaignProgressView)
            campaignSubTitle = rootView.findViewById(R.id.campaignSubtitle)
            campaignTitle = rootView.findViewById(R.id.campaignTitle)
            btnCampaign = rootView.findViewById(R.id.btnCampaign)
            moreInfoView = rootView.findViewById(R.id.moreInfoView)
            campaignSponsorLogo = rootView.findViewById(R.id.campaignSponsorLogo)
            guidelineFiftyPercent = rootView.findViewById(R.id.guidelineFiftyPercent)
            rewardBadgeView = rootView.findViewById<ConstraintLayout>(R.id.rewardBadgeView)
            cashbackLabelOnBadgeView = rootView.findViewById(R.id.cashbackLabelInRewardBadge)
            giftImageOnBadgeView = rootView.findViewById(R.id.giftImageInRewardBadge)
            merchantLogoImage = rootView.findViewById<RoundedImageView>(R.id.merchantLogoImage)
            // Resolved once per holder from resources, so it follows the current theme's color
            // resource.
            defaultTextColor = ContextCompat.getColor(rootView.context, R.color.light_navy_56)
            defaultTitleGravity = campaignTitle.gravity
            defaultSubTitleGravity = campaignSubTitle.gravity
        }
    }
}
