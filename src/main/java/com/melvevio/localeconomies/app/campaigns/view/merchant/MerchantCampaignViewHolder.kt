/*
 * Binds one merchant campaign page to its views: the header image, titles and reward badge, the
 * merchant's logo, name, limitation text and optional sponsors logo, and a join button that shows
 * a loader, an error, a normal state or a joined state. bind wires the close button first, then
 * the header, then the main view. The header and main view each look up their sub-model by key in
 * the page model's subViewModels map and skip the whole section when the entry is missing or has
 * another type. optedIn starts a two-step animation: the button fades out, then the first end
 * listener fades in the joined view and the second listener fixes its final state. Clicks go to
 * lambdas on the models, along with the page position.
 */
package com.melvevio.localeconomies.app.campaigns.view.merchant

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.logic.CampaignHeaderViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.logic.MerchantDetailsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.SubViewModel
import com.melvevio.localeconomies.app.campaigns.view.CampaignViewHolder
import com.melvevio.localeconomies.app.campaigns.view.EmptyAnimationListener
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import com.wang.avi.AVLoadingIndicatorView

class MerchantCampaignViewHolder(rootView: View) : CampaignViewHolder(rootView) {

    /**
     * Views are resolved once, when the holder is created, and reused for every bind. Any property
     * one bind changes stays in place until a later bind sets it again.
     */
    private val closeScreenButton = itemView.findViewById<ImageButton>(R.id.closeScreenButton)

    private val headerBackgroundImage = itemView.findViewById<ImageView>(R.id.headerImage)

    private val headerTitle = itemView.findViewById<TextView>(R.id.headerTextView)
    private val headerSubTitle = itemView.findViewById<TextView>(R.id.subHeaderTextView)
    private val headerRewardBadgeView = itemView.findViewById<ConstraintLayout>(R.id.rewardBadgeView)
    private val headerRewardCashbackPercentageTextView = itemView.findViewById<TextView>(R.id.cashbackLabelInRewardBadge)
    private val headerRewardGiftImage = itemView.findViewById<ImageView>(R.id.giftImageInRewardBadge)

    private val merchantLogo = itemView.findViewById<RoundedImageView>(R.id.merchantLogo)
    private val businessName = itemView.findViewById<TextView>(R.id.merchantNameTitle)
    private val campaignLimitationsText = itemView.findViewById<TextView>(R.id.merchantCampaignLimitationsText)
    private val campaignSponsorsLogoImage = itemView.findViewById<ImageView>(R.id.merchantCampaignSponsorsLogoImage)
    private val gotoBusinessProfileLink = itemView.findViewById<TextView>(R.id.gotoMerchantProfileTitle)
    private val joinToCampaignActionButtonLoadingIndicator = itemView.findViewById<AVLoadingIndicatorView>(R.id.actionButtonLoadingIndicator)
    private val joinToCampaignActionButton = itemView.findViewById<Button>(R.id.joinActionButton)
    private val joinedToCampaignView = itemView.findViewById<LinearLayout>(R.id.joinedToCampaignView)

    /**
     * Only the 200 ms fade-out of the button starts here. The switch to the joined view happens
     * when this animation ends, in joinedToCampaignActionButtonAnimationListener.
     */
    override fun optedIn(campaign: CampaignScreenPageViewModel) {
        joinToCampaignActionButton.animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .setListener(joinedToCampaignActionButtonAnimationListener)
            .start()
    }

    override fun bind(campaign: CampaignScreenPageViewModel, imageLoadingUtil: ImageLoadingUtil) {
        setupCloseButton(campaign)
        setupHeader(campaign, imageLoadingUtil)
        setupMainView(campaign, imageLoadingUtil)
    }

    /**
     * Nothing is cleared on recycle. Texts, colours, visibilities and click listeners from the
     * last bind stay until the next bind overwrites them.
     */
    override fun onRecycle() {
    }

    private fun setupMainView(campaign: CampaignScreenPageViewModel, imageLoadingUtil: ImageLoadingUtil) {
        (campaign.subViewModels[SubViewModel.CampaignMerchantDetailsViewModel]
                as? MerchantDetailsViewModel)?.let { model ->

            val businessImage = model.businessImage
            imageLoadingUtil.displayImageCenterCrop(businessImage?.small(), merchantLogo)
            businessName.text =  model.businessName
            campaignLimitationsText.text = model.businessCampaignLimitationsText

            val sponsorsLayoutParams = campaignSponsorsLogoImage
                .layoutParams
            val sponsorsImage = model.sponsorsImage
            sponsorsImage?.let {
                imageLoadingUtil.displayImageCenterCrop(it.large(), campaignSponsorsLogoImage)
                // Layout heights are in raw pixels, not dp. At a density of 3.0 this makes the
                // sponsors logo about 17 dp tall.
                sponsorsLayoutParams.height = 50
                // The params are assigned back so the view asks for a new layout with the changed
                // height.
                campaignSponsorsLogoImage.layoutParams = sponsorsLayoutParams
            } ?: run {
                // With no sponsors image, the view is collapsed to zero height instead of being
                // hidden through visibility.
                sponsorsLayoutParams.height = 0
                campaignSponsorsLogoImage.layoutParams = sponsorsLayoutParams
            }

            // The lambda captures this bind's model, so the position and account id are the ones
            // current when the row was bound.
            gotoBusinessProfileLink.setOnClickListener {
                model.buttonGoToBusinessAction.invoke(
                    model.position,
                    model.businessAccountId)
            }

            joinToCampaignActionButton.setOnClickListener {
                model.buttonClickAction.invoke(model.position)
            }

            // The joined state is shown at once, without animation. Alpha is reset to 1 because
            // the other branch leaves it at 0.
            if (model.shouldShowJoinedView) {
                joinedToCampaignView.alpha = 1f
                joinedToCampaignView.visibility = View.VISIBLE
                joinToCampaignActionButton.visibility = View.INVISIBLE
            } else {
                (campaign.subViewModels[SubViewModel.CampaignHeaderViewModel]
                        as? CampaignHeaderViewModel)?.actionButtonData?.let {
                    // The loader wins over the error. If showLoader and shouldDisplayError are
                    // both true, only the spinner shows and the button text is blank. If the
                    // header sub-model or its actionButtonData is missing, no visibility in this
                    // block changes.
                    if (it.showLoader) {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.VISIBLE
                        joinToCampaignActionButton.text = ""
                    } else if (it.shouldDisplayError) {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.INVISIBLE
                        val errorText = itemView.context.getString(R.string.oops_try_again_he)
                        val errorColor = ContextCompat.getColor(itemView.context, R.color.error)
                        joinToCampaignActionButton.text = errorText
                        // The error colour stays on the button after the loader branch runs,
                        // because that branch sets no colour. It is replaced only when the normal
                        // branch runs.
                        joinToCampaignActionButton.setTextColor(errorColor)
                    } else {
                        joinToCampaignActionButtonLoadingIndicator.visibility = View.INVISIBLE
                        joinToCampaignActionButton.text = itemView.context.getString(R.string.joinToCampaignTitle)
                        // The text colour comes from the hex colour in buttonText, with white as
                        // the fallback, so a colour left by the error branch does not carry over.
                        it
                            .buttonText
                            .getHexColor()?.let {
                                joinToCampaignActionButton.setTextColor(it)
                            } ?: run {
                            joinToCampaignActionButton.setTextColor(Color.WHITE)
                        }
                    }

                    // These are set after every branch, so a recycled holder that showed the
                    // joined view goes back to the button. The joined view's alpha of 0 is also
                    // the start point for the fade-in in optedIn.
                    joinToCampaignActionButton.visibility = View.VISIBLE
                    joinedToCampaignView.visibility = View.INVISIBLE
                    joinedToCampaignView.alpha = 0f
                }
            }
        }
    }

    private fun setupCloseButton(campaign: CampaignScreenPageViewModel) {
        val closeButton = campaign.closeButton
        // The position is read once at bind time and captured by the click listener.
        val position = closeButton.position
        closeScreenButton.setOnClickListener {
            closeButton.closeButtonClickAction.invoke(
                position
            )
        }
    }

    private fun setupHeader(campaign: CampaignScreenPageViewModel, imageLoadingUtil: ImageLoadingUtil) {
        (campaign.subViewModels[SubViewModel.CampaignHeaderViewModel]
                as? CampaignHeaderViewModel)?.let {
            val headerImage = it.headerImage
            imageLoadingUtil.displayImageCenterCrop(headerImage?.large(), headerBackgroundImage)
            headerTitle.text = it.topHeaderText.text
            // When no hex colour is given, the title keeps whatever colour it already had,
            // possibly one from an earlier bind.
            it.topHeaderText.getHexColor()?.let { textColor ->
                headerTitle.setTextColor(textColor)
            }
            headerSubTitle.text = it.subHeaderText.text
            it.subHeaderText.getHexColor()?.let { textColor ->
                headerSubTitle.setTextColor(textColor)
            }


            headerRewardBadgeView.visibility = View.VISIBLE


            // With a rewardAmount of 10, the label reads "10%" and the gift image is hidden. A
            // null amount hides the whole badge. When no percentage is wanted, the gift image
            // replaces the label.
            if (it.shouldShowPercentageSymbol) {
                headerRewardGiftImage.visibility = View.INVISIBLE
                it.rewardAmount?.let {
                    headerRewardCashbackPercentageTextView.text = "${it}%"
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

    /**
     * The later-declared joinedToCampaignViewAnimationListener is only read inside onAnimationEnd,
     * after construction. By then it is already initialised.
     */
    private val joinedToCampaignActionButtonAnimationListener : EmptyAnimationListener =
        object : EmptyAnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // INVISIBLE keeps the button's layout space, so the surrounding layout does not
                // shift when the joined view appears.
                joinToCampaignActionButton.alpha = 0f
                joinToCampaignActionButton.visibility = View.INVISIBLE

                // The joined view becomes visible at its current alpha. setupMainView's else
                // branch left that at 0, so the fade starts from transparent.
                joinedToCampaignView.visibility = View.VISIBLE
                joinedToCampaignView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(joinedToCampaignViewAnimationListener)
                    .start()
            }
        }

    private val joinedToCampaignViewAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The end values are set explicitly so the joined view is fully shown even if the
            // animation stops before reaching alpha 1.
            joinedToCampaignView.visibility = View.VISIBLE
            joinedToCampaignView.alpha = 1f
        }
    }
}
