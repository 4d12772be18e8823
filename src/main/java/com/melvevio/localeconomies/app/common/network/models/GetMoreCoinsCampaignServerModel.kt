/*
 * Carries one server campaign entry with thumbnails, optional button labels, title, message and a
 * click analytics key; @Parcelize generates its Parcelable code.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetMoreCoinsCampaignServerModel constructor(
    val id: String,
    val type: Type,
    val thumbnail: String,
    val thumbnailCloudinary: String?,
    val btnText: String?,
    val btnTextSelected: String?,
    val title: String,
    val message: String,
    val clickAnalyticItem: String
) : Parcelable
