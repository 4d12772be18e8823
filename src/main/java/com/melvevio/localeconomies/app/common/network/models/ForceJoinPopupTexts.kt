/*
 * Holds the five texts of a popup: title, body, link label, link target and button caption. It
 * implements Parcelable by hand so the texts can be written to and rebuilt from an Android Parcel.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class ForceJoinPopupTexts(
        val title: String,
        val body: String,
        val linkText: String,
        val link: String,
        val btn: String
) : Parcelable {
        /**
         * A Parcel stores no field names, so createFromParcel must read the strings in exactly
         * this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(body)
                parcel.writeString(linkText)
                parcel.writeString(link)
                parcel.writeString(btn)
        }

        /**
         * Returns 0 because none of the fields holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ForceJoinPopupTexts> {
                override fun createFromParcel(parcel: Parcel): ForceJoinPopupTexts {
                        // The five reads follow the write order: title, body, linkText, link, btn.
                        return ForceJoinPopupTexts(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<ForceJoinPopupTexts?> {
                        return arrayOfNulls(size)
                }
        }
}
