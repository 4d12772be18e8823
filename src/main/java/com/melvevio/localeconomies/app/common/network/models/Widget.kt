/*
 * Parcelable pair of a display text and a list of business strings.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Widget(val businesses: List<String>, val text: String): Parcelable
