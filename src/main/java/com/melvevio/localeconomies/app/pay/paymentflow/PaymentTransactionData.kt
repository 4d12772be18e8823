/*
 * Holds the mutable state of a payment (currency, optional exchange rate, cashback, total,
 * receiver and the amount assigned to each payment choice) and passes it between components as a
 * Parcelable. `from` builds it from a money transfer. `writeToParcel` and `Creator` must handle
 * the fields in one fixed order: currency, a flag with the exchange rate, cashback, total,
 * receiver, then a count followed by name and amount pairs.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

import android.os.Parcel
import android.os.Parcelable

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.v2.CoinType
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

class PaymentTransactionData(val currency: Currency,
                             var exchangeRate: ExchangeRate? = null,
                             var cashback: BigDecimal? = null,
                             var totalAmount: Money = Money.zero(currency),
                             var receiver: PaymentTransactionReceiver? = null,
                             val paymentChoices: MutableMap<PaymentChoice, Money> = mutableMapOf()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()

        @JvmStatic
        fun from(moneyTransferData: MoneyTransferData): PaymentTransactionData {
            return PaymentTransactionData(
                    currency = moneyTransferData.currency,
                    totalAmount = moneyTransferData.getMoneyOfType(CoinType.REGULAR),
                    receiver = PaymentTransactionReceiver.from(moneyTransferData.receiver))
        }
    }

    fun setPaymentChoice(
            paymentChoice: PaymentChoice,
            amountToPay: Money
    ) {
        // Setting a choice that is already present replaces its amount. `totalAmount` is not
        // recomputed.
        paymentChoices[paymentChoice] = amountToPay
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written without a class name, so the reader has to call `Currency.CREATOR` directly.
        currency.writeToParcel(parcel, 0)
        // A 1/0 flag comes first because the bare write cannot encode null. The reader checks it
        // before reading the rate.
        exchangeRate?.let { rate ->
            parcel.writeInt(1)
            rate.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // `writeSerializable` also accepts a null cashback.
        parcel.writeSerializable(cashback)
        parcel.writeParcelable(totalAmount, flags)
        // The receiver is a @Parcelize class, whose creator only the parcel can reach.
        parcel.writeParcelable(receiver, flags)
        // The count comes first so the reader knows how many pairs follow. Each key is stored by
        // its enum name.
        parcel.writeInt(paymentChoices.size)
        paymentChoices.forEach { (key, value) ->
            parcel.writeString(key.name)
            parcel.writeParcelable(value, flags)
        }
    }

    class Creator : Parcelable.Creator<PaymentTransactionData> {
        override fun createFromParcel(parcel: Parcel): PaymentTransactionData {
            val currency =  Currency.CREATOR.createFromParcel(parcel)

            // These reads must mirror `writeToParcel` exactly. Any change in order shifts every
            // later field.
            val exchangeRate = if (parcel.readInt() != 0) ExchangeRate.CREATOR.createFromParcel(parcel) else null
            val cashback = parcel.readSerializable() as BigDecimal?
            val totalAmount = parcel.readParcelable<Money>(PaymentTransactionData::class.java.classLoader)!!

            val receiver = parcel.readParcelable<PaymentTransactionReceiver>(PaymentTransactionReceiver::class.java.classLoader)

            var paymentChoicesSize = parcel.readInt()
            // `LinkedHashMap` keeps the written order. For example, a count of 2 reads two name
            // and amount pairs.
            val paymentChoices : MutableMap<PaymentChoice, Money> = java.util.LinkedHashMap(paymentChoicesSize)
            while (paymentChoicesSize != 0) {
                // `valueOf` throws if the stored name no longer matches a `PaymentChoice`.
                paymentChoices[PaymentChoice.valueOf(parcel.readString()!!)] = parcel.readParcelable(PaymentTransactionData::class.java.classLoader)!!
                paymentChoicesSize--
            }

            return PaymentTransactionData(currency, exchangeRate, cashback, totalAmount, receiver, paymentChoices)
        }

        override fun newArray(size: Int): Array<PaymentTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
