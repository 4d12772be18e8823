/*
 * Parcelable holder of the fiat amount, the crypto amount and the crypto-enabled flag that
 * CurrencyChooserDialog reads back from its arguments. writeToParcel and the private parcel
 * constructor must keep the same field order: fiat, then crypto, then the flag. Any change to one
 * side needs the same change on the other.
 */
package com.melvevio.localeconomies.app.pay.currencychooser

import android.os.Parcel
import android.os.Parcelable

import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.finance.Money

/**
 * Content for Currency chooser for payment dialog
 */
data class CurrencyChooserDialogContent(
    val fiatMoney: Money,
    val cryptoMoney: Money,
    val isCryptoPaymentEnabled: Boolean
) : DialogContent(), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CurrencyChooserDialogContent> {
            override fun createFromParcel(parcel: Parcel) = CurrencyChooserDialogContent(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CurrencyChooserDialogContent>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fiatMoney, flags)
        parcel.writeParcelable(cryptoMoney, flags)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isCryptoPaymentEnabled) 1 else 0)
    }

    /**
     * Each !! throws NullPointerException if the parcel holds null where a Money is expected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(
            CurrencyChooserDialogContent::class.java.classLoader
        )!!,
        parcel.readParcelable(
            CurrencyChooserDialogContent::class.java.classLoader
        )!!,
        parcel.readInt() != 0
    )

}
