/*
 * Holds account data that Gson maps from JSON and that can move between Android components as a
 * Parcelable. writeToParcel writes each field in a fixed sequence, and createFromParcel reads them
 * back in exactly that sequence, so adding or reordering a field means changing both methods
 * together. seamlessPayEnabled is filled from the JSON key "seamlessPay".
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.appmodel.AllowMarketMail
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ServerAccountModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("allowMarketMail")
    val allowMarketMail: AllowMarketMail?,
    @SerializedName("isCityRewardsOptedIn")
    val isCityRewardsOptedIn: Boolean,
    @SerializedName("seamlessPay")
    val seamlessPayEnabled: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(thumbnail)
        // The Date is written as a Serializable, which allows null, and is cast back to Date? when
        // read.
        parcel.writeSerializable(createdAt)
        // A 1 or 0 flag marks whether the enum name follows; when reading, valueOf turns that name
        // back into the AllowMarketMail constant.
        if (allowMarketMail != null) {
            parcel.writeInt(1)
            parcel.writeString(allowMarketMail.name)
        } else {
            parcel.writeInt(0)
        }

        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isCityRewardsOptedIn) 1 else 0)
        parcel.writeInt(if (seamlessPayEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerAccountModel> {
        override fun createFromParcel(parcel: Parcel): ServerAccountModel {
            return ServerAccountModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0)
                    AllowMarketMail.valueOf(parcel.readString())
                else
                    null,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServerAccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
