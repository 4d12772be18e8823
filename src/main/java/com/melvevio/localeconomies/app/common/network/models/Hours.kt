/*
 * Holds an optional start and end hour as text, parcelable.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Hours(
    val startHour: String?,
    val endHour: String?
) : Parcelable
