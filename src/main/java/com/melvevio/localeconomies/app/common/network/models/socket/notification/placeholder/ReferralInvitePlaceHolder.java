/*
 * Carries the bonus amount, currency name and currency divisibility for a referral invite, and can
 * be passed between Android components as a Parcelable.
 */
package com.melvevio.localeconomies.app.common.network.models.socket.notification.placeholder;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferralInvitePlaceHolder implements Parcelable {
	private int bonusAmount;
	private String currencyName;
	private int currencyDivisibility;

	/**
	 * This is the only constructor and it reads from a Parcel, so outside CREATOR, instances come
	 * from reflective deserialization.
	 */
	protected ReferralInvitePlaceHolder(Parcel in) {
		bonusAmount = in.readInt();
		currencyName = in.readString();
		currencyDivisibility = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order int, string, int must match the read order in the Parcel constructor.
		// Reordering either side puts values into the wrong fields.
		dest.writeInt(bonusAmount);
		dest.writeString(currencyName);
		dest.writeInt(currencyDivisibility);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ReferralInvitePlaceHolder> CREATOR = new Creator<ReferralInvitePlaceHolder>() {
		@Override
		public ReferralInvitePlaceHolder createFromParcel(Parcel in) {
			return new ReferralInvitePlaceHolder(in);
		}

		@Override
		public ReferralInvitePlaceHolder[] newArray(int size) {
			return new ReferralInvitePlaceHolder[size];
		}
	};

	public int getBonusAmount() {
		return bonusAmount;
	}
	public String getCurrencyName() {
		return currencyName;
	}
	public int getCurrencyDivisibility() {
		return currencyDivisibility;
	}
}
