/*
 * Holds one currency record and makes it Parcelable by hand. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in the same order, so the two
 * must always change together. imageBucket goes through writeParcelable, while settings is written
 * inline after an int presence flag and is rebuilt through Settings.CREATOR. Android finds the
 * companion CREATOR to recreate instances from a Parcel.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class ServerCurrencyModel(
    val id: String,
    val address: String?,
    val type: String?,
    val symbol: String,
    val name: String,
    val image: String?,
    val imageCloudinary: String?,
    val backedBy: String?,
    val singleAssetPrice: Int = 0,
    val divisibility: Int = 0,
    val moneyInMinimum: Int = 0,
    val moneyInMaximum: Int = 0,
    val moneyInIncrements: Int = 0,
    val moneyInDefaultAmount: Int = 0,
    val moneyInBaseUrl: String?,
    val createdAt: String,
    var imageBucket: ImageBucket?,
    var settings: Settings?
) : Parcelable {

    /**
     * Each write here lines up with the read at the same position in createFromParcel. A new field
     * must be added at the same spot in both, or every later value is read into the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(type)
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(imageCloudinary)
        parcel.writeString(backedBy)
        parcel.writeInt(singleAssetPrice)
        parcel.writeInt(divisibility)
        parcel.writeInt(moneyInMinimum)
        parcel.writeInt(moneyInMaximum)
        parcel.writeInt(moneyInIncrements)
        parcel.writeInt(moneyInDefaultAmount)
        parcel.writeString(moneyInBaseUrl)
        parcel.writeString(createdAt)
        parcel.writeParcelable(imageBucket, flags)
        // settings is written inline, preceded by a presence flag
        if (settings != null) {
            parcel.writeInt(1)
            // Flags 0 is passed here, not the caller's flags, so Settings is always written as a
            // plain value.
            settings!!.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }

    /**
     * Returns 0 because no field writes a file descriptor into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServerCurrencyModel> {
        override fun createFromParcel(parcel: Parcel): ServerCurrencyModel {
            // id, symbol, name and createdAt are non-null, so they are read with !!. A parcel with
            // null in any of those slots throws NullPointerException. The last int is the settings
            // flag: any non-zero value means Settings data follows, and 0 gives null.
            return ServerCurrencyModel(
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString()!!,
                parcel.readParcelable(ServerCurrencyModel::class.java.classLoader), if (parcel.readInt() != 0)
                    Settings.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<ServerCurrencyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerCurrencyModel> = Creator()
    }
}
