package com.melvevio.localeconomies.app.common.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the url in the device's browser.
 */
fun Fragment.startBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
