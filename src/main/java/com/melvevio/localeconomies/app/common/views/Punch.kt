/*
 * Holds one punch's checked flag and its label for the punch view.
 */
package com.melvevio.localeconomies.app.common.views

data class Punch(
        val isPunched: Boolean,
        val text: String
)
