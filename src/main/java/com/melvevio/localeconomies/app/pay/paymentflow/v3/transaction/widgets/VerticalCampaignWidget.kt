/*
 * VerticalCampaignWidget is an Epoxy model that binds one campaign card: background image, title
 * text and colour, punch-card progress and a left-to-right variant of the title's constraints. It
 * then slides and fades the card into view after an optional delay. Holders are recycled, so the
 * holder snapshots the layout's original ConstraintSet and the title's default colours in
 * bindView. Each bind restores those snapshots before applying its own item's changes, so no state
 * leaks from the previous item.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.views.CampaignProgressPunchView
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.VerticalCampaignViewModel

@EpoxyModelClass
abstract class VerticalCampaignWidget : EpoxyModelWithHolder<VerticalCampaignWidget.VerticalCampaignWidgetHolder>() {

    @EpoxyAttribute var campaignViewModel: VerticalCampaignViewModel? = null
    @EpoxyAttribute var animationDelay: Long? = null
    @EpoxyAttribute var imageLoadingUtil: ImageLoadingUtil? = null
    @EpoxyAttribute var clickListener: ((VerticalCampaignViewModel) -> Unit)? = null

    override fun bind(holder: VerticalCampaignWidgetHolder) {
        super.bind(holder)
        // When campaignViewModel is null the whole bind is skipped, and the holder's views are
        // left as they were.
        campaignViewModel?.let { campaignViewModel ->
            holder.mainLayout.visibility = View.INVISIBLE
            holder.mainLayout.alpha = 0f
            holder.mainLayout.translationY = 150f

            // The click handler captures this bind's view model and reads clickListener only at
            // click time. If the listener is null, the click does nothing.
            holder.mainLayout.setOnClickListener {
                clickListener?.invoke(campaignViewModel)
            }

            imageLoadingUtil?.displayImageCenterCrop(
                campaignViewModel.imageUrl.medium(),
                R.drawable.bg_nearby_placeholder,
                holder.backgroundImageView
            )
            holder.titleTextView.text = campaignViewModel.text.text
            // Text color starts from the default and is overridden when hexColor is non-null.
            holder.titleTextView.setTextColor(holder.defaultTitleTextColors)
            campaignViewModel.text.getHexColor()?.let {
                holder.titleTextView.setTextColor(it)
            }

            // maxProgress is passed first and currentProgress second, which is the order setData
            // expects here.
            holder.punchCardView.setData(campaignViewModel.maxProgress, campaignViewModel.currentProgress)
            holder.punchCardView.setLTR(campaignViewModel.isLTR)

            // The non-LTR branch restores the original constraints, because a recycled holder may
            // still carry the LTR constraints from an earlier item.
            if (campaignViewModel.isLTR) {
                setLTR(holder)
            } else {
                holder.originalConstraintSet.applyTo(holder.layout)
            }

            // The card becomes visible only when the animation starts, after the delay; a null
            // delay counts as 0. For example, animationDelay 200 keeps the card hidden for 200 ms,
            // then animates for 600 ms, finishing at 800 ms.
            AdditiveAnimator()
                .addStartAction(
                    Runnable {
                        holder.mainLayout.visibility = View.VISIBLE
                    }
                )
                .target(holder.mainLayout)
                .translationY(0f)
                .alpha(1f)
                .setStartDelay(animationDelay ?: 0L)
                .setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * The original set is applied first, so the clear and connect calls below always act on the
     * baseline and not on a previous LTR state.
     */
    private fun setLTR(holder: VerticalCampaignWidgetHolder) {
        val set = ConstraintSet()
        holder.originalConstraintSet.applyTo(holder.layout)
        set.clone(holder.layout)
        // The title's END constraint is removed and its START is pinned to the parent's START,
        // reusing marginEnd as the start margin. If the layout params are not MarginLayoutParams,
        // only END is cleared.
        set.clear(holder.titleTextView.id, ConstraintSet.END)
        (holder.titleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            set.connect(holder.titleTextView.id, ConstraintSet.START, holder.layout.id, ConstraintSet.START, layoutParams.marginEnd)
        }
        set.applyTo(holder.layout)
    }

    /**
     * The holder looks up its views once per item view and keeps the baseline state that bind
     * restores.
     */
    class VerticalCampaignWidgetHolder : EpoxyHolder() {
        lateinit var mainLayout: View
        lateinit var layout: ConstraintLayout
        lateinit var originalConstraintSet: ConstraintSet
        lateinit var backgroundImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var defaultTitleTextColors: ColorStateList
        lateinit var punchCardView: CampaignProgressPunchView

        override fun bindView(itemView: View) {
            mainLayout = itemView.findViewById<CardView>(R.id.transaction_vertical_campaign_widget_main_layout)
            layout = itemView.findViewById(R.id.transaction_vertical_campaign)
            // This snapshot is taken before any bind changes the constraints, so it keeps the
            // layout exactly as inflated.
            originalConstraintSet = ConstraintSet().apply { clone(layout) }
            backgroundImageView = itemView.findViewById(R.id.transaction_vertical_campaign_background)
            titleTextView = itemView.findViewById(R.id.transaction_vertical_campaign_text)
            // The inflated title colours are captured here, so bind can undo a hex colour set for
            // an earlier item.
            defaultTitleTextColors = titleTextView.textColors
            punchCardView = itemView.findViewById(R.id.transaction_vertical_campaign_punch_card)
        }
    }
}
