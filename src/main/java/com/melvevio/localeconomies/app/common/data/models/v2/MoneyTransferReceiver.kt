/*
 * Describes who receives a transfer. It is built either from a Business, with type "merchant", or
 * from a Member, with type "private", no address, no tips and null accepted currencies. As a
 * Parcelable it writes seven fields, and Creator must read them back in exactly that order.
 */
package com.melvevio.localeconomies.app.common.data.models.v2

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.network.models.Member

@Deprecated("Part of the V1 payment flow. remove after!")
data class MoneyTransferReceiver(val type: String,
                                 val accountId: String,
                                 val name: String,
                                 val imageUrl: String?,
                                 val address: String?,
                                 val isAcceptsTips: Boolean,
                                 val acceptedCurrencyIds: List<String>?) : Parcelable {
    /**
     * Takes the image from the business thumbnail bucket and copies the business's tip and
     * currency settings.
     */
    constructor(merchant: Business) : this("merchant",
            merchant.accountId,
            merchant.name,
            merchant.thumbnailBucket.thumbnail(),
            merchant.address,
            merchant.acceptsTips(),
            merchant.acceptsCurrencies)
    constructor(businessMember: Member) : this("private",
            businessMember.accountId,
            businessMember.name,
            businessMember.thumbnail,
            null,
            false,
            null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(accountId)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(address)
        // Stored as an int, 1 for true and 0 for false; createFromParcel treats any nonzero value
        // as true.
        dest.writeInt((if (isAcceptsTips) 1 else 0))
        // writeStringList records a null list differently from an empty one, so
        // createStringArrayList gives back null for null.
        dest.writeStringList(acceptedCurrencyIds)
    }

    class Creator : Parcelable.Creator<MoneyTransferReceiver> {
        override fun createFromParcel(source: Parcel): MoneyTransferReceiver {
            // Arguments are positional: the five strings return as type, accountId, name, imageUrl
            // and address, matching the write order, followed by the tip flag and the currency
            // list.
            return MoneyTransferReceiver(source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MoneyTransferReceiver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MoneyTransferReceiver> = Creator()
    }
}
