/*
 * Holds number-formatting settings for a currency and builds a new DecimalFormat from them on each
 * request rather than sharing one instance. It is parcelled as four ints in declaration order, and
 * createFromParcel reads them back in that same order.
 */
package com.melvevio.localeconomies.app.common.finance

import android.os.Parcel
import android.os.Parcelable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class CurrencyFormattingDetails(private val groupingUsed: Boolean,
         private val groupingSize: Int, private val maximumFractionDigits: Int, val minimumFractionDigits: Int) : Parcelable {

    val decimalFormat: DecimalFormat
        get() = getDecimalFormat()

    /**
     * US symbols fix '.' as the decimal point and ',' as the grouping mark whatever the device
     * locale. DOWN truncates, so with two to two fraction digits 1234.567 gives 1,234.56 and 5
     * gives 5.00.
     */
    fun getDecimalFormat(minimumFractionDigits: Int = this.minimumFractionDigits) : DecimalFormat {
        val formatLongReward = DecimalFormat()
        formatLongReward.isGroupingUsed = groupingUsed
        formatLongReward.groupingSize = groupingSize
        formatLongReward.maximumFractionDigits = maximumFractionDigits
        formatLongReward.minimumFractionDigits = minimumFractionDigits
        formatLongReward.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        formatLongReward.roundingMode = RoundingMode.DOWN
        return formatLongReward
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean goes out as 1 or 0 and comes back as != 0.
        parcel.writeInt(if (groupingUsed) 1 else 0)
        parcel.writeInt(groupingSize)
        parcel.writeInt(maximumFractionDigits)
        parcel.writeInt(minimumFractionDigits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyFormattingDetails> {
        override fun createFromParcel(parcel: Parcel): CurrencyFormattingDetails {
            return CurrencyFormattingDetails(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CurrencyFormattingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
