/*
 * Parcelable holder for one generic Widget, so it can go in a Bundle.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Widgets(val generic: Widget): Parcelable
