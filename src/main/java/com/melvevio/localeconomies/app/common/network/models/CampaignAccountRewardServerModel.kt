/*
 * Pairs a campaign progress state with a progress count for parceling. The state is written as its
 * enum name, and the nested progress is written inline right after it rather than as a separate
 * parcelable.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class CampaignAccountRewardServerModel(val progressState: CampaignProgressState, val progress: CampaignAccountRewardProgressServerModel) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(progressState.name)
        // Called directly, writeToParcel writes no class header, so the reader must call the
        // nested CREATOR at this point instead of readParcelable. Otherwise the bytes would be
        // misread.
        progress.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CampaignAccountRewardServerModel> {
            override fun createFromParcel(parcel: Parcel): CampaignAccountRewardServerModel {
                return CampaignAccountRewardServerModel(
                        progressState = CampaignProgressState.valueOf(parcel.readString()),
                        progress = CampaignAccountRewardProgressServerModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CampaignAccountRewardServerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
