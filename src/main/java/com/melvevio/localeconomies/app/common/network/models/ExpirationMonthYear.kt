/*
 * Holds an expiration month and year, both read from JSON as strings.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class ExpirationMonthYear(
        @SerializedName("month")
        val month: String,
        @SerializedName("year")
        val year: String
)
