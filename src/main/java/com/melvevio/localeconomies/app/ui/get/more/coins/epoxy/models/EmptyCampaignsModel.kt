/*
 * Declares an Epoxy model for the empty campaigns layout. EmptyCampaignsModel_ extends it with
 * chained setters, equality and listener handling.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R

@EpoxyModelClass(layout = R.layout.get_more_coins_empty_state_layout)
abstract class EmptyCampaignsModel : EpoxyModelWithHolder<EmptyCampaignsModel.Holder>() {
  /**
   * Marked as an Epoxy attribute, so EmptyCampaignsModel_ gets a chained setter for it and counts
   * it in equals and hashCode.
   */
  @EpoxyAttribute
  var transactionsTextTitle: String? = null

  override fun bind(holder: Holder) {

  }

  class Holder : EpoxyHolder() {
    override fun bindView(itemView: View) {

    }
  }

}
