/*
 * Wraps a single reward progress count and moves it through a Parcel as one int, written by
 * writeToParcel and read back by CREATOR.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class CampaignAccountRewardProgressServerModel(val count: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CampaignAccountRewardProgressServerModel> {
            override fun createFromParcel(parcel: Parcel): CampaignAccountRewardProgressServerModel {
                // Reads the int that writeToParcel wrote. A parent model calls this partway
                // through its own parcel to read back its nested progress.
                return CampaignAccountRewardProgressServerModel(parcel.readInt())
            }

            override fun newArray(size: Int): Array<CampaignAccountRewardProgressServerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
