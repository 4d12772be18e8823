/*
 * Binds a campaign row with a thumbnail, title, message and one action button. The holder looks up
 * the five views once per itemView. bind then fills them from data, loads the thumbnail through
 * imageLoadingUtil and attaches onClickListener to the button.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

abstract class MultiChoiceActionableCampaignViewModel : EpoxyModelWithHolder<MultiChoiceActionableCampaignViewModel.Holder>() {

  companion object {
    /**
     * Index of the button child inside buttonsSwitcher.
     */
    const val BUTTON = 0
  }

  @EpoxyAttribute var data: GetMoreCoinsCampaign? = null
  @EpoxyAttribute lateinit var imageLoadingUtil: ImageLoadingUtil
  @EpoxyAttribute var onClickListener: View.OnClickListener? = null

  /**
   * When data is null nothing is written, so a recycled view keeps what it last showed; when data
   * is set, imageLoadingUtil must already be assigned or reading the lateinit property throws.
   */
  override fun bind(view: Holder) {
    super.bind(view)
    val campaign = data
    campaign?.let {
      imageLoadingUtil.displayImageCenterInside(campaign.thumbnailBucket?.thumbnail(),
          view.image)
      view.title.text = campaign.title
      view.message.text = campaign.message

      // Set proper view in switcher
      view.viewSwitcher.displayedChild = BUTTON
      view.button.text = campaign.btnText

      // A null listener clears the button's earlier listener.
      view.button.setOnClickListener(onClickListener)
    }
  }

  class Holder : EpoxyHolder() {
    lateinit var button: Button
    lateinit var image: ImageView
    lateinit var message: TextView
    lateinit var title: TextView
    lateinit var viewSwitcher: ViewSwitcher
    /**
     * Must run before bind reads these lateinit fields.
     */
    override fun bindView(itemView: View) {
      image = itemView.findViewById(R.id.thumbnail)
      title = itemView.findViewById(R.id.title)
      message = itemView.findViewById(R.id.message)
      viewSwitcher = itemView.findViewById(R.id.buttonsSwitcher)
      button = itemView.findViewById(R.id.actionButton)
    }
  }
}
