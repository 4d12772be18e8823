/*
 * An Epoxy model that shows one campaign as a thumbnail, a title, a message and a checkbox.
 * Holder.bindView finds the views by id before bind uses its lateinit fields. bind copies data
 * into those views and switches the button area to the checkbox child. A campaign that is already
 * selected is shown checked and disabled, with no listener attached. Ticking an unselected
 * campaign reports it through interactionInterface. imageLoadingUtil must be set before binding
 * whenever data is not null.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign
import com.melvevio.localeconomies.app.common.utils.lets

abstract class SingleChoiceActionableCampaignViewModel : EpoxyModelWithHolder<SingleChoiceActionableCampaignViewModel.Holder>() {

    companion object {
        /**
         * Child index passed to buttonsSwitcher.displayedChild to show the checkbox.
         */
        const val CHECKBOX = 1
    }

    @EpoxyAttribute
    var data: GetMoreCoinsCampaign? = null

    @EpoxyAttribute
    lateinit var imageLoadingUtil: ImageLoadingUtil

    @EpoxyAttribute
    var interactionInterface: InteractionInterface? = null

    interface InteractionInterface {
        fun onCheckBoxSelected(getMoreCoinsCampaign: GetMoreCoinsCampaign)
    }


    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null, nothing is written, so the views keep whatever the previous binding
        // set.
        data?.let {
            imageLoadingUtil.displayImageCenterInside(
                it.thumbnailBucket?.thumbnail(),
                holder.image
            )
            holder.title.text = it.title
            holder.message.text = it.message

            holder.viewSwitcher.displayedChild = CHECKBOX
            // The old listener is removed before isChecked is set. Otherwise a recycled view's
            // listener would fire for this change made in code.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = it.isSelected
            holder.checkBox.isEnabled = !it.isSelected
            // This runs after isChecked is set, because getCheckboxText picks the text from the
            // checked state.
            holder.checkBox.text = getCheckboxText(holder.checkBox, it.btnText, it.btnTextSelected)

            if (holder.checkBox.isEnabled) {
                // The new checked value is ignored. The listener reports the model's current data.
                holder.checkBox.setOnCheckedChangeListener { _, _ ->
                    lets(data, interactionInterface) {data, interactionInterface ->
                        interactionInterface.onCheckBoxSelected(data)
                    }
                }
            }
        }
    }

    /**
     * A checked box uses the server's selected text, or get_more_coins_btn_selected_text when that
     * text is null. An unchecked box uses the server's button text, or R.string.ok when that text
     * is null. For example, checked with serverSelectedBtnTxt null returns the selected-text
     * resource.
     */
    private fun getCheckboxText(checkBox: CheckBox, serverBtnText: String?, serverSelectedBtnTxt: String?): String? {
        var btnText = serverBtnText
        if (checkBox.isChecked) {
            btnText = if (serverSelectedBtnTxt != null && serverSelectedBtnTxt != null) {
                serverSelectedBtnTxt
            } else {
                checkBox.context.getString(R.string.get_more_coins_btn_selected_text)
            }
        } else if (btnText == null || btnText == null) {
            btnText = checkBox.context.getString(R.string.ok)
        }
        return btnText
    }

    class Holder : EpoxyHolder() {
        lateinit var image: ImageView
        lateinit var title: TextView
        lateinit var message: TextView
        lateinit var viewSwitcher: ViewSwitcher
        lateinit var checkBox: CheckBox


        /**
         * Must run before bind, because every view field here is lateinit.
         */
        override fun bindView(itemView: View) {
            image = itemView.findViewById(R.id.thumbnail)
            title = itemView.findViewById(R.id.title)
            this.message = itemView.findViewById(R.id.message)
            viewSwitcher = itemView.findViewById(R.id.buttonsSwitcher)
            checkBox = itemView.findViewById(R.id.checkBox)
        }
    }
}
