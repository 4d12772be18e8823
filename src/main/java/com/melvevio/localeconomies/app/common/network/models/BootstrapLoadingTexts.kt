/*
 * Parcelable pair of nullable title and description texts, written and read by hand through its
 * Creator.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class BootstrapLoadingTexts(val titleText: String?,
                                 val descriptionText: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel's read order, title then description, and
        // null strings survive the round trip.
        dest.writeString(titleText)
        dest.writeString(descriptionText)
    }

    class Creator : Parcelable.Creator<BootstrapLoadingTexts> {

        override fun createFromParcel(parcel: Parcel): BootstrapLoadingTexts {
            return BootstrapLoadingTexts(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BootstrapLoadingTexts?> {
            return arrayOfNulls<BootstrapLoadingTexts?>(size)
        }
    }
}
