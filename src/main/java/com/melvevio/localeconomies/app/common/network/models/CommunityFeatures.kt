package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CommunityFeatures (
    private val businessesSearch: BusinessesSearch,
    private val widgets: Widgets,
    private val notificationVendors: NotificationVendors,
    private val tips: Tips,
    private val kyc: KYCServerModel?,
    private val seamlessPay: Boolean,
    @SerializedName("cryptoEnabled") private val isCryptoEnabled: Boolean,
    private val requireMarketMailAprove: Boolean?,
    private val isAllowCityRewards: Boolean,
    private val creditCardRequiresUserDetails: Boolean?,
    private val rewardsJoinBonusMessage: String?,
    private val forceJoinCityRewards: Date?,
    @SerializedName("FAQlink") private val faqLink: String,
    @SerializedName("beforeForceJoin") private val beforeForceJoinTexts: ForceJoinPopupTexts,
    @SerializedName("afterForceJoinNewUser") private val afterForceJoinNewUsersTexts: ForceJoinPopupTexts,
    @SerializedName("afterForceJoinExistingUser") private val afterForceJoinExistingUsersTexts: ForceJoinPopupTexts,
    private val bootstrapLoadingTexts: BootstrapLoadingTexts?
) : Parcelable {

    fun getBusinessesSearch() = businessesSearch

    fun getWidgets() = widgets

    fun getNotificationVendors() = notificationVendors

    fun getTips() = tips

    fun getKyc() = kyc

    fun getSeamlessPay() = seamlessPay

    fun isCryptoEnabled() = isCryptoEnabled

    fun getRequireMarketMailAprove() = requireMarketMailAprove

    fun isAllowCityRewards() = isAllowCityRewards

    fun getCreditCardRequiresUserDetails() = creditCardRequiresUserDetails

    fun getRewardsJoinBonusMessage() = rewardsJoinBonusMessage

    fun getForceJoinCityRewards() = forceJoinCityRewards

    fun getFaqLink() = faqLink

    fun getBeforeForceJoinTexts() = beforeForceJoinTexts

    fun getAfterForceJoinNewUsersTexts() = afterForceJoinNewUsersTexts

    fun getAfterForceJoinExistingUsersTexts() = afterForceJoinExistingUsersTexts

    fun getBootstrapLoadingTexts() = bootstrapLoadingTexts

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order CREATOR reads them. Adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        businessesSearch.writeToParcel(dest, 0)
        widgets.writeToParcel(dest, 0)
        notificationVendors.writeToParcel(dest, 0)
        tips.writeToParcel(dest, 0)
        // A nullable object is preceded by a presence int: 1 followed by the object, or a lone 0.
        kyc?.run {
            dest.writeInt(1)
            kyc.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeInt(if (seamlessPay) 1 else 0)
        dest.writeInt(if (isCryptoEnabled) 1 else 0)
        // A nullable Boolean takes two ints when present (1, then 1 or 0) and a single 0 when
        // null. This keeps null, false and true distinct.
        requireMarketMailAprove?.run {
            dest.writeInt(1)
            dest.writeInt(if (requireMarketMailAprove) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeInt(if (isAllowCityRewards) 1 else 0)
        creditCardRequiresUserDetails?.run {
            dest.writeInt(1)
            dest.writeInt(if (creditCardRequiresUserDetails) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(rewardsJoinBonusMessage)
        // Written as a Serializable, so a null date round-trips as null.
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
                return CommunityFeatures(
                    BusinessesSearch.CREATOR.createFromParcel(parcel),
                    Widgets.CREATOR.createFromParcel(parcel),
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
                    parcel.readString(),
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
