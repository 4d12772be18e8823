/*
 * Gson model of a user from the server, with optional name fields and verified accounts. Its
 * methods build a display name and check whether one can be built.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("_id") private val id: String? = null,
    @SerializedName("user_last_name") val lastName: String? = null,
    @SerializedName("user_first_name") val firstName: String? = null,
    @SerializedName("user_full_name") private val fullNameInternal: String? = null,
    private val verified_accounts: ArrayList<VerifiedAccount>? = null
) {
    private var fullName: String = ""

    fun getVerifiedAccounts(): List<VerifiedAccount>? {
        return this.verified_accounts
    }

    /**
     * Uses the server's full name first. Otherwise it joins first and last name with one space,
     * and returns an empty string if either is missing.
     */
    fun getFullName(): String {
        return fullNameInternal ?: if (firstName != null && lastName != null) {
            "$firstName $lastName"
        } else {
            ""
        }
    }

    /**
     * True exactly when getFullName would return real data rather than its empty fallback.
     */
    fun isDataValid(): Boolean {
        val hasNames = (firstName != null && lastName != null)
        val hasFullName = fullNameInternal != null
        return hasNames || hasFullName
    }
}
