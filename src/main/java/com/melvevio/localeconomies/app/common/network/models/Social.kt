/*
 * Carries a login method and auth token that can be built from a SocialInfo via createFrom, passed
 * between Android components as a Parcelable, or turned into JSON.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

class Social(val method: String, private val authToken: String): Parcelable {
    /**
     * Null strings read from the parcel become empty strings, so neither field ends up null.
     */
    constructor(parcel: Parcel): this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(method)
        writeString(authToken)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Social> = object: Parcelable.Creator<Social> {
            override fun createFromParcel(parcel: Parcel) = Social(parcel)

            override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun createFrom(socialInfo: SocialInfo) = Social(socialInfo.method, socialInfo.authToken)
    }

    /**
     * Gson serializes fields by reflection, so the private authToken is included in the JSON.
     */
    fun toJsonString(): String = Gson().toJson(this)
}
