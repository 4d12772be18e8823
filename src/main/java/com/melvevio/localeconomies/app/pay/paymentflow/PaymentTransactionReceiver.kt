/*
 * Holds the payee of a payment as a Parcelable value, so it can be written into a Parcel. It is
 * built in one of three ways: from a Business with type "merchant", from a Member with type
 * "private", or by copying the fields of a MoneyTransferReceiver.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

import android.os.Parcelable

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver
import com.melvevio.localeconomies.app.common.network.models.Member

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentTransactionReceiver(
        val type: String,
        val accountId: String,
        val name: String,
        val imageUrl: String?,
        val address: String?,
        val acceptedCurrencyIds: MutableList<String>?
) : Parcelable{

    constructor(business: Business) : this(
        type = "merchant",
        accountId = business.accountId,
        name = business.name,
        imageUrl = business.thumbnailBucket.thumbnail(),
        address = business.address,
        acceptedCurrencyIds = business.acceptsCurrencies
    )

    /**
     * A member receiver gets null for both address and accepted currency ids, not empty values, so
     * readers of those fields must handle null.
     */
    constructor(member: Member) : this(
        type = "private",
        accountId = member.accountId,
        name = member.name,
        imageUrl = member.thumbnail,
        address = null,
        acceptedCurrencyIds = null
    )

    companion object {
        // A null receiver gives null. Any other receiver has each field copied, and its accepted
        // currency ids go into a new mutable list.
        @JvmStatic
        fun from(receiver: MoneyTransferReceiver?): PaymentTransactionReceiver? =
            receiver?.let {
                PaymentTransactionReceiver(
                    type = it.type,
                    accountId = it.accountId,
                    name = it.name,
                    imageUrl = it.imageUrl,
                    address = it.address,
                    acceptedCurrencyIds = it.acceptedCurrencyIds?.toMutableList()
                )
            }
    }
}
