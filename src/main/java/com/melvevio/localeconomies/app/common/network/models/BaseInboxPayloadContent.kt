/*
 * Parcelable base for inbox payload content that carries no data of its own, only a presence
 * marker.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

open class BaseInboxPayloadContent() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker 1 is read back by createFromParcel, where a 0 yields null instead of an
        // instance.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<BaseInboxPayloadContent?> {

        override fun createFromParcel(parcel: Parcel): BaseInboxPayloadContent? {
            return if (parcel.readInt() == 0) null else BaseInboxPayloadContent()
        }

        override fun newArray(size: Int): Array<BaseInboxPayloadContent?> {
            return arrayOfNulls<BaseInboxPayloadContent?>(size)
        }
    }
}
