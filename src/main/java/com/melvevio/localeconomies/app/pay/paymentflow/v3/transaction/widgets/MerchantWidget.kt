/*
 * An Epoxy model that shows a receiver's name, address and image in the payment transaction
 * layout. Its holder looks up the three views once, in bindView, and keeps them in lateinit
 * fields. bind then fills those views from businessViewModel and loads the image URL through
 * imageLoadingUtil. Both attributes are nullable, and each is used only when it has been set.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.BusinessViewModel

@EpoxyModelClass(layout = R.layout.widget_payment_transaction_receiver_info)
abstract class MerchantWidget : EpoxyModelWithHolder<MerchantWidget.MerchantWidgetViewHolder>() {

    @EpoxyAttribute
    var businessViewModel: BusinessViewModel? = null

    @EpoxyAttribute
    var imageLoadingUtil: ImageLoadingUtil? = null

    /**
     * If businessViewModel is null, none of the views are touched. If only imageLoadingUtil is
     * null, the two texts are set but no image is loaded.
     */
    override fun bind(holder: MerchantWidgetViewHolder) {
        super.bind(holder)
        businessViewModel?.let {
            holder.receiverName.text = it.receiverName
            holder.receiverAddress.text = it.receiverAddress
            imageLoadingUtil?.displayImageCenterInside(it.receiverImageUrl, holder.receiverImage)
        }
    }

    /**
     * The fields are lateinit, so bindView must have run before bind reads them.
     */
    class MerchantWidgetViewHolder : EpoxyHolder() {
        lateinit var receiverName: TextView
        lateinit var receiverAddress: TextView
        lateinit var receiverImage: ImageView

        override fun bindView(itemView: View) {
            receiverName = itemView.findViewById(R.id.receiverName)
            receiverAddress = itemView.findViewById(R.id.receiverAddress)
            // The view is looked up as a RoundedImageView but stored as a plain ImageView, because
            // the loader only needs an ImageView.
            receiverImage = itemView.findViewById<RoundedImageView>(R.id.receiverImage)
        }
    }
}
