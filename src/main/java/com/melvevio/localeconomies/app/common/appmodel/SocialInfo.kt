/*
 * Carries social login data, a method name, an auth token and optional profile fields, and can
 * travel between Android components as a Parcelable or be serialised to JSON with Gson.
 */
package com.melvevio.localeconomies.app.common.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class SocialInfo(
        val method: String,
        val authToken: String,
        var email: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        val profilePicUrl: String? = null) : Parcelable {

    /**
     * Reads the six fields in the same order writeToParcel writes them; a null method or token
     * becomes an empty string, while the four optional fields stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(method)
        writeString(authToken)
        writeString(email)
        writeString(firstName)
        writeString(lastName)
        writeString(profilePicUrl)
    }

    /**
     * Gson writes every field under its Kotlin property name, since no SerializedName annotations
     * are present, and leaves null fields out by default.
     */
    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialInfo> = object : Parcelable.Creator<SocialInfo> {
            override fun createFromParcel(parcel: Parcel): SocialInfo {
                return SocialInfo(parcel)
            }

            override fun newArray(size: Int): Array<SocialInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
