/*
 * Carries the amounts, bonus text, invite count and end date for an invite-friends dialog, and
 * moves them through a Parcel: writeToParcel writes the five fields, and Creator reads them back
 * in the same order.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc

import android.os.Parcel
import android.os.Parcelable

import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent

import org.threeten.bp.LocalDateTime

data class InviteFriendsDialogCampaignPOCContent(
    val fiatBonusAmount: String,
    val fiatCurrencySymbol: String,
    val cryptoBonusText:String,

    val invitesAmount: Int,
    val endDate: LocalDateTime

) : DialogContent(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fiatBonusAmount)
        parcel.writeString(fiatCurrencySymbol)
        parcel.writeString(cryptoBonusText)
        parcel.writeInt(invitesAmount)
        // The date is written as a Serializable object, so the reader has to cast it back to
        // LocalDateTime.
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InviteFriendsDialogCampaignPOCContent> {
        /**
         * Reads must follow the write order exactly, and a null string or date makes its !! throw.
         */
        override fun createFromParcel(parcel: Parcel): InviteFriendsDialogCampaignPOCContent {
            return InviteFriendsDialogCampaignPOCContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable()!! as LocalDateTime
            )
        }

        override fun newArray(size: Int): Array<InviteFriendsDialogCampaignPOCContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InviteFriendsDialogCampaignPOCContent> = Creator()
    }
}
