/*
 * Identifies a fragment on a stack by its enum type and carries it through a Parcel. Equality and
 * hashing go by fragmentTag, which joins the enum's class name and constant name, so a subclass
 * entry equals a base entry of the same type. The parcel holds only the enum, written as
 * Serializable and read back through readEnum.
 */
package com.melvevio.localeconomies.app.common.fragment

import android.os.Parcel
import android.os.Parcelable

/**
 * A fragment that stands on a container's stack: its type and the tag it was added under.
 */
open class FragmentEntry<EFT : Enum<EFT>>(
    val fragmentType: EFT
) : Parcelable {

    open val fragmentTag: String
        get() = "${fragmentType.declaringClass.name}.${fragmentType.name}"

    override fun equals(other: Any?): Boolean =
        other is FragmentEntry<*> && other.fragmentTag == fragmentTag

    override fun hashCode(): Int = fragmentTag.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(fragmentType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FragmentEntry<*>> {
            // Always rebuilds a plain FragmentEntry from the enum alone.
            override fun createFromParcel(source: Parcel) = FragmentEntry(source.readEnum())
            override fun newArray(size: Int) = arrayOfNulls<FragmentEntry<*>>(size)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun <EFT : Enum<EFT>> Parcel.readEnum(): EFT = readSerializable() as EFT
    }
}
