/*
 * Holds the texts, colors and optional action for one campaign state, filled by Gson from the
 * server and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable action or text is preceded
 * by an int flag: 1 means the value follows, and 0 alone means null.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignStateSettingServerModel(
    @SerializedName("_id")
    val id: String?,
    val btnText: ColoredText,
    val clickAnalyticItem: String?,
    val action: CampaignActionType?,
    val topHeader: ColoredText,
    val subHeader: ColoredText,
    val bodyHeader: ColoredText,
    val bodyText: ColoredText,
    val moreInfoText: ColoredText?,
    val receiptCardText: ColoredText?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so any change on one side must be
     * mirrored on the other, or later fields are read from the wrong positions. valueOf throws if
     * the stored name matches no CampaignActionType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ColoredText.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) CampaignActionType.valueOf(parcel.readString()!!) else null,
        ColoredText.CREATOR.createFromParcel(parcel),
        ColoredText.CREATOR.createFromParcel(parcel),
        ColoredText.CREATOR.createFromParcel(parcel),
        ColoredText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ColoredText.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ColoredText.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Non-null ColoredText fields are written inline with no flag, so the constructor reads
        // them back unconditionally.
        btnText.writeToParcel(parcel, 0)
        parcel.writeString(clickAnalyticItem)
        // The enum is stored as its name after a 1 flag, which matches the readInt check in the
        // constructor.
        if (action != null) {
            parcel.writeInt(1)
            parcel.writeString(action.name)
        } else {
            parcel.writeInt(0)
        }
        topHeader.writeToParcel(parcel, 0)
        subHeader.writeToParcel(parcel, 0)
        bodyHeader.writeToParcel(parcel, 0)
        bodyText.writeToParcel(parcel, 0)
        // Uses the same presence flag as action, so a null text costs only the 0.
        if (moreInfoText != null) {
            parcel.writeInt(1)
            moreInfoText.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (receiptCardText != null) {
            parcel.writeInt(1)
            receiptCardText.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static creator that the Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<CampaignStateSettingServerModel> {
        override fun createFromParcel(parcel: Parcel): CampaignStateSettingServerModel {
            return CampaignStateSettingServerModel(parcel)
        }

        override fun newArray(size: Int): Array<CampaignStateSettingServerModel?> {
            return arrayOfNulls(size)
        }
    }
}
