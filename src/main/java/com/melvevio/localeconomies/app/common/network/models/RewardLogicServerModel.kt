/*
 * Carries an optional reward step across Android parcels. writeToParcel stores a 1 or 0 presence
 * flag before the nested step, and CREATOR reads that flag first, so both sides must keep this
 * order.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class RewardLogicServerModel(
    val step: StepServerModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (step != null) {
            parcel.writeInt(1)
            step.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardLogicServerModel> {
        override fun createFromParcel(parcel: Parcel): RewardLogicServerModel {
            // A non-zero flag means a step follows, so reading continues with StepServerModel's
            // creator on the same parcel; a zero flag gives a null step.
            return RewardLogicServerModel(
                if (parcel.readInt() != 0)
                    StepServerModel.CREATOR.createFromParcel(parcel)
                else
                    null
            )
        }

        override fun newArray(size: Int): Array<RewardLogicServerModel?> {
            return arrayOfNulls(size)
        }
    }
}
