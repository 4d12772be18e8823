/*
 * Holds a policy link's URL, its display text and a click handler taking an Int and a String.
 */
package com.melvevio.localeconomies.app.campaigns.view

data class PrivacyPolicy(val clickAction: (Int, String) -> Unit, val url: String, val text: String)
