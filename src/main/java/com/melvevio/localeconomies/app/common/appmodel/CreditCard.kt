/*
 * Models a saved card as a PaymentMethod that Android can pass between components through a
 * Parcel. Cards are built from a network PaymentMethodListing by from(), which copies the
 * listing's fields, converts its expiry year and month with Integer.valueOf, and looks up two
 * drawable ids by vendor through getCardImage. writeToParcel and CREATOR.createFromParcel must
 * handle the eight fields in the same order, or a card comes back with its fields mixed up.
 */
package com.melvevio.localeconomies.app.common.appmodel

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.network.models.PaymentMethodListing

data class CreditCard(
    val token: String,
    val lastFourDigits: String,
    val cardType: String,
    val vendor: String,
    val expirationYear: Int,
    val expirationMonth: Int,
    var imageResource: Int,
    var imageSelectedResource: Int
) : PaymentMethod(), Parcelable {

    override val type: Type
        get() = Type.CREDIT_CARD

    /**
     * Fills the masked template with the stored digits, so "1234" gives "**** 1234".
     */
    val lastFourDigitsFormatted: String
        get() = String.format(CREDIT_CARD_4_DIGITS_TEMPLATE, lastFourDigits)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the constructor argument order in CREATOR.createFromParcel;
     * reordering either side swaps values on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(lastFourDigits)
        parcel.writeString(cardType)
        parcel.writeString(vendor)
        parcel.writeInt(expirationYear)
        parcel.writeInt(expirationMonth)
        parcel.writeInt(imageResource)
        parcel.writeInt(imageSelectedResource)
    }

    companion object {

        const val TYPE_VISA = "Visa"
        const val TYPE_MASTERCARD = "MasterCard"
        const val TYPE_DISCOVER = "Discover"
        const val TYPE_AMEX = "AmericanExpress"
        const val TYPE_DINERS = "Diners"
        const val TYPE_MAESTRO = "Maestro"
        const val TYPE_JCB = "JCB"

        private const val CREDIT_CARD_4_DIGITS_TEMPLATE = "**** %s"

        @JvmField val CREATOR = object : Parcelable.Creator<CreditCard> {
            // Each !! throws if a null string was read back, which can only happen if the Parcel
            // was not written by writeToParcel above.
            override fun createFromParcel(parcel: Parcel) = CreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }

        /**
         * Both icons are picked by vendor, not cardType, so a listing whose vendor is not one of
         * the TYPE_ constants gets the empty icon for both states.
         */
        @JvmStatic
        fun from(paymentMethodListing: PaymentMethodListing): CreditCard = CreditCard(
            paymentMethodListing.token,
            paymentMethodListing.last4Digits,
            paymentMethodListing.cardType,
            paymentMethodListing.vendor,
            Integer.valueOf(paymentMethodListing.expirationDate.year),
            Integer.valueOf(paymentMethodListing.expirationDate.month),
            getCardImage(paymentMethodListing.vendor, false),
            getCardImage(paymentMethodListing.vendor, true)
        )

        @JvmStatic
        fun getCardImage(type: String, isSelected: Boolean): Int {
            val resource: Int
            val selectedResource: Int
            when (type) {
                TYPE_VISA -> {
                    resource = R.drawable.credit_card_icon_visa
                    selectedResource = R.drawable.credit_card_icon_visa_green
                }
                TYPE_MASTERCARD -> {
                    resource = R.drawable.credit_card_icon_master_card
                    selectedResource = R.drawable.credit_card_icon_master_card_green
                }
                TYPE_DISCOVER -> {
                    resource = R.drawable.credit_card_icon_discover
                    selectedResource = R.drawable.credit_card_icon_discover_green
                }
                TYPE_AMEX -> {
                    resource = R.drawable.credit_card_icon_amex
                    selectedResource = R.drawable.credit_card_icon_amex_green
                }
                TYPE_DINERS -> {
                    resource = R.drawable.credit_card_icon_diners
                    selectedResource = R.drawable.credit_card_icon_diners_green
                }
                TYPE_MAESTRO -> {
                    resource = R.drawable.credit_card_icon_maestro
                    selectedResource = R.drawable.credit_card_icon_maestro_green
                }
                TYPE_JCB -> {
                    resource = R.drawable.credit_card_icon_jcb
                    selectedResource = R.drawable.credit_card_icon_jcb_green
                }
                else -> {
                    resource = R.drawable.credit_card_icon_empty
                    selectedResource = R.drawable.credit_card_icon_empty
                }
            }
            return if (isSelected) {
                selectedResource
            } else {
                resource
            }
        }
    }
}
