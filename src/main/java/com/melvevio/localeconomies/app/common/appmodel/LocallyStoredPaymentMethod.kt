/*
 * Stores a payment method's token and last four digits and makes them Parcelable so they can pass
 * between Android components.
 */
package com.melvevio.localeconomies.app.common.appmodel

import android.os.Parcel
import android.os.Parcelable

class LocallyStoredPaymentMethod(val token: String, val lastFourDigits: String) : Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them; a null read becomes an empty
     * string, so neither field is ever null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(token)
        writeString(lastFourDigits)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocallyStoredPaymentMethod> {
        override fun createFromParcel(parcel: Parcel) =
                LocallyStoredPaymentMethod(parcel)

        override fun newArray(size: Int): Array<LocallyStoredPaymentMethod?> =
                arrayOfNulls(size)
    }
}
