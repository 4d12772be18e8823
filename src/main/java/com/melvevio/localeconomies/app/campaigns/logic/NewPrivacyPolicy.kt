/*
 * Privacy policy link holding its url, its text and a click callback that takes an Int and a
 * String.
 */
package com.melvevio.localeconomies.app.campaigns.logic

data class NewPrivacyPolicy(val clickAction: (Int, String) -> Unit,
                            val url: String,
                            val text: String)
