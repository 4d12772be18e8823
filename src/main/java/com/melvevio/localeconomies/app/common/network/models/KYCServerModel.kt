/*
 * Holds the KYC settings in their server form, with the limits as raw BigInteger amounts and every
 * count and flag nullable, and carries them across Android components as a Parcelable. The five
 * limits go through Java serialization, and the three nullable primitives each use a presence int
 * followed by the value. createFromParcel reads the values back in the same order that
 * writeToParcel wrote them.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

data class KYCServerModel(
    val learnMoreUrl: String?,
    val kycTriggerTransactionLimit: BigInteger?,
    val kycAdvancedTriggerTransactionLimit: BigInteger?,
    val kycTriggerBalanceLimit: BigInteger?,
    val kycAdvancedTriggerBalanceLimit: BigInteger?,
    val kycTriggerP2PLimit: BigInteger?,
    val attemptsLimit: Int?,
    val p2pEnabled: Boolean?,
    val active: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(learnMoreUrl)
        // BigInteger is Serializable but not Parcelable, so each limit uses writeSerializable; a
        // null limit is written as null and read back as null.
        parcel.writeSerializable(kycTriggerTransactionLimit)
        parcel.writeSerializable(kycAdvancedTriggerTransactionLimit)
        parcel.writeSerializable(kycTriggerBalanceLimit)
        parcel.writeSerializable(kycAdvancedTriggerBalanceLimit)
        parcel.writeSerializable(kycTriggerP2PLimit)

        // A count of 3 is written as 1,3 and a null count as a single 0, so the reader knows
        // whether a second int follows.
        if (attemptsLimit != null) {
            parcel.writeInt(1)
            parcel.writeInt(attemptsLimit)
        } else {
            parcel.writeInt(0)
        }

        if (p2pEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (p2pEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // Unlike the non-null active in KYC, this flag may be null and so uses the same two-int
        // scheme.
        if (active != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<KYCServerModel> {
        override fun createFromParcel(parcel: Parcel): KYCServerModel {
            return KYCServerModel(
                parcel.readString(),
                parcel.readSerializable() as BigInteger?,
                parcel.readSerializable() as BigInteger?,
                parcel.readSerializable() as BigInteger?,
                parcel.readSerializable() as BigInteger?,
                parcel.readSerializable() as BigInteger?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<KYCServerModel?> {
            return arrayOfNulls(size)
        }
    }
}
