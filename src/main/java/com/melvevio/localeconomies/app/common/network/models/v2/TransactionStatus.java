/*
 * Maps transaction status strings to constants. The wire values are upper case except other, and
 * ROLLINGBACK and ROLLBACKED map to ROLLING_BACK and ROLL_BACKED.
 */
package com.melvevio.localeconomies.app.common.network.models.v2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public enum TransactionStatus {
	@SerializedName("other")
	OTHER,
	@SerializedName("NEW")
	NEW,
	@SerializedName("PENDING")
	PENDING,
	@SerializedName("DONE")
	DONE,
	@SerializedName("ROLLINGBACK")
	ROLLING_BACK,
	@SerializedName("ROLLBACKED")
	ROLL_BACKED,
	@SerializedName("CANCELED")
	CANCELED
}
