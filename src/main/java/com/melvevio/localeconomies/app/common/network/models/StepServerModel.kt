/*
 * Parcelable pair of a reward amount and a reward type, with the enum stored by its name.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class StepServerModel(
    val rewardAmount: Int,
    val rewardType: RewardType
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(rewardAmount)
        writeString(rewardType.name)
    }

    companion object CREATOR: Parcelable.Creator<StepServerModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The name is resolved with valueOf, so a missing or unknown name throws instead of
            // yielding a default.
            StepServerModel(readInt(), RewardType.valueOf(readString()!!))
        }

        override fun newArray(size: Int): Array<StepServerModel?> = arrayOfNulls(size)
    }
}
