/*
 * Renders a horizontally paged promotions widget in an Epoxy list, choosing between a loading, an
 * empty and a content state from promotionsData each time the model binds. bind hands off to
 * showLoading when there is no data and to buildWidget otherwise. buildWidget toggles view
 * visibility, installs a fresh layout manager and PromotionsPagerAdapter, and wires a scroll
 * listener that fades the side arrows at the ends. The holder looks up its views once in bindView
 * and keeps the last scroll listener, so repeated binds on a recycled holder replace it instead of
 * stacking new ones.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.wallet.feed.ColuRecyclerViewPager
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

@EpoxyModelClass(layout = R.layout.widget_promotions)
abstract class PromotionsWidgetModel : EpoxyModelWithHolder<PromotionsWidgetModel.PromotionsWidgetHolder>() {

    /**
     * Passed straight to each new PromotionsPagerAdapter and not used anywhere else in this class.
     */
    @EpoxyAttribute
    var imageLoadingUtil: ImageLoadingUtil? = null

    @EpoxyAttribute
    var listener: WalletWidgetsCallbacks? = null

    /**
     * Null means the data hasn't arrived, which bind renders as the loading state.
     */
    @EpoxyAttribute
    var promotionsData: PromotionsData? = null

    override fun bind(holder: PromotionsWidgetHolder) {
        super.bind(holder)

        // Null data goes to showLoading; any non-null value, even one with an empty list, goes
        // through buildWidget.
        promotionsData?.let {
            buildWidget(it, holder)
        } ?: run {
            showLoading(holder)
        }
    }

    private fun showLoading(holder: PromotionsWidgetHolder) {
        holder.run {
            mLoadingView.visibility = View.VISIBLE
            mRecyclerViewPager.visibility = View.GONE
            mHeaderView.visibility = View.GONE
        }
    }

    private fun buildWidget(promotionsData: PromotionsData, holder: PromotionsWidgetHolder) {
        holder.run {
            val context = mPromotionsTitle.context

            // An empty list shows the empty state.
            if (promotionsData.promotions.isEmpty()) {
                mLoadingView.visibility = View.GONE
                mEmptyStateView.visibility = View.VISIBLE
                mRecyclerViewPager.visibility = View.GONE
                mHeaderView.visibility = View.GONE
            } else if (promotionsData.isValid) {
                mLoadingView.visibility = View.GONE
                mEmptyStateView.visibility = View.GONE
                mRecyclerViewPager.visibility = View.VISIBLE
                mHeaderView.visibility = View.VISIBLE

                // A new layout manager and adapter are set on every bind, so a recycled holder
                // never keeps items from another model's list.
                val mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                mRecyclerViewPager.run {
                    layoutManager = mLayoutManager
                    setHasFixedSize(true)
                    adapter = PromotionsPagerAdapter(imageLoadingUtil, promotionsData.promotions, listener)
                }
            }

            // The pager starts at position 0, where there is no earlier page, and the scroll
            // listener below restores this arrow once scrolling settles elsewhere.
            mLeftArrowImage.alpha = 0f

            val mOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Arrows are recalculated only when scrolling stops. For example, with 3
                    // promotions, stopping at position 2 hides only the right arrow; with a single
                    // promotion, position 0 is both first and last, so both arrows are hidden.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && promotionsData.isValid) {
                        mLeftArrowImage.alpha = 1f
                        mRightArrowImage.alpha = 1f

                        val itemPosition = mRecyclerViewPager.currentPosition
                        if (itemPosition == 0) {
                            mLeftArrowImage.alpha = 0f
                        }
                        if (itemPosition == promotionsData.promotions.size - 1) {
                            mRightArrowImage.alpha = 0f
                        }
                    }
                }
            }
            // Without removing the stored listener, each bind on a reused holder would add another
            // listener that holds an older promotionsData.
            mScrollListener?.let { mRecyclerViewPager.removeOnScrollListener(it) }
            mScrollListener = mOnScrollListener
            mRecyclerViewPager.addOnScrollListener(mOnScrollListener)
        }
    }

    inner class PromotionsWidgetHolder : EpoxyHolder() {
        lateinit var mMainView: View

        lateinit var mPromotionsTitle: TextView
        lateinit var mRecyclerViewPager: ColuRecyclerViewPager
        lateinit var mLeftArrowImage: ImageView
        lateinit var mRightArrowImage: ImageView

        lateinit var mLoadingView: View
        lateinit var mEmptyStateView: View
        lateinit var mEmptyStateText: TextView

        lateinit var mHeaderView: View

        /**
         * Holds the listener added by the latest buildWidget so the next bind can remove it.
         */
        var mScrollListener: RecyclerView.OnScrollListener? = null

        override fun bindView(itemView: View) {
            mPromotionsTitle = itemView.findViewById(R.id.widget_promotions_title)
            mRecyclerViewPager = itemView.findViewById(R.id.widget_promotions_viewpager)
            mLeftArrowImage = itemView.findViewById(R.id.widget_promotions_image_arrow_left)
            mRightArrowImage = itemView.findViewById(R.id.widget_promotions_image_arrow_right)

            mLoadingView = itemView.findViewById(R.id.widget_promotions_loading)
            mEmptyStateView = itemView.findViewById(R.id.widget_promotions_empty_state)
            mEmptyStateText = itemView.findViewById(R.id.widget_promotions_empty_text)
            mMainView = itemView.findViewById(R.id.widget_promotions_main)
            mHeaderView = itemView.findViewById(R.id.widget_promotions_header)
        }
    }
}
