/*
 * Parcelable holder for optional templates and a send-new-members string, written and read back in
 * the same two-field order so it can travel in Android bundles or intents.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    val templates: Templates?,
    val sendNewMembers: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(templates, flags)
        writeString(sendNewMembers)
    }

    companion object CREATOR: Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings = with(parcel) {
            // Reads in write order, templates first and then the string, and either may come back
            // null.
            Settings(readParcelable(Settings::class.java.classLoader), readString())
        }

        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)

    }
}
