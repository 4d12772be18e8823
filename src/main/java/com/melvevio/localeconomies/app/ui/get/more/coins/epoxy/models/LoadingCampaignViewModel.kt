/*
 * A row model with no attributes whose holder looks up no views, so binding leaves its layout
 * untouched.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class LoadingCampaignViewModel : EpoxyModelWithHolder<LoadingCampaignViewModel.Holder>() {

  class Holder : EpoxyHolder() {
    override fun bindView(itemView: View) {}
  }
}
