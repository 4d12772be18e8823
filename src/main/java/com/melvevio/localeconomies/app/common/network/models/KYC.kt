/*
 * Holds KYC settings (a learn-more link, spending and balance limits as Money, P2P and active
 * flags, and an attempts limit) and moves them between Android components as a Parcelable.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must change together. The nullable Boolean is encoded as a
 * presence int followed by its value, while the non-null flag and count take a single int each.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.finance.Money

data class KYC(
    val learnMoreUrl: String?,
    @Deprecated(message = "Use new basic & advanced transaction limit properties")
    val kycTriggerTransactionLimit: Money?,
    @Deprecated(message = "Use new basic & advanced balance limit properties")
    val kycTriggerBalanceLimit: Money?,
    val p2pEnabled: Boolean?,
    val active: Boolean,
    val basicTransactionLimit: Money?,
    val basicBalanceLimit: Money?,
    val advancedTransactionLimit: Money?,
    val advancedBalanceLimit: Money?,
    val p2pLimit: Money?,
    val attemptsLimit: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be mirrored in createFromParcel, or every
     * later read lands on the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(learnMoreUrl)
        parcel.writeParcelable(kycTriggerTransactionLimit, flags)
        parcel.writeParcelable(kycTriggerBalanceLimit, flags)
        // The presence marker lets the reader tell null from false, for example true becomes 1,1,
        // false becomes 1,0 and null becomes a single 0.
        if (p2pEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (p2pEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeParcelable(basicTransactionLimit, flags)
        parcel.writeParcelable(basicBalanceLimit, flags)
        parcel.writeParcelable(advancedTransactionLimit, flags)
        parcel.writeParcelable(advancedBalanceLimit, flags)
        parcel.writeParcelable(p2pLimit, flags)
        parcel.writeInt(attemptsLimit)
    }

    companion object CREATOR : Parcelable.Creator<KYC> {
        override fun createFromParcel(parcel: Parcel): KYC {

            return KYC(
                parcel.readString(),
                parcel.readParcelable(KYC::class.java.classLoader),
                parcel.readParcelable(KYC::class.java.classLoader),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0,
                parcel.readParcelable(KYC::class.java.classLoader),
                parcel.readParcelable(KYC::class.java.classLoader),
                parcel.readParcelable(KYC::class.java.classLoader),
                parcel.readParcelable(KYC::class.java.classLoader),
                parcel.readParcelable(KYC::class.java.classLoader),
                parcel.readInt()
            )
        }

        /**
         * The platform calls this to size arrays when unparcelling several KYC values.
         */
        override fun newArray(size: Int): Array<KYC?> {
            return arrayOfNulls(size)
        }
    }
}
