/*
 * Shows the About settings list from AboutSettingsPresenter's rows and this fragment's row titles,
 * writes the installed app's version name into the information row, and turns the presenter's
 * pending routes into a screen change or a support email.
 */
package com.melvevio.localeconomies.app.main.settings.about

import android.os.Bundle
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment.FragmentType
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.utils.EmailUtils
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.data.InformationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment
import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsScreenUiState
import javax.inject.Inject

class AboutSettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var presenter: AboutSettingsPresenter

    @Inject
    lateinit var emailUtils: EmailUtils

    /**
     * Titles pair with the presenter's rows by index, so the array's order must follow the row
     * list.
     */
    override fun getRowStrings(): Array<String> =
            resources.getStringArray(R.array.settings_about_row_texts)

    override fun getToolbarStringResource(): Int = R.string.settings_about

    override fun createNewPresenter(): AboutSettingsPresenter = presenter

    override fun onNewData(newData: SettingsScreenUiState.NewData) {
        // The version row shows the installed version name.
        newData.settingsScreenRows.filterIsInstance<InformationSettingsRow>().forEach {
            // Flags 0 requests package info with no extra data; every information row receives the
            // same version name.
            it.information = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        }
        // The rows are filled before the base class renders them.
        super.onNewData(newData)
    }

    override fun navigate(route: Route?) {
        when (route?.type) {
            // Terms and privacy open the same screen; the bundle's flag is true only for terms.
            Route.Type.TERMS_AND_CONDITIONS, Route.Type.PRIVACY -> navigateTo(
                    PendingFragmentEntry(FragmentType.TERMS_OR_PRIVACY_SCREEN,
                            TermsAndPrivacyPolicyFragment.generateBundle(route.type == Route.Type.TERMS_AND_CONDITIONS)),
                    false)
            // Support opens an email client with a preset subject rather than a screen.
            Route.Type.SUPPORT -> emailUtils.launchSupportEmailClient(context, getString(R.string.support_email_subject))
            else -> Unit
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute?) {}

    companion object {
        @JvmStatic
        fun newInstance(): AboutSettingsFragment = AboutSettingsFragment().apply { arguments = Bundle() }
    }
}
