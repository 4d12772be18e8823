/*
 * Carries the loading screen's title and description text through a fragment argument bundle as a
 * Parcelable, written and read back as two strings.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

import android.os.Parcel
import android.os.Parcelable

data class BootstrapLoadingData(val mainTitle : String, val descriptionText : String) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(mainTitle)
        parcel.writeString(descriptionText)
    }

    companion object CREATOR : Parcelable.Creator<BootstrapLoadingData>
    {
        override fun createFromParcel(parcel: Parcel): BootstrapLoadingData
        {
            // Reads the strings in the same order writeToParcel wrote them. A null read here
            // throws a NullPointerException because of the non-null assertion.
            return BootstrapLoadingData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BootstrapLoadingData?>
        {
            return arrayOfNulls(size)
        }
    }
}
