/*
 * Epoxy model for the campaigns error layout; it wires the retry button to a callback supplied by
 * the caller.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R

@EpoxyModelClass(layout = R.layout.get_more_coins_error_state_layout)
abstract class ErrorGetCoinCampaignsViewModel : EpoxyModelWithHolder<ErrorGetCoinCampaignsViewModel.Holder>() {

  @EpoxyAttribute
  var onBtnRetryClickListener: (() -> Unit)? = null

  override fun bind(view: Holder) {
    super.bind(view)
    // The callback is read when the button is clicked, not when the view is bound. If the callback
    // is null, the click does nothing.
    view.btnRetry.setOnClickListener {
      onBtnRetryClickListener?.invoke()
    }
  }

  class Holder : EpoxyHolder() {
    /**
     * Assigned in bindView, which Epoxy runs when it creates the holder, before bind reads it.
     */
    lateinit var btnRetry: Button
    override fun bindView(itemView: View) {
      btnRetry = itemView.findViewById(R.id.btnRetry)
    }
  }

}
