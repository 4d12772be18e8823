/*
 * Maps each lower-case transaction context string from the JSON to a constant through
 * @SerializedName. Gson writes the same strings back and reads an unrecognized one as null.
 */
package com.melvevio.localeconomies.app.common.network.models.v2;

import com.google.gson.annotations.SerializedName;

public enum TransactionContext {
	@SerializedName("other")
	OTHER,
	@SerializedName("payment")
	PAYMENT,
	@SerializedName("transfer")
	TRANSFER,
	@SerializedName("bonus")
	BONUS,
	@SerializedName("join")
	JOIN,
	@SerializedName("deposit")
	DEPOSIT,
	@SerializedName("withdrawal")
	WITHDRAWAL,
	@SerializedName("refund")
	REFUND,
	@SerializedName("multiple")
	MULTIPLE,
	@SerializedName("b2b")
	B2B,
	@SerializedName("b2c")
	B2C,
	@SerializedName("admin")
	ADMIN
}
