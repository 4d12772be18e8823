/*
 * Gives the app language; the shown implementation derives it from the selected community.
 */
package com.melvevio.localeconomies.app.common.language

interface LanguageChooser {
    fun getLanguage(): AppLanguage
}
