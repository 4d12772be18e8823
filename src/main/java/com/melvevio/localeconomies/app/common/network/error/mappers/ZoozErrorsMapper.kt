/*
 * Maps a Zooz error category to a localized message. API_REQUEST_ERROR has its own text, and every
 * other string falls back to the general Zooz error message.
 */
package com.melvevio.localeconomies.app.common.network.error.mappers

import android.content.Context
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import javax.inject.Inject

class ZoozErrorsMapper @Inject constructor(@AppContext private val context: Context) {

	companion object {
		const val API_REQUEST_ERROR = "api_request_error"
	}

	fun map(category: String) = when (category) {
		API_REQUEST_ERROR -> {
			context.getString(R.string.zooz_api_request_error)
		}
		else -> {
			context.getString(R.string.zooz_general_error_message)
		}
	}
}
