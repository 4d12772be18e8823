/*
 * Holds a body text and title and writes them to a Parcel in that order; createFromParcel reads
 * the two strings back in the same order, so both sides must change together.
 */
package com.melvevio.localeconomies.app.common.repository.crypto.model

import android.os.Parcel
import android.os.Parcelable

data class Template (val bodyText: String, val title: String) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyText)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }
}
