/*
 * Fills a campaign card view from a Campaign model and, for left-to-right campaigns, re-anchors
 * its constraint layout. The public entry, initViews, does its work in this order: it loads the
 * background and sponsor logo images, applies the left-to-right layout through setAlignmentToLTR
 * when needed, and sets the title and subtitle texts and colors. It then decides whether the
 * more-info label and the progress view are shown, based on the campaign's type and progress
 * state. Every step works on child views looked up by id inside the passed card view, so that view
 * is expected to hold each id used here.
 */
package com.melvevio.localeconomies.app.common.utils.campaign

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.views.CampaignProgressPunchView
import com.ixsafen.android.sdk.capture.utils.dimen
import kotlin.jvm.JvmStatic

class ColuCard {

    companion object {

        @JvmStatic
        fun initViews(cardView: View, campaign: Campaign, imageLoadingUtil: ImageLoadingUtil?) {

            // When imageLoadingUtil is null, both image loads are skipped and the image views keep
            // what they already show; bg_nearby_placeholder is handed to the loader as the
            // background's placeholder.
            imageLoadingUtil?.displayImageCenterCrop(campaign.cardImageBucket?.medium(), R.drawable.bg_nearby_placeholder, cardView.findViewById(R.id.imageBackground))
            // The logo size comes from the campaign_card_sponsor_logo_height dimension, resolved
            // through the logo view's own context.
            imageLoadingUtil?.displayAndResizeImage(campaign.cardLogoImageBucket?.medium(), cardView.findViewById(R.id.campaignSponsorLogo), cardView.findViewById<ImageView>(R.id.campaignSponsorLogo).context.dimen(R.dimen.campaign_card_sponsor_logo_height), 0)

            // For campaigns that are not LTR, the layout keeps the constraints it already has.
            if (campaign.isLTR) {
                setAlignmentToLTR(cardView)
            }

            // If campaign.text is null, the title and subtitle keep their current text. Each color
            // is applied only when its hexColor is non-null, so a null color leaves the text's
            // current color.
            campaign.text?.let {
                cardView.findViewById<TextView>(R.id.campaignTitle).text = it.topHeader.text
                cardView.findViewById<TextView>(R.id.campaignSubtitle).text = it.subHeader.text
                it.topHeader.hexColor?.let {
                    color ->
                    cardView.findViewById<TextView>(R.id.campaignTitle).setTextColor(color)
                }
                it.subHeader.hexColor?.let {
                    color ->
                    cardView.findViewById<TextView>(R.id.campaignSubtitle).setTextColor(color)
                }
            }

            val moreInfoText = campaign.text?.moreInfoText
            // All three conditions must hold: the state is DEFAULT, the type is CAMPAIGN, VERTICAL
            // or VERTICALCASHBACK, and moreInfoText has non-null text. For example, a CASHBACK
            // campaign in DEFAULT state that has more-info text still gets a hidden label.
            if (campaign.progressState == CampaignProgressState.DEFAULT && (campaign.type == CampaignType.CAMPAIGN || campaign.type == CampaignType.VERTICAL || campaign.type == CampaignType.VERTICALCASHBACK) && moreInfoText?.text != null) {
                cardView.findViewById<TextView>(R.id.moreInfoView).visibility = View.VISIBLE
                cardView.findViewById<TextView>(R.id.moreInfoView).text = moreInfoText.text
                moreInfoText.hexColor?.let {
                    cardView.findViewById<TextView>(R.id.moreInfoView).setTextColor(it)
                }
            } else {
                // The label is set to GONE explicitly in every other case, so it does not keep an
                // earlier VISIBLE state.
                cardView.findViewById<TextView>(R.id.moreInfoView).visibility = View.GONE
            }

            when (campaign.type) {
                CampaignType.CASHBACK, CampaignType.VERTICALCASHBACK -> {
                    // For the cashback types, the progress view is hidden only when the state is
                    // OPTED_IN; in any other state its visibility is left as it is.
                    if (campaign.progressState == CampaignProgressState.OPTED_IN) {
                        cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).visibility = View.GONE
                    }
                }
                else -> {
                    // takeIf returns progressData only when the state is not DEFAULT, so a DEFAULT
                    // campaign hides the progress view even when it has data.
                    val progress = campaign.progressData?.takeIf {
                        campaign.progressState != CampaignProgressState.DEFAULT
                    }

                    if (progress != null) {
                        cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).visibility = View.VISIBLE
                        // A null maxProgress is passed as 0.
                        cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).setData(progress.maxProgress ?: 0, progress.currentProgress)
                    } else {
                        cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).visibility = View.GONE
                    }
                }
            }
        }

        // Re-anchors the card's texts, logo and progress view for a left-to-right layout.
        @JvmStatic
        private fun setAlignmentToLTR(cardView: View) {

            val set = ConstraintSet()
            // Cloning copies the container's current constraints, so only the anchors cleared and
            // reconnected below change; applyTo writes the result back.
            set.clone(cardView.findViewById<ConstraintLayout>(R.id.cardContainerConstraintLayout))
            // The old horizontal anchors are cleared first so the new connections below replace
            // them rather than combining with them.
            set.clear(cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).id, ConstraintSet.END)
            set.clear(cardView.findViewById<TextView>(R.id.campaignTitle).id, ConstraintSet.END)
            set.clear(cardView.findViewById<TextView>(R.id.campaignTitle).id, ConstraintSet.START)
            set.clear(cardView.findViewById<TextView>(R.id.campaignSubtitle).id, ConstraintSet.END)
            set.clear(cardView.findViewById<TextView>(R.id.campaignSubtitle).id, ConstraintSet.START)
            set.clear(cardView.findViewById<ImageView>(R.id.campaignSponsorLogo).id, ConstraintSet.START)
            // Moving the guideline to 0.75 lets the title and subtitle, whose ends are tied to it,
            // span the left three quarters of the card.
            set.setGuidelinePercent(cardView.findViewById<Guideline>(R.id.guidelineFiftyPercent).id, 0.75f)

            val moreInfoParams = cardView.findViewById<TextView>(R.id.moreInfoView).layoutParams
            if (moreInfoParams != null && moreInfoParams is ViewGroup.MarginLayoutParams) {
                // The label's end margin is reused as its start margin, which mirrors the spacing.
                // For example, a 16px marginEnd becomes 16px from the container's start.
                set.connect(cardView.findViewById<TextView>(R.id.moreInfoView).id, ConstraintSet.START, cardView.findViewById<ConstraintLayout>(R.id.cardContainerConstraintLayout).id, ConstraintSet.START, moreInfoParams.marginEnd)
            }

            val campaignTitleParams = cardView.findViewById<TextView>(R.id.campaignTitle).layoutParams
            if (campaignTitleParams != null && campaignTitleParams is ViewGroup.MarginLayoutParams) {
                set.connect(cardView.findViewById<TextView>(R.id.campaignTitle).id, ConstraintSet.START, cardView.findViewById<ConstraintLayout>(R.id.cardContainerConstraintLayout).id, ConstraintSet.START, campaignTitleParams.marginEnd)
            }

            val campaignSponsorLogoParams = cardView.findViewById<ImageView>(R.id.campaignSponsorLogo).layoutParams
            if (campaignSponsorLogoParams != null && campaignSponsorLogoParams is ViewGroup.MarginLayoutParams) {
                // The logo's start margin becomes its end margin against the container's end.
                set.connect(cardView.findViewById<ImageView>(R.id.campaignSponsorLogo).id, ConstraintSet.END, cardView.findViewById<ConstraintLayout>(R.id.cardContainerConstraintLayout).id, ConstraintSet.END, campaignSponsorLogoParams.marginStart)
            }

            set.connect(cardView.findViewById<TextView>(R.id.campaignTitle).id, ConstraintSet.END, cardView.findViewById<Guideline>(R.id.guidelineFiftyPercent).id, ConstraintSet.START, 0)
            set.connect(cardView.findViewById<TextView>(R.id.campaignSubtitle).id, ConstraintSet.END, cardView.findViewById<Guideline>(R.id.guidelineFiftyPercent).id, ConstraintSet.START, 0)
            // The progress view and the subtitle start at the title's start, so all three share
            // one left edge.
            set.connect(cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).id, ConstraintSet.START, cardView.findViewById<TextView>(R.id.campaignTitle).id, ConstraintSet.START, 0)
            set.connect(cardView.findViewById<TextView>(R.id.campaignSubtitle).id, ConstraintSet.START, cardView.findViewById<TextView>(R.id.campaignTitle).id, ConstraintSet.START, 0)
            set.applyTo(cardView.findViewById(R.id.cardContainerConstraintLayout))
            // Gravity is set after applyTo because ConstraintSet does not carry text gravity.
            cardView.findViewById<TextView>(R.id.campaignTitle).gravity = Gravity.LEFT or Gravity.BOTTOM
            cardView.findViewById<TextView>(R.id.campaignSubtitle).gravity = Gravity.LEFT or Gravity.TOP
            cardView.findViewById<CampaignProgressPunchView>(R.id.campaignProgressView).setLTR(true)
        }
    }
}
