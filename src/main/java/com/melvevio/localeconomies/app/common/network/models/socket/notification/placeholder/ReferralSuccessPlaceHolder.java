/*
 * Read-only values for a referral success notice: the bonus amount, currency name and
 * divisibility, two currency image strings and the referee name.
 */
package com.melvevio.localeconomies.app.common.network.models.socket.notification.placeholder;

/**
 * Unlike the invite variant, this class is not Parcelable, so it cannot be put into an Intent
 * extra as it is.
 */
public class ReferralSuccessPlaceHolder {
	private int bonusAmount;
	private String currencyName;
	private int currencyDivisibility;
	private String currencyImageS3;
	private String currencyImageCloudinary;
	private String refereeName;

	public int getBonusAmount() {
		return bonusAmount;
	}
	public String getCurrencyName() {
		return currencyName;
	}
	public int getCurrencyDivisibility() {
		return currencyDivisibility;
	}
	public String getCurrencyImageS3() { return currencyImageS3; }
	public String getCurrencyImageCloudinary() {
		return currencyImageCloudinary;
	}
	public String getRefereeName() { return refereeName; }
}
