/*
 * Describes one side of a transaction by account id, currency id, BigInteger amount and optional
 * coin type. The account and currency objects are not set by either constructor, so they are
 * filled only by deserialization.
 */
package com.melvevio.localeconomies.app.common.network.models.v2;

import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel;

import java.math.BigInteger;

public class Participant {
	ServerAccountModel account;
	String accountId;
	ServerCurrencyModel currency;
	String currencyId;
	/**
	 * BigInteger keeps amounts of any size without rounding.
	 */
	BigInteger amount;
	CoinType type;

	public Participant(String accountId, String currencyId, BigInteger amount, CoinType type) {
		this.accountId = accountId;
		this.currencyId = currencyId;
		this.amount = amount;
		this.type = type;
	}

	/**
	 * Leaves type null, so getType returns null for participants built this way.
	 */
	public Participant(String accountId, String currencyId, BigInteger amount) {
		this.accountId = accountId;
		this.currencyId = currencyId;
		this.amount = amount;
	}

	public ServerAccountModel getServerAccountModel() {
		return account;
	}

	public String getAccountId() {
		return accountId;
	}

	public ServerCurrencyModel getCurrency() {
		return currency;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public BigInteger getAmount() {
		return amount;
	}

	public CoinType getType() {
		return type;
	}
}
