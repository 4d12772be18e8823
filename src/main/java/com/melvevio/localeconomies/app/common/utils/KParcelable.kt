/*
 * Narrows Parcelable so implementers get a zero describeContents and supply only writeToParcel.
 */
package com.melvevio.localeconomies.app.common.utils

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int)
}
