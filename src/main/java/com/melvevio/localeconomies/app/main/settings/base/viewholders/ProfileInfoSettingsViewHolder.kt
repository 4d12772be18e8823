/*
 * Shows the profile row: name, optional email and a picture loaded by the optional image utility.
 */
package com.melvevio.localeconomies.app.main.settings.base.viewholders

import android.view.View
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview.RoundedImageView
import com.melvevio.localeconomies.app.main.settings.base.data.ProfileInfoSettingsRow

class ProfileInfoSettingsViewHolder(private var rootView: View, val imageLoadingUtil: ImageLoadingUtil?) : SettingsRowViewHolder<ProfileInfoSettingsRow>(rootView) {

    override fun onBind(settingsRow: ProfileInfoSettingsRow) {
        rootView.findViewById<TextView>(R.id.nameTextView).text = settingsRow.name
        val email = settingsRow.email
        // No email hides the view with GONE so it takes no space; an email re-shows it, as a
        // recycled view may be hidden.
        if (email != null) {
            rootView.findViewById<TextView>(R.id.emailTextView).text = email
            rootView.findViewById<TextView>(R.id.emailTextView).visibility = View.VISIBLE
        } else {
            rootView.findViewById<TextView>(R.id.emailTextView).visibility = View.GONE
        }

        val imageUrl = settingsRow.imageUrl
        // With a null image utility the picture is not touched; otherwise the URL, a user
        // thumbnail drawable and the rounded view go to a center-crop load.
        imageLoadingUtil?.displayImageCenterCrop(imageUrl, R.drawable.ic_user_thumb_new, rootView.findViewById<RoundedImageView>(R.id.profileImage))
    }
}
