/*
 * Holds a transfer being built: a currency, an optional receiver and one amount per coin type,
 * which callers fill with setAmount and reset with clearAmount. totalMoneyPayed adds up those
 * amounts, or gives zero in the transfer currency when there are none. As a Parcelable it writes
 * the currency, a receiver flag with the receiver, then a count followed by name and amount pairs.
 * Creator reads the same fields back in the same order, so the two must be changed together.
 */
package com.melvevio.localeconomies.app.common.data.models.v2

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.v2.CoinType

@Deprecated("Part of the V1 payment flow. remove after!")
data class MoneyTransferData(var currency: Currency,
                             var receiver: MoneyTransferReceiver? = null,
                             private val mTransferCoins: MutableMap<CoinType, Money>) : Parcelable {

    constructor(currency: Currency) : this(currency, null, HashMap())

    /**
     * Computed on every read: amounts of 3 and 2 for two coin types reduce to 5. The empty branch
     * is needed because reduce throws on an empty collection.
     */
    val totalMoneyPayed: Money
        get() {
            return when {
                mTransferCoins.isEmpty() -> Money.zero(currency)
                else -> mTransferCoins.values.reduce({ left, right ->
                    left + right
                })
            }
        }

    /**
     * Replaces any earlier amount for the same coin type instead of adding to it.
     */
    fun setAmount(coinType: CoinType, money: Money) {
        mTransferCoins[coinType] = money
    }

    fun getMoneyOfType(coinType: CoinType): Money {
        return mTransferCoins[coinType] ?: Money.zero(currency)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both fields need at least one character.
     */
    fun hasValidReceiver(): Boolean {
        return receiver != null
                && !TextUtils.isEmpty(receiver!!.accountId)
                && !TextUtils.isEmpty(receiver!!.name)
    }

    fun clearAmount() {
        mTransferCoins.clear()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        currency.writeToParcel(dest, 0)

        // The 1 or 0 flag tells Creator whether receiver fields follow in the parcel.
        if (receiver != null) {
            dest.writeInt(1)
            receiver!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(mTransferCoins.size)
        for ((key, value) in mTransferCoins) {
            dest.writeString(key.name)
            dest.writeParcelable(value, flags)
        }
    }

    class Creator : Parcelable.Creator<MoneyTransferData> {
        override fun createFromParcel(source: Parcel): MoneyTransferData {
            val currency = Currency.CREATOR.createFromParcel(source)

            val receiver: MoneyTransferReceiver? = if (source.readInt() != 0) {
                MoneyTransferReceiver.CREATOR.createFromParcel(source)
            } else {
                null
            }

            var mapSize = source.readInt()
            val transferCoins = LinkedHashMap<CoinType, Money>(mapSize)
            while (mapSize != 0) {
                // Pairs come back in the order they were written, which LinkedHashMap keeps, while
                // mapSize counts down to zero.
                transferCoins[CoinType.valueOf(source.readString())] = source.readParcelable<Money>(MoneyTransferData::class.java.classLoader)
                mapSize--
            }

            return MoneyTransferData(currency, receiver, transferCoins)
        }

        override fun newArray(size: Int): Array<MoneyTransferData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MoneyTransferData> = Creator()
    }
}
