/*
 * Holds the two texts shown by the city rewards welcome dialog. It is Parcelable so it can travel
 * in the dialog's argument bundle. writeToParcel and CREATOR must use the same field order:
 * coinsString first, then the nullable message.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent

data class CityRewardsWelcomeDialogContent(val coinsString: String, val rewardsJoinBonusMessage: String?) : DialogContent(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinsString)
        parcel.writeString(rewardsJoinBonusMessage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityRewardsWelcomeDialogContent> {
            override fun createFromParcel(parcel: Parcel): CityRewardsWelcomeDialogContent {
                // The !! relies on coinsString being written first, and it is never null because
                // its type is non-null.
                return CityRewardsWelcomeDialogContent(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<CityRewardsWelcomeDialogContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
