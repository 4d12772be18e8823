/*
 * Holds a community record parsed from server JSON with Gson, covering its currencies, images,
 * features and settings, and lets it be passed between Android components as a Parcelable. The
 * helper methods search the community's own currency list for a stored id and turn the match into
 * an app-side Currency or KYC model through the mappers. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the parcel is read back by
 * position. The currency list and the features object are written with a hand-made count or
 * presence marker instead of writeParcelable.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.melvevio.localeconomies.app.common.finance.Currency
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON keys defaultFiat, defaultCrypto, referral and joinBonusCurrency map onto the renamed
 * properties; every other property uses its own name as the key.
 */
data class Community(
    @SerializedName("defaultFiat")
    var defaultFiatCurrencyId: String?,
    @SerializedName("defaultCrypto")
    var defaultCryptoCurrencyId: String?,
    var id: String,
    var name: String,
    var createdAt: String,
    var thumbnail: String?,
    var banner: String?,
    var country: String?,
    var countryCode: String?,
    var city: String?,
    var depositBonus: DepositBonus?,
    var coordinates: Coordinates,
    var currencies: List<ServerCurrencyModel> = mutableListOf(),
    var welcome: WelcomeMessage?,
    var inviteToCommunity: InviteData?,
    var thumbnailCloudinary: String?,
    var bannerCloudinary: String?,
    @SerializedName(value = "referral")
    var referralData: CommunityReferralData?,
    var features: CommunityFeatures?,
    var bannerBucket: ImageBucket?,
    var thumbnailBucket: ImageBucket?,
    var defaultLocale: String?,
    @SerializedName("joinBonusCurrency")
    var joinBonusCurrencyId: String?
) : Parcelable {
    /**
     * Builds a new Community equal to this one except for the two image buckets; the currencies
     * list and the other objects are shared by reference with the original.
     */
    fun copyWith(bannerBucket: ImageBucket, thumbnailBucket: ImageBucket): Community {
        return Community(
            this.defaultFiatCurrencyId,
            this.defaultCryptoCurrencyId,
            this.id,
            this.name,
            this.createdAt,
            this.thumbnail,
            this.banner,
            this.country,
            this.countryCode,
            this.city,
            this.depositBonus,
            this.coordinates,
            this.currencies,
            this.welcome,
            this.inviteToCommunity,
            this.thumbnailCloudinary,
            this.bannerCloudinary,
            this.referralData,
            this.features,
            bannerBucket,
            thumbnailBucket,
            this.defaultLocale,
            this.joinBonusCurrencyId
        )
    }

    /**
     * Scans currencies in order and maps the first entry whose id equals defaultCryptoCurrencyId;
     * a null or empty id, or no match, gives null. TextUtils.isEmpty is true for null, so the !!
     * below cannot throw.
     */
    fun defaultCryptoCurrency(): Currency? {
        if (!TextUtils.isEmpty(defaultCryptoCurrencyId)) {
            for (currency in currencies) {
                if (defaultCryptoCurrencyId!! == currency.id)
                    return CurrencyServerModelMapper.currencyFromServerCurrencyModel(currency)
            }
        }
        return null
    }

    /**
     * Same lookup as defaultCryptoCurrency, but keyed by defaultFiatCurrencyId.
     */
    fun defaultFiatCurrency(): Currency? {
        if (!TextUtils.isEmpty(defaultFiatCurrencyId)) {
            for (currency in currencies) {
                if (defaultFiatCurrencyId!! == currency.id)
                    return CurrencyServerModelMapper.currencyFromServerCurrencyModel(currency)
            }
        }
        return null
    }

    /**
     * Same lookup for the join bonus currency; find returns the first entry with a matching id,
     * and a null or empty id gives null.
     */
    fun getJoinBonusCurrency(): Currency? {
        joinBonusCurrencyId?.let { currencyId ->
            if (currencyId.isNotEmpty()) {
                currencies.find { it.id == currencyId }?.let {
                    return CurrencyServerModelMapper.currencyFromServerCurrencyModel(it)
                }
            }
        }
        return null
    }

    /**
     * Returns null when the id is null or empty, when no currency matches, or when settings,
     * templates or the URL itself is missing.
     */
    fun defaultCryptoCurrencyLearnMoreOptInLink(): String? {
        if (defaultCryptoCurrencyId.isNullOrEmpty())
            return null

        val defaultCryptoCurrency = currencies.find { it.id == defaultCryptoCurrencyId }
        return defaultCryptoCurrency?.settings?.templates?.cryptoOptInLearnMoreURL
    }

    /**
     * Counterpart of the link lookup, reading the learn-more text from the same currency's
     * templates.
     */
    fun defaultCryptoCurrencyLearnMoreOptInText(): String? {
        if (defaultCryptoCurrencyId.isNullOrEmpty())
            return null

        val defaultCryptoCurrency = currencies.find { it.id == defaultCryptoCurrencyId }
        return defaultCryptoCurrency?.settings?.templates?.cryptoOptInLearnMoreTxt
    }

    /**
     * Returns null when features or its kyc entry is absent. Otherwise it pairs kyc with the
     * default fiat currency when that is found, and with the first currency when it is not; an
     * empty currencies list then makes currencies[0] throw IndexOutOfBoundsException.
     */
    fun kycSettings(): KYC? {
        val kycModel = features?.kyc ?: return null
        if (!TextUtils.isEmpty(defaultFiatCurrencyId)) {
            currencies.find { it.id == defaultFiatCurrencyId }?.let {
                return KYCServerModelMapper.fromKYCServerModel(kycModel, it)
            }
        }

        //If no default fiat currency is found, fall back to the first one available
        return KYCServerModelMapper.fromKYCServerModel(kycModel, currencies[0])
    }

    /**
     * True only when the forceJoinCityRewards date is strictly earlier than now. For example, a
     * date one minute ago gives true and a future date gives false; missing features or a missing
     * date also gives false.
     */
    fun isForceJoinCityRewardsActivated(): Boolean {
        features?.forceJoinCityRewards?.let {
            return it.before(Date())
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the exact order createFromParcel reads; depositBonus goes
     * through Java serialization, not Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultFiatCurrencyId)
        parcel.writeString(defaultCryptoCurrencyId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(createdAt)
        parcel.writeString(thumbnail)
        parcel.writeString(banner)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(city)
        parcel.writeSerializable(depositBonus)
        parcel.writeParcelable(coordinates, flags)
        // The size is written first so the reader knows how many inline ServerCurrencyModel bodies
        // follow.
        parcel.writeInt(currencies.size)
        for (currency in currencies)
            currency.writeToParcel(parcel, 0)
        parcel.writeParcelable(welcome, flags)
        parcel.writeParcelable(inviteToCommunity, flags)
        parcel.writeString(thumbnailCloudinary)
        parcel.writeString(bannerCloudinary)
        parcel.writeParcelable(referralData, flags)
        // A 1 followed by the body marks present features, and a lone 0 marks null. On a 0 the
        // reader builds nothing and moves on to the next field.
        features?.let { features ->
            parcel.writeInt(1)
            features.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(bannerBucket, flags)
        parcel.writeParcelable(thumbnailBucket, flags)
        parcel.writeString(defaultLocale)
        parcel.writeString(joinBonusCurrencyId)
    }

    class Creator : Parcelable.Creator<Community> {
        /**
         * Reads fields in write order. id, name, createdAt and coordinates are forced with !!, so
         * a parcel holding null in any of them throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): Community =
            Community(
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readSerializable() as DepositBonus?,
                source.readParcelable(Community::class.java.classLoader)!!,
                mutableListOf<ServerCurrencyModel>().apply {
                    // This count comes from writeInt(currencies.size), and each loop pass consumes
                    // one currency body.
                    val listSize = source.readInt()
                    for (i in 0 until listSize)
                        this += ServerCurrencyModel.CREATOR.createFromParcel(source)
                },
                source.readParcelable(Community::class.java.classLoader),
                source.readParcelable(Community::class.java.classLoader),
                source.readString(),
                source.readString(),
                source.readParcelable(Community::class.java.classLoader),
                source.readInt().let { isFeatureAvailable -> if (isFeatureAvailable != 0) CommunityFeatures.CREATOR.createFromParcel(source) else null },
                source.readParcelable(Community::class.java.classLoader),
                source.readParcelable(Community::class.java.classLoader),
                source.readString(),
                source.readString()
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Community?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val tlvCommunityName = "TLV-Jaffa"
        const val haifaCommunityName = "Haifa"

        @JvmField
        val CREATOR: Parcelable.Creator<Community> = Creator()
    }
}
