/*
 * Renders one cashback campaign card as an Epoxy model. bind fills the views cached in
 * CashbackCampaignWidgetHolder from a CashbackCampaignViewModel, picks the layout direction, then
 * fades and slides the card in. bindView snapshots the constraint sets, the reward background and
 * the title colours once per holder. bind restores from those snapshots every time, because a
 * recycled view keeps whatever an earlier bind changed. setLTR builds its constraints on top of
 * the restored snapshot, so the same view can switch direction between binds.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.CashbackCampaignViewModel

/**
 * The caller sets these vars before binding. bind reads them only at bind time, so a change made
 * later shows up only on the next bind.
 */
abstract class CashbackCampaignWidget : EpoxyModelWithHolder<CashbackCampaignWidget.CashbackCampaignWidgetHolder>() {

    var clickListener: ((CashbackCampaignViewModel) -> Unit)? = null

    var cashbackCampaignViewModel: CashbackCampaignViewModel? = null

    var imageLoadingUtil: ImageLoadingUtil? = null

    /**
     * Delay in milliseconds before the entry animation starts. Null means no delay; for example,
     * 100 makes the card start appearing 100 ms after bind.
     */
    var animationDelay: Long? = null

    var rtlRewardLayoutBackground: Drawable? = null

    override fun bind(holder: CashbackCampaignWidgetHolder) {
        super.bind(holder)
        cashbackCampaignViewModel?.let { data ->

            holder.mainLayout.visibility = View.INVISIBLE
            // Puts the card back in its pre-animation state, transparent and 150 px below its
            // place. Without this, a recycled view could show the end state of an earlier
            // animation before this one starts.
            holder.mainLayout.alpha = 0f
            holder.mainLayout.translationY = 150f

            // The listener captures the model bound now, so a click reports this campaign and not
            // a later one.
            holder.mainLayout.setOnClickListener {
                clickListener?.invoke(data)
            }

            imageLoadingUtil?.displayImageCenterCrop(
                data.imageUrl.medium(),
                R.drawable.bg_nearby_placeholder,
                holder.backgroundImageView
            )
            holder.titleTextView.text = data.text.text
            // Restores the colours captured in bindView first, so a campaign without a hex colour
            // does not inherit the colour of the previously bound one.
            holder.titleTextView.setTextColor(holder.defaultTitleTextColors)
            data.text.getHexColor()?.let { holder.titleTextView.setTextColor(it) }
            // The percent sign is appended here; for example, cashback text "5" shows as "5%".
            holder.rewardTextView.text = data.cashbackText.text + "%"

            if (data.isLTR) {
                setLTR(holder)
            } else {
                // Returns the layout and the reward badge to their snapshots, undoing any setLTR
                // changes left on this recycled holder.
                holder.mainOriginalConstraintSet.applyTo(holder.layout)
                holder.rewardViewOriginalConstraintSet.applyTo(holder.rewardLayout)
                holder.rewardLayout.background = holder.rewardOriginalBackground
            }

            // The start action makes the card visible only when the animation begins, so it stays
            // invisible through the delay. It then takes 600 ms to reach its place at full
            // opacity.
            AdditiveAnimator()
                .addStartAction {
                    holder.mainLayout.visibility = View.VISIBLE
                }
                .target(holder.mainLayout)
                .translationY(0f)
                .alpha(1f)
                .setStartDelay(animationDelay ?: 0L)
                .setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    // Moves the reward badge to the start side and places the title text after it.
    private fun setLTR(holder: CashbackCampaignWidgetHolder) {
        val parentConstraintSet = ConstraintSet()
        // Resets the layout to its snapshot before cloning, so the edits below start from the
        // original constraints and not from those of an earlier bind.
        holder.mainOriginalConstraintSet.applyTo(holder.layout)
        parentConstraintSet.clone(holder.layout)

        // Removes the badge's end anchor and both of the title's horizontal anchors, so the
        // connections below are the only horizontal ones left.
        parentConstraintSet.clear(holder.rewardLayout.id, ConstraintSet.END)
        parentConstraintSet.clear(holder.titleTextView.id, ConstraintSet.START)
        parentConstraintSet.clear(holder.titleTextView.id, ConstraintSet.END)

        // When this is null, the badge keeps its current background.
        rtlRewardLayoutBackground?.let { holder.rewardLayout.background = it }

        parentConstraintSet.connect(
            holder.rewardLayout.id,
            ConstraintSet.START,
            holder.layout.id,
            ConstraintSet.START
        )
        // Limits the title's end to 75% of the layout's width.
        holder.campaignTextGuideLine.setGuidelinePercent(0.75f)
        val textViewLayoutParams = holder.titleTextView.layoutParams

        // The start connection and its margin are added only when the params carry margins;
        // otherwise the title gets no start constraint from this set.
        if (textViewLayoutParams is ViewGroup.MarginLayoutParams) {
            parentConstraintSet.connect(
                holder.titleTextView.id,
                ConstraintSet.START,
                holder.rewardLayout.id,
                ConstraintSet.END,
                textViewLayoutParams.marginEnd
            )
        }
        parentConstraintSet.connect(
            holder.titleTextView.id,
            ConstraintSet.END,
            holder.campaignTextGuideLine.id,
            ConstraintSet.START
        )

        // Repeats the reset-then-clone pattern inside the badge, putting the gift image at the
        // start with the reward text after it.
        val rewardViewConstraintSet = ConstraintSet()
        holder.rewardViewOriginalConstraintSet.applyTo(holder.rewardLayout)
        rewardViewConstraintSet.clone(holder.rewardLayout)
        rewardViewConstraintSet.clear(holder.rewardTextView.id, ConstraintSet.START)
        rewardViewConstraintSet.clear(holder.rewardGiftImageView.id, ConstraintSet.START)
        val giftImageViewLayoutParams = holder.rewardGiftImageView.layoutParams
        if (giftImageViewLayoutParams is ViewGroup.MarginLayoutParams) {
            rewardViewConstraintSet.connect(
                holder.rewardGiftImageView.id,
                ConstraintSet.START,
                holder.rewardLayout.id,
                ConstraintSet.START,
                giftImageViewLayoutParams.marginEnd
            )
        }
        rewardViewConstraintSet.connect(
            holder.rewardTextView.id,
            ConstraintSet.START,
            holder.rewardGiftImageView.id,
            ConstraintSet.END
        )

        // Both sets are applied only at the end, so the cleared intermediate state never reaches
        // the views.
        parentConstraintSet.applyTo(holder.layout)
        rewardViewConstraintSet.applyTo(holder.rewardLayout)
    }

    class CashbackCampaignWidgetHolder : EpoxyHolder() {

        lateinit var mainLayout: View
        lateinit var layout: ConstraintLayout
        lateinit var mainOriginalConstraintSet: ConstraintSet

        lateinit var backgroundImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var defaultTitleTextColors: ColorStateList

        lateinit var rewardLayout: ConstraintLayout
        lateinit var rewardViewOriginalConstraintSet: ConstraintSet
        var rewardOriginalBackground: Drawable? = null
        lateinit var rewardTextView: TextView
        lateinit var rewardGiftImageView: ImageView

        lateinit var campaignTextGuideLine: Guideline

        override fun bindView(itemView: View) {
            mainLayout = itemView.findViewById<CardView>(R.id.transaction_cashback_campaign_widget_main_layout)
            layout = itemView.findViewById(R.id.transaction_cashback_campaign)
            // Cloned from the freshly inflated layout, before any bind changes it. bind and setLTR
            // both restore from this snapshot.
            mainOriginalConstraintSet = ConstraintSet()
            mainOriginalConstraintSet.clone(layout)
            backgroundImageView = itemView.findViewById(R.id.transaction_cashback_campaign_background)
            titleTextView = itemView.findViewById(R.id.transaction_cashback_campaign_text)
            // Kept as a ColorStateList so that state-dependent colours survive the reset in bind.
            defaultTitleTextColors = titleTextView.textColors
            rewardLayout = itemView.findViewById(R.id.transaction_cashback_campaign_reward)
            rewardViewOriginalConstraintSet = ConstraintSet()
            rewardViewOriginalConstraintSet.clone(rewardLayout)
            // Can be null if the layout has no background; restoring it in bind then clears any
            // background setLTR assigned.
            rewardOriginalBackground = rewardLayout.background
            rewardTextView = itemView.findViewById(R.id.transaction_cashback_campaign_reward_text)
            rewardGiftImageView = itemView.findViewById(R.id.transaction_cashback_campaign_reward_image)
            campaignTextGuideLine = itemView.findViewById(R.id.transaction_cashback_campaign_reward_guide_line)
        }
    }
}
