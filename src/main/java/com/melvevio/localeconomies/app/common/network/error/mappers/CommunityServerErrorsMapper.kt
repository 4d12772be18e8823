/*
 * Turns a community server error into a localized user message. Code 80026 gets the sender KYC
 * failure text, while any other code, or a null error, falls back to the general error string from
 * the application Context.
 */
package com.melvevio.localeconomies.app.common.network.error.mappers

import android.content.Context
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import javax.inject.Inject

class CommunityServerErrorsMapper @Inject constructor(
	@AppContext private val context: Context
) {

	companion object {
		const val SENDER_KYC_FAILED = 80026
	}

	/**
	 * When error is null, error?.code is null and only the else branch matches.
	 */
	fun map(error: ColuCommunityServerErrorResponse.Error?) = when (error?.code) {
		SENDER_KYC_FAILED -> {
			context.getString(R.string.community_server_sender_kyc_failed)
		}
		else -> {
			context.getString(R.string.general_error)
		}
	}
}
