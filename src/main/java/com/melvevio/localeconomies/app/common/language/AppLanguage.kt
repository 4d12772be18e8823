/*
 * The languages the app can pick between from the selected community.
 */
package com.melvevio.localeconomies.app.common.language

enum class AppLanguage {
    English, Hebrew
}
