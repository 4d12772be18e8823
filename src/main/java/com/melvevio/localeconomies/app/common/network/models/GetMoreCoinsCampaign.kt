/*
 * Holds one campaign entry with an id, a Type, an optional thumbnail ImageBucket, display texts,
 * an analytics item and a mutable selection flag. It implements Parcelable by hand. writeToParcel
 * and createFromParcel must list the fields in the same order, because the read side rebuilds the
 * object purely by position.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class GetMoreCoinsCampaign(
        val id: String,
        val type: Type,
        var thumbnailBucket: ImageBucket?,
        val title: String,
        val message: String,
        val btnText: String?,
        val btnTextSelected: String?,
        val clickAnalyticItem: String,
        var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum travels as its name, so Type.valueOf on the read side throws
        // IllegalArgumentException for a name that is not a Type constant.
        parcel.writeString(type.name)
        // thumbnailBucket may be null. The read side rebuilds it with this class's class loader.
        parcel.writeParcelable(thumbnailBucket, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(btnText)
        parcel.writeString(btnTextSelected)
        parcel.writeString(clickAnalyticItem)
        // Stored as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMoreCoinsCampaign> {
        override fun createFromParcel(parcel: Parcel): GetMoreCoinsCampaign {
            return GetMoreCoinsCampaign(
                    parcel.readString(),
                    Type.valueOf(parcel.readString()),
                    parcel.readParcelable(GetMoreCoinsCampaign::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GetMoreCoinsCampaign?> {
            return arrayOfNulls(size)
        }
    }

}
