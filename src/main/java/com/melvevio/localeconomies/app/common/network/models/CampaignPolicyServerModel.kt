/*
 * Holds a campaign policy's link address and the text shown for it.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CampaignPolicyServerModel(
    val url: String,
    val linkText: String
) : Parcelable
