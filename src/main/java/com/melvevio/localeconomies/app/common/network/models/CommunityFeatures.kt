/*
 * CommunityFeatures carries per-community feature flags, links and popup texts that Gson fills
 * from JSON, with @SerializedName mapping the keys that differ from the property names. It
 * implements Parcelable so it can travel between Android components. writeToParcel writes the
 * fields in declaration order, and CREATOR reads them back in that same order, so the two must
 * always change together. Each nullable field is written with a leading presence int.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CommunityFeatures (
    val businessesSearch: BusinessesSearch,
    val widgets: Widgets,
    val notificationVendors: NotificationVendors,
    val tips: Tips,
    val kyc: KYCServerModel?,
    val seamlessPay: Boolean,
    @SerializedName("cryptoEnabled") val isCryptoEnabled: Boolean,
    val requireMarketMailAprove: Boolean?,
    val isAllowCityRewards: Boolean,
    val creditCardRequiresUserDetails: Boolean?,
    val rewardsJoinBonusMessage: String?,
    val forceJoinCityRewards: Date?,
    @SerializedName("FAQlink") val faqLink: String,
    @SerializedName("beforeForceJoin") val beforeForceJoinTexts: ForceJoinPopupTexts,
    @SerializedName("afterForceJoinNewUser") val afterForceJoinNewUsersTexts: ForceJoinPopupTexts,
    @SerializedName("afterForceJoinExistingUser") val afterForceJoinExistingUsersTexts: ForceJoinPopupTexts,
    val bootstrapLoadingTexts: BootstrapLoadingTexts?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes depend on their position, not on keys. Nested models are written inline with their
     * own writeToParcel. Widgets instead goes through writeParcelable, which also records the
     * class so readParcelable can rebuild it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        businessesSearch.writeToParcel(dest, 0)
        dest.writeParcelable(widgets, 0)
        notificationVendors.writeToParcel(dest, 0)
        tips.writeToParcel(dest, 0)
        // Presence marker for a nullable object: 1 followed by the object, or a single 0 when kyc
        // is null.
        kyc?.run {
            dest.writeInt(1)
            kyc.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeInt(if (seamlessPay) 1 else 0)
        dest.writeInt(if (isCryptoEnabled) 1 else 0)
        // A nullable Boolean takes two ints, presence then value: true gives 1,1, false gives 1,0
        // and null gives only 0.
        requireMarketMailAprove?.run {
            dest.writeInt(1)
            dest.writeInt(if (requireMarketMailAprove) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeInt(if (isAllowCityRewards) 1 else 0)
        creditCardRequiresUserDetails?.run {
            dest.writeInt(1)
            dest.writeInt(if (creditCardRequiresUserDetails) 1 else 0)
        } ?: dest.writeInt(0)
        // writeString and writeSerializable both accept null, so these nullable fields need no
        // marker of their own.
        dest.writeString(rewardsJoinBonusMessage)
        dest.writeSerializable(forceJoinCityRewards)
        dest.writeString(faqLink)
        beforeForceJoinTexts.writeToParcel(dest, 0)
        afterForceJoinNewUsersTexts.writeToParcel(dest, 0)
        afterForceJoinExistingUsersTexts.writeToParcel(dest, 0)
        bootstrapLoadingTexts?.run {
            dest.writeInt(1)
            bootstrapLoadingTexts.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunityFeatures> {
            override fun createFromParcel(parcel: Parcel): CommunityFeatures {
                // Arguments are evaluated left to right, and each read consumes the parcel in
                // turn. The takeIf blocks read the presence int once, and only read the value or
                // object when that int is non-zero.
                return CommunityFeatures(
                    BusinessesSearch.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(Widgets::class.java.classLoader)!!,
                    NotificationVendors.CREATOR.createFromParcel(parcel),
                    Tips.CREATOR.createFromParcel(parcel),
                    parcel.takeIf { parcel.readInt() != 0 }
                        ?.let { KYCServerModel.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                    parcel.readInt() != 0,
                    parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    ForceJoinPopupTexts.CREATOR.createFromParcel(parcel),
                    ForceJoinPopupTexts.CREATOR.createFromParcel(parcel),
                    ForceJoinPopupTexts.CREATOR.createFromParcel(parcel),
                    parcel.takeIf { parcel.readInt() != 0 }
                        ?.let { BootstrapLoadingTexts.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<CommunityFeatures?> {
                return arrayOfNulls(size)
            }
        }
    }
}
