/*
 * Describes a currency and passes it between Android components as a Parcelable. writeToParcel
 * emits the fields in a fixed order, and createFromParcel reads them back in exactly that order,
 * with the nested formatting details written and read inline in second place. format hands off to
 * the formatting details to build a DecimalFormat.
 */
package com.melvevio.localeconomies.app.common.finance

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

data class Currency (val id: String = "",
                           var currencyFormattingDetails: CurrencyFormattingDetails = CurrencyFormattingDetails(false, 0, 0, 0),
                           val divisibility: Int = 0,
                           val symbol: String = "",
                           val name: String = "",
                           val contractAddress: String = "",
                           val currencyType: CurrencyType = CurrencyType.FIAT,
                           val joinBonusAmount: BigInteger? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Written inline without a class marker, so the reader must call
        // CurrencyFormattingDetails.createFromParcel at this same point.
        currencyFormattingDetails.writeToParcel(parcel, 0)
        parcel.writeInt(divisibility)
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(contractAddress)
        // Stored by constant name; on reading, valueOf throws if the name is not a CurrencyType
        // constant.
        parcel.writeString(currencyType.name)
        // The Serializable form keeps a null bonus as null.
        parcel.writeSerializable(joinBonusAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun format(minimumFractionDigits: Int = currencyFormattingDetails.minimumFractionDigits) = currencyFormattingDetails.getDecimalFormat(minimumFractionDigits)

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(
                parcel.readString()!!,
                CurrencyFormattingDetails.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CurrencyType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigInteger?
            )
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
