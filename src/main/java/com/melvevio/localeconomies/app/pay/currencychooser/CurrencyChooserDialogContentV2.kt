/*
 * Parcelable holder of three Money values, used as dialog content: the fiat amount, the crypto
 * amount and the crypto amount for payment. They are written and read in that same order, and the
 * private parcel constructor depends on it.
 */
package com.melvevio.localeconomies.app.pay.currencychooser

import android.os.Parcel
import android.os.Parcelable

import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.finance.Money

/**
 * Content for Currency chooser for payment dialog
 */
data class CurrencyChooserDialogContentV2(
    val fiatMoney: Money,
    val cryptoMoney: Money,
    val cryptoAmountForPayment: Money
) : DialogContent(), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CurrencyChooserDialogContentV2> {
            override fun createFromParcel(parcel: Parcel) = CurrencyChooserDialogContentV2(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CurrencyChooserDialogContentV2>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * The order here must match the private constructor below. All three values are Money, so
     * swapping two writes would silently swap amounts on restore instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fiatMoney, flags)
        parcel.writeParcelable(cryptoMoney, flags)
        parcel.writeParcelable(cryptoAmountForPayment, flags)
    }

    /**
     * Each read uses this class's class loader to find Money. The !! makes a null entry fail with
     * NullPointerException instead of yielding a partly built object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(
            CurrencyChooserDialogContentV2::class.java.classLoader
        )!!,
        parcel.readParcelable(
            CurrencyChooserDialogContentV2::class.java.classLoader
        )!!,
        parcel.readParcelable(
            CurrencyChooserDialogContentV2::class.java.classLoader
        )!!
    )

}
