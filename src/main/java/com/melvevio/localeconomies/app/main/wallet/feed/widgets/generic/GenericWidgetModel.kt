/*
 * Shows a generic wallet widget as an uppercased header above a horizontally scrolling pager whose
 * items come from an adapter built from the widget data, image loader and callbacks. The holder
 * looks up the pager, header, icon and title views once when its view is attached and sets a fixed
 * icon. Bind then fills the title and installs a new layout manager and adapter each time a widget
 * is set.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.GenericWidget
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.wallet.feed.ColuRecyclerViewPager
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

@EpoxyModelClass
abstract class GenericWidgetModel : EpoxyModelWithHolder<GenericWidgetModel.GenericHolder>() {

  @EpoxyAttribute
  var imageLoadingUtil: ImageLoadingUtil? = null
  @EpoxyAttribute
  var genericWidget: GenericWidget? = null
  @EpoxyAttribute
  var listener: WalletWidgetsCallbacks? = null

  override fun bind(holder: GenericHolder) {
    super.bind(holder)

    val currGenericWidget = genericWidget
    // A null widget skips all view setup.
    if (currGenericWidget != null) {
      val context = holder.mHeaderView.context

      val title = currGenericWidget.getHeaderText().toUpperCase()
      holder.setHeaderText(title)

      // Create an adapter for the RecyclerViewPager
      val mAdapter = GenericPagerAdapter(imageLoadingUtil, genericWidget, listener)
      val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      holder.mRecyclerViewPager.layoutManager = mLayoutManager
      holder.mRecyclerViewPager.setHasFixedSize(true)
      holder.mRecyclerViewPager.adapter = mAdapter
    }
  }

  inner class GenericHolder : EpoxyHolder() {
    lateinit var mHeaderView: View
    lateinit var mRecyclerViewPager: ColuRecyclerViewPager
    lateinit var mHeaderIconView: ImageView
    lateinit var mHeaderTitleTextView: TextView

    override fun bindView(itemView: View) {
      mRecyclerViewPager = itemView.findViewById<View>(R.id.widget_generic_viewpager) as ColuRecyclerViewPager
      mHeaderView = itemView.findViewById(R.id.widget_generic_header)
      // Icon and title are searched inside the header view, so the header must be found first.
      mHeaderIconView = mHeaderView.findViewById<View>(R.id.widget_header_icon) as ImageView
      mHeaderTitleTextView = mHeaderView.findViewById<View>(R.id.widget_header_title) as TextView
      mHeaderIconView.setImageResource(R.drawable.generic_icon)
    }

    fun setHeaderText(text: String) {
      mHeaderTitleTextView.text = text
    }
  }
}
