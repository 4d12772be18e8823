/*
 * Carries a list of community tags across a Parcel. writeToParcel writes the element count and
 * then each tag, and CREATOR reads the count and then that many tags in the same order, so the two
 * sides must stay in step.
 */
package com.melvevio.localeconomies.app.common.network.models

import android.os.Parcel
import android.os.Parcelable

data class BusinessesSearch(var tags: List<CommunityTag>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many tags follow; for example, two tags are
        // written as 2 and then two parcelables.
        parcel.writeInt(tags.size)
        tags.forEach { tag ->
            parcel.writeParcelable(tag, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessesSearch> {
            override fun createFromParcel(parcel: Parcel): BusinessesSearch {
                return BusinessesSearch(
                    mutableListOf<CommunityTag>().also { list ->
                        Array(parcel.readInt()) {
                            list.add(parcel.readParcelable<CommunityTag>(BusinessesSearch::class.java.classLoader))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BusinessesSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
