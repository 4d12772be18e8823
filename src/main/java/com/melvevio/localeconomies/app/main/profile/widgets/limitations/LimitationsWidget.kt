/*
 * Shows a collapsible section listing a business's reward limitations in a RecyclerView inside an
 * ExpandableLayout. The holder wires the header tap once in bindView, rotating the arrow and
 * toggling the expandable area, so the open or closed state lives in the views rather than in the
 * model. bind then sets the title and gives the list a vertical LinearLayoutManager. It also sets
 * a new LimitationsWidgetAdapter built from the cashback rewards followed by the other rewards.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.limitations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.main.merchantprofile.RewardsData
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel
import net.cachapa.expandablelayout.ExpandableLayout

class LimitationsWidget(
    private val limitationsData: RewardsData,
    private val appLanguage: AppLanguage
) : WidgetModel<LimitationsWidget.Companion.LimitationsWidgetHolder>() {

    companion object {
        class LimitationsWidgetHolder : EpoxyHolder() {
            lateinit var header: View
            lateinit var titleTextView: TextView
            private lateinit var arrowImageView: ImageView
            private lateinit var expandableView: ExpandableLayout
            lateinit var limitationsRecyclerView: RecyclerView

            override fun bindView(itemView: View) {
                this.header =
                    itemView.findViewById<ConstraintLayout>(R.id.limitationsWidgetHeaderContainer)
                titleTextView = itemView.findViewById(R.id.limitationsWidgetTitle)

                arrowImageView = itemView.findViewById(R.id.limitationsWidgetArrow)
                expandableView =
                    itemView.findViewById(R.id.limitationWidgetExpandableView)
                limitationsRecyclerView =
                    itemView.findViewById(R.id.limitationsWidgetRecyclerView)

                // isExpanded is read before toggle, so the arrow aims at the state being entered:
                // an expanded section turns back to 0 degrees, and a collapsed one turns to 180.
                header.setOnClickListener {
                    val arrowRotation = if (expandableView.isExpanded) {
                        0f
                    } else {
                        180f
                    }

                    // The animation takes the layout's own duration, so the arrow turn stays in
                    // step with the expand or collapse.
                    arrowImageView
                        .animate()
                        .rotation(arrowRotation)
                        .setDuration(expandableView.duration)
                        .start()

                    expandableView.toggle()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.widget_business_profile_limitations
    }

    /**
     * A new layout manager and adapter are created on every bind, replacing whatever a recycled
     * holder had before.
     */
    override fun bind(holder: LimitationsWidgetHolder) {
        super.bind(holder)

        holder.titleTextView.text =
            holder.titleTextView.context.getString(R.string.business_profile_rewards_widget_title)

        val layoutManager = LinearLayoutManager(
            holder.limitationsRecyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        (holder.limitationsRecyclerView.itemAnimator)?.apply {
            // Zero add and change durations make rows appear and update with no item animation;
            // the safe call skips this when the list has no item animator.
            addDuration = 0L
            changeDuration = 0L
        }

        holder.limitationsRecyclerView.layoutManager = layoutManager

        // Cashback rewards come first, then the other rewards; with two cashback rewards and one
        // other reward, the adapter gets three rows and the other reward sits at position 2.
        val combineLimitations =
            limitationsData.cashbackRewards.plus(limitationsData.otherRewards)

        val adapter = LimitationsWidgetAdapter(
            combineLimitations
        )


        holder.limitationsRecyclerView.adapter = adapter
    }

    override fun createNewHolder(): LimitationsWidgetHolder {
        return LimitationsWidgetHolder()
    }
}
