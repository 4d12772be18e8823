package com.melvevio.localeconomies.app.common.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.fragment.FragmentEntry.Companion.readEnum

/**
 * A fragment to create: its type and the arguments it is created with. Once created it stands on
 * the stack as the FragmentEntry that toCurrent() gives, and equals the entries of the same type.
 */
class PendingFragmentEntry<EFT : Enum<EFT>>(
    fragmentType: EFT,
    val bundle: Bundle?
) : FragmentEntry<EFT>(fragmentType) {

    /** Whether the host keeps the fragment it replaces (hidden) rather than removing it. */
    var isRetainFragmentInstance: Boolean = true

    fun toCurrent(): FragmentEntry<EFT> = FragmentEntry(fragmentType)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeBundle(bundle)
        dest.writeInt(if (isRetainFragmentInstance) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingFragmentEntry<*>> {
            override fun createFromParcel(source: Parcel): PendingFragmentEntry<*> =
                PendingFragmentEntry(source.readEnum(), source.readBundle(PendingFragmentEntry::class.java.classLoader))
                    .apply { isRetainFragmentInstance = source.readInt() == 1 }

            override fun newArray(size: Int) = arrayOfNulls<PendingFragmentEntry<*>>(size)
        }
    }
}
