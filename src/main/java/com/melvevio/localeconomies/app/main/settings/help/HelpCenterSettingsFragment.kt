/*
 * Hosts the help center settings list: supplies its row strings and toolbar title, hands out the
 * injected presenter, and turns routes into actions. A URL route opens in a viewing activity, and
 * a support route launches an email client with a fixed subject.
 */
package com.melvevio.localeconomies.app.main.settings.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.utils.EmailUtils
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class HelpCenterSettingsFragment : BaseSettingsFragment() {

    /**
     * Both lateinit fields must be injected before createNewPresenter or navigate uses them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var emailUtils: EmailUtils

    @Inject
    lateinit var presenter: HelpCenterSettingsPresenter

    override fun getRowStrings(): Array<String> =
            resources.getStringArray(R.array.settings_help_center_row_texts)

    override fun getToolbarStringResource(): Int = R.string.settings_help_center

    override fun createNewPresenter(): HelpCenterSettingsPresenter = presenter

    override fun navigate(route: Route?) {
        // A null route reaches else through the safe call, as does any other type, so nothing
        // happens.
        when (route?.type) {
            Route.Type.URL -> {
                route as Route.UrlRoute
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route.url)))
            }
            Route.Type.SUPPORT -> emailUtils.launchSupportEmailClient(context, getString(R.string.support_email_subject))
            else -> Unit
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute?) { }

    companion object {
        @JvmStatic
        fun newInstance() : HelpCenterSettingsFragment {
            val fragment = HelpCenterSettingsFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }
}
