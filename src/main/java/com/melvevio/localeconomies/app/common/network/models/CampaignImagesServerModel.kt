/*
 * Holds a campaign's card, header, logos, card-logos and icon image references, each as a plain
 * string paired with a Cloudinary string, and parcels them as ten strings. Writing and reading
 * rely only on position, so both sequences must list the fields in the same order.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class CampaignImagesServerModel(
    val cardImage: String,
    val cardImageCloudinary: String,
    val headerImage: String,
    val headerImageCloudinary: String,
    val logosImage: String?,
    val logosImageCloudinary: String?,
    val campaignIcon: String,
    val campaignIconCloudinary: String,
    val cardLogosImage: String?,
    val cardLogosImageCloudinary: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardImage)
        parcel.writeString(cardImageCloudinary)
        parcel.writeString(headerImage)
        parcel.writeString(headerImageCloudinary)
        // The logos and card-logos pairs are nullable. writeString accepts null and readString
        // returns it, so an absent logo survives the round trip.
        parcel.writeString(logosImage)
        parcel.writeString(logosImageCloudinary)
        parcel.writeString(campaignIcon)
        parcel.writeString(campaignIconCloudinary)
        parcel.writeString(cardLogosImage)
        parcel.writeString(cardLogosImageCloudinary)
    }

    companion object CREATOR : Parcelable.Creator<CampaignImagesServerModel> {
        override fun createFromParcel(parcel: Parcel): CampaignImagesServerModel {
            return CampaignImagesServerModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CampaignImagesServerModel?> {
            return arrayOfNulls(size)
        }
    }
}
