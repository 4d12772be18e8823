/*
 * Builds the campaigns section header. It fills one of two title views with a string naming
 * communityName and hides the other, choosing the view by whether the selected language is Hebrew.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser

abstract class CampaignHeaderModel : EpoxyModelWithHolder<CampaignHeaderModel.CampaignHeaderViewHolder>() {

    var communityName: String? = null

    var languageChooser: LanguageChooser? = null

    override fun bind(holder: CampaignHeaderViewHolder) {
        super.bind(holder)
        // With no languageChooser the header falls back to English, which takes the left-to-right
        // branch.
        val language = languageChooser?.getLanguage() ?: AppLanguage.English
        if (language == AppLanguage.Hebrew) {
            holder.titleTextViewRTL.visibility = View.VISIBLE
            holder.titleTextViewRTL.text = holder.titleTextViewRTL.context.getString(R.string.campaign_widget_new_in_rtl, communityName)
            // INVISIBLE rather than GONE keeps the unused view's space in the layout.
            holder.titleTextView.visibility = View.INVISIBLE
        } else {
            holder.titleTextView.text = holder.titleTextView.context.getString(R.string.campaign_widget_new_in, communityName)
            holder.titleTextView.visibility = View.VISIBLE
            holder.titleTextViewRTL.visibility = View.INVISIBLE
        }
    }

    inner class CampaignHeaderViewHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var titleTextViewRTL: TextView
        /**
         * Must run before bind, which reads both lateinit views and would throw if either were
         * unset.
         */
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            titleTextViewRTL = itemView.findViewById(R.id.titleTextViewRTL)
        }
    }

}
