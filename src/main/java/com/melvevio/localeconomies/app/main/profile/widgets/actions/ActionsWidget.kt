/*
 * Shows a row of three business profile actions (website, phone and share) and forwards taps on
 * them to a ProfileActionsCallbacks, together with the business given to the constructor. The
 * nested holder looks up the six views once in bindView. bind then fills in the titles and
 * attaches click listeners, so bindView must have run on a holder before bind reads its lateinit
 * fields. The icon and the title of each action lead to the same private handler, which calls the
 * matching callback method.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel

class ActionsWidget(
    private val business: Business,
    private val profileActionsCallbacks: ProfileActionsCallbacks,
    private val appLanguage: AppLanguage
) : WidgetModel<ActionsWidget.Companion.ActionsWidgetHolder>() {

    companion object {
        /**
         * Caches the icon and title view of each action; every field stays unset until bindView
         * runs, and reading one before that throws.
         */
        class ActionsWidgetHolder : EpoxyHolder() {
            lateinit var websiteImageView: ImageView
            lateinit var webSiteTitleTextView: TextView
            lateinit var phoneImageView: ImageView
            lateinit var phoneTitleTextView: TextView
            lateinit var shareActionImageView: ImageView
            lateinit var shareActionTitleTextView: TextView

            override fun bindView(itemView: View) {
                // Each lookup goes into a typed local first, so findViewById takes its ImageView
                // or TextView type from the declaration before the view is stored.
                val websiteImageView: ImageView =
                    itemView.findViewById(R.id.actionsWidgetWebsiteImage)
                val webSiteTitleTextView: TextView =
                    itemView.findViewById(R.id.actionsWidgetWebsiteTitle)
                val phoneImageView: ImageView = itemView.findViewById(R.id.actionsWidgetPhoneImage)
                val phoneTitleTextView: TextView = itemView.findViewById(R.id.actionWidgetPhoneTitle)
                val shareActionImageView: ImageView =
                    itemView.findViewById(R.id.actionsWidgetShareActionImage)
                val shareActionTitleTextView: TextView =
                    itemView.findViewById(R.id.actionsWidgetShareActionTitle)

                this.websiteImageView = websiteImageView
                this.webSiteTitleTextView = webSiteTitleTextView
                this.phoneImageView = phoneImageView
                this.phoneTitleTextView = phoneTitleTextView
                this.shareActionImageView = shareActionImageView
                this.shareActionTitleTextView = shareActionTitleTextView
            }
        }
    }
    /**
     * The layout must contain every id that ActionsWidgetHolder.bindView looks up, since a missing
     * view fails when assigned to a non-null local.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.widget_business_profile_actions
    }

    /**
     * Calls the base bind first, then sets the titles and listeners; the listeners are replaced on
     * every bind, so a recycled holder reports this widget's business.
     */
    override fun bind(holder: ActionsWidgetHolder) {
        super.bind(holder)

        // English picks the _en string, and every other AppLanguage value falls through to the _he
        // string; the same choice repeats for the phone and share titles.
        holder.webSiteTitleTextView.text = if (appLanguage == AppLanguage.English) {
            holder.webSiteTitleTextView.context.getString(R.string.business_profile_actions_widget_website_title_en)
        } else {
            holder.webSiteTitleTextView.context.getString(R.string.business_profile_actions_widget_website_title_he)
        }

        holder.phoneTitleTextView.text = if (appLanguage == AppLanguage.English) {
            holder.phoneTitleTextView.context.getString(R.string.business_profile_actions_widget_phone_title_en)
        } else {
            holder.phoneTitleTextView.context.getString(R.string.business_profile_actions_widget_phone_title_he)
        }

        holder.shareActionTitleTextView.text = if (appLanguage == AppLanguage.English) {
            holder.webSiteTitleTextView.context.getString(R.string.business_profile_actions_widget_share_title_en)
        } else {
            holder.webSiteTitleTextView.context.getString(R.string.business_profile_actions_widget_share_title_he)
        }

        // Both the icon and the title of an action route to one handler, so a tap on either gives
        // the same callback.
        holder.websiteImageView.setOnClickListener {
            webSiteActionClicked()
        }

        holder.webSiteTitleTextView.setOnClickListener {
            webSiteActionClicked()
        }

        holder.phoneImageView.setOnClickListener {
            phoneActionClicked()
        }

        holder.phoneTitleTextView.setOnClickListener {
            phoneActionClicked()
        }

        holder.shareActionImageView.setOnClickListener {
            shareActionClicked()
        }

        holder.shareActionTitleTextView.setOnClickListener {
            shareActionClicked()
        }
    }

    /**
     * Each handler passes the constructor's business, so the callback knows which profile the tap
     * came from.
     */
    private fun webSiteActionClicked() {
        profileActionsCallbacks.onWebsiteButtonClicked(business)
    }

    private fun phoneActionClicked() {
        profileActionsCallbacks.onCallButtonClicked(business)
    }

    private fun shareActionClicked() {
        profileActionsCallbacks.onShareButtonClicked(business)
    }

    override fun createNewHolder(): ActionsWidgetHolder {
        return ActionsWidgetHolder()
    }

}
