package com.melvevio.localeconomies.app.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import javax.inject.Inject

/**
 * Opens an e-mail composer addressed to support, with the given subject and the user's account
 * and community in the body so support can find them.
 */
class EmailUtils @Inject constructor(private val currentUserState: CurrentUserState) {

    fun launchSupportEmailClient(context: Context?, subject: String) {
        context ?: return
        val body = listOfNotNull(
            currentUserState.currentAccount?.id?.let { "Account: $it" },
            currentUserState.selectedCommunity?.name?.let { "Community: $it" }
        ).joinToString("\n")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_email_address)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        val chooser = Intent.createChooser(intent, subject)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
