/*
 * Holds two optional switches, keyed socketio and firebase in JSON, and parcels them so that null
 * survives the round trip. Each field is written as a presence int, followed by a value int only
 * when the field is present.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationVendors(
        @SerializedName("socketio")
        val isSocketioEnabled: Boolean?,
        @SerializedName("firebase")
        val isFirebaseEnabled: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Null is written as 0, true as 1,1 and false as 1,0. The value int is read only when the
        // presence int is non-zero.
        if (isSocketioEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSocketioEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isFirebaseEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFirebaseEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationVendors> = object : Parcelable.Creator<NotificationVendors> {
            override fun createFromParcel(parcel: Parcel): NotificationVendors {
                // Kotlin evaluates arguments left to right, so the socketio pair is consumed
                // before the firebase pair, matching the write order.
                return NotificationVendors(
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<NotificationVendors?> {
                return arrayOfNulls(size)
            }
        }
    }
}
