/*
 * Bundles one inbox message's id, recipient, type, category and status with its payload content,
 * parcelable for Android hand-off.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InboxMessage(
    val id: String,
    val recipient: String,
    val type: InboxPayloadType,
    val category: InboxPayloadCategory,
    val content: BaseInboxPayloadContent,
    val status: InboxMessageStatus
) : Parcelable
