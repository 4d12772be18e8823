/*
 * Maps an error category string to a localized message from the application Context. NETWORK_ERROR
 * yields the network error text, while GENERAL_ERROR or any unrecognized string yields the general
 * error text; ColuRxCallAdapter passes both constants.
 */
package com.melvevio.localeconomies.app.common.network.error.mappers

import android.content.Context
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import javax.inject.Inject

class GeneralErrorsMapper @Inject constructor(@AppContext private val context: Context) {

    companion object {
        const val GENERAL_ERROR = "general_error"
        const val NETWORK_ERROR = "network_error"
    }

    fun map(category: String) = when (category) {
        NETWORK_ERROR -> {
            context.getString(R.string.general_network_error)
        }
        else -> {
            context.getString(R.string.general_error)
        }
    }
}
