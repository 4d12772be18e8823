/*
 * Builds a Parcelable.Creator whose createFromParcel delegates to the given lambda and whose
 * newArray returns null-filled arrays.
 */
package com.melvevio.localeconomies.app.common.utils

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
