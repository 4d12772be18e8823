/*
 * Defines a separator list item that binds no data. Its holder looks up no views, so only the
 * layout drawn by the generated subclass appears.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class GetMoreCoinsSeparatorViewModel : EpoxyModelWithHolder< GetMoreCoinsSeparatorViewModel.Holder >() {

    // The separator has no data to bind.
    override fun bind(holder: Holder) {}

    /**
     * Finds no views, since bind never touches the holder.
     */
    class Holder: EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }
}
