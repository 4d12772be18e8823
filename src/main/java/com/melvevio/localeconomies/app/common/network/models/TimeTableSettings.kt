/*
 * Parcelable timetable of day names, a time-range flag and hours, any of which may be null.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class TimeTableSettings(
    val days: List<String>?,
    val isTimeRange: Boolean?,
    val hours: Hours?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(days)
        // A 1/0 marker precedes the nullable flag so that null, true and false stay distinct: true
        // writes 1 then 1, and null writes just 0.
        if(isTimeRange != null) {
            writeInt(1)
            writeInt(if(isTimeRange) 1 else 0)
        } else writeInt(0)

        if(hours != null) {
            writeInt(1)
            writeParcelable(hours, 0)
        } else writeInt(0)
    }

    companion object CREATOR: Parcelable.Creator<TimeTableSettings> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TimeTableSettings(
                createStringArrayList(),
                if(readInt() != 0) readInt()!=0 else null,
                if(readInt() != 0) readParcelable(Hours::class.java.classLoader) else null
            )
        }

        override fun newArray(size: Int): Array<TimeTableSettings?>  = arrayOfNulls(size)

    }
}
