/*
 * Parcelable list of tip options stored as a count followed by that many doubles.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class Tips constructor(val options: List<Double>): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(options.size)
        options.forEach(this::writeDouble)
    }

    companion object CREATOR: Parcelable.Creator<Tips> {
        override fun createFromParcel(parcel: Parcel): Tips = with(parcel) {
            // The leading count sizes the list, so writing 2 then 0.1 and 0.2 rebuilds two options
            // in the same order.
            Tips(List(readInt()) {
                readDouble()
            })
        }

        override fun newArray(size: Int): Array<Tips?> = arrayOfNulls(size)

    }
}
