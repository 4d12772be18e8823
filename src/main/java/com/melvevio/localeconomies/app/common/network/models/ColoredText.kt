/*
 * Holds a display text with an optional color string, which is parsed to an Android color int when
 * asked. It travels between components as a Parcelable.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class ColoredText(val text: String, val color: String?) : Parcelable {
    /**
     * The text is read with !! because writeToParcel always writes a non-null text first, then the
     * color.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    /** getHexColor() for the callers that read it as a property. */
    val hexColor: Int?
        @JvmName("hexColorValue") get() = getHexColor()

    /**
     * Returns null when color is missing or Color.parseColor rejects it, so callers need no try.
     * For example, "#FF0000" yields an int but "red1" yields null.
     */
    fun getHexColor(): Int? {
        return if (color != null) {
            try {
                Color.parseColor(color)
            } catch (ex: Exception) {
                null
            }
        } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColoredText> {
        override fun createFromParcel(parcel: Parcel): ColoredText {
            return ColoredText(parcel)
        }

        override fun newArray(size: Int): Array<ColoredText?> {
            return arrayOfNulls(size)
        }
    }
}
