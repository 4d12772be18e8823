/*
 * Maps each coin type JSON string to a constant through @SerializedName. Gson writes those strings
 * back and reads an unknown string as null.
 */
package com.melvevio.localeconomies.app.common.network.models.v2;

import com.google.gson.annotations.SerializedName;

public enum CoinType {
	@SerializedName("regular")
	REGULAR,
	@SerializedName("tip")
	TIP,
	@SerializedName("depositBonus")
	DEPOSIT_BONUS,
	@SerializedName("joinBonus")
	JOIN_BONUS,
	@SerializedName("referralBonus")
	REFERRAL_BONUS,
	@SerializedName("admin")
	ADMIN
}
