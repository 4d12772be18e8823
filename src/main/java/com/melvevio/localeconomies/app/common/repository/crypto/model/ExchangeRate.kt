/*
 * Describes one rate between two currencies with its expiry, kind and optional reward settings,
 * and moves it across Android Parcels. writeToParcel and each CREATOR must keep the same field
 * order: plain fields first, then an int flag of 1 or 0 telling whether a nested Settings, and
 * inside it a Template, follows. The secondary constructor rebuilds the rate from its
 * DBExchangeRate form.
 */
package com.melvevio.localeconomies.app.common.repository.crypto.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class ExchangeRate (val currencyFrom: String,
                         val currencyTo: String,
                         val expirationDate: Date,
                         val rate: BigDecimal,
                         val type: Type,
                         val settings: Settings?) : Parcelable {
    /**
     * Missing stored values fall back to empty currency codes, epoch 0 and ordinal 0, which is
     * CASH_BACK.
     */
    constructor(from: DBExchangeRate) : this(
            from.currencyFrom ?: "",
            from.currencyTo ?: "",
            Date(from.expirationDate ?: 0),
            BigDecimal(from.rate),
            Type.values()[from.type ?: 0],
            from.settings
    )

    data class Settings (val isCommunityActive: Boolean,
                         val isCommunityAllowOptIn: Boolean,
                         val fixedRate: BigDecimal,
                         val percentagesRate: BigDecimal,
                         val rewardType: RewardType,
                         val templates: Template?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans travel as ints, 1 for true, and any non-zero value reads back as true.
            parcel.writeInt(if (isCommunityActive) 1 else 0)
            parcel.writeInt(if (isCommunityAllowOptIn) 1 else 0)
            parcel.writeSerializable(fixedRate)
            parcel.writeSerializable(percentagesRate)
            // The reward type is sent by name and restored with valueOf, so writer and reader must
            // share the same constant names.
            parcel.writeString(rewardType.name)

            if (templates != null) {
                parcel.writeInt(1)
                templates.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        enum class RewardType {
            FIXED,
            PERCENTAGE
        }

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                return Settings(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        RewardType.valueOf(parcel.readString()),
                        if (parcel.readInt() != 0) Template.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Constant order matters: DBExchangeRate stores the ordinal and the stored-form constructor
     * indexes values() with it, so inserting or reordering constants changes what stored records
     * mean.
     */
    enum class Type {
        CASH_BACK,
        PAY_WITH_CC,
        DEFAULT,
        PRIVATE_REFERRAL
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyFrom)
        parcel.writeString(currencyTo)
        parcel.writeSerializable(expirationDate)
        parcel.writeSerializable(rate)
        parcel.writeString(type.name)

        // The flag tells the reader whether a Settings block follows; without it null could not be
        // told apart from data.
        if (settings != null) {
            parcel.writeInt(1)
            settings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRate> {
        override fun createFromParcel(parcel: Parcel): ExchangeRate {
            // Reads in exactly the order writeToParcel wrote: two strings, date, rate, type name,
            // then the settings flag.
            return ExchangeRate(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as BigDecimal,
                    Type.valueOf(parcel.readString()),
                    if (parcel.readInt() != 0) Settings.CREATOR.createFromParcel(parcel) else null)

        }

        override fun newArray(size: Int): Array<ExchangeRate?> {
            return arrayOfNulls(size)
        }
    }
}
