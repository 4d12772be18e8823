/*
 * Picks the app language from the country code of the community selected in CurrentUserState,
 * which is read again on each call. The code "il" in any letter case gives Hebrew, any other code
 * gives English, and a missing community or country code also gives Hebrew.
 */
package com.melvevio.localeconomies.app.common.language

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.network.models.Community
import java.util.Locale

import javax.inject.Inject

class LanguageChooserImplementation @Inject constructor(val currentUserState: CurrentUserState) : LanguageChooser {

    override fun getLanguage(): AppLanguage {
        val selectedCountry = getCommunity()
        if (selectedCountry != null) {
            selectedCountry.countryCode?.let {
                // Lowercased with the root locale, so "IL" and "il" match the same way whatever
                // the device locale is.
                when (it.toLowerCase(Locale.ROOT)) {
                    CountryCodes.israelCountryCode -> return AppLanguage.Hebrew
                    else -> return AppLanguage.English
                }
            }
        }

        //defaulting to Israel when there is no community or country code
        return AppLanguage.Hebrew
    }

    private fun getCommunity(): Community? {
        return currentUserState.selectedCommunity
    }

    private object CountryCodes {
        const val israelCountryCode = "il"
    }
}
