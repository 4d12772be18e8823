/*
 * Converts a server currency model into the app's Currency object. The type string drives three
 * choices that stay in step: the formatting details, where the contract address comes from, and
 * the CurrencyType. Any type other than "crypto" or "fiat", null included, is treated as fiat in
 * all three.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.CurrencyFormattingDetails
import com.melvevio.localeconomies.app.common.finance.CurrencyType
import com.melvevio.localeconomies.app.common.finance.DateTimeConstants
import java.math.BigInteger

object CurrencyServerModelMapper {

    private const val CURRENCY_TYPE_FIAT = "fiat"
    private const val CURRENCY_TYPE_CRYPTO = "crypto"

    @JvmStatic
    fun currencyFromServerCurrencyModel(serverCurrency: ServerCurrencyModel): Currency {
        return Currency(
            id = serverCurrency.id,
            currencyFormattingDetails = getFormatByCurrencyType(serverCurrency.type),
            divisibility = serverCurrency.divisibility,
            symbol = serverCurrency.symbol,
            name = serverCurrency.name,
            contractAddress = contractAddressByType(serverCurrency),
            currencyType = when (serverCurrency.type) {
                CURRENCY_TYPE_CRYPTO -> CurrencyType.CRYPTO
                CURRENCY_TYPE_FIAT -> CurrencyType.FIAT
                else -> CurrencyType.FIAT
            },
            joinBonusAmount = serverCurrency.settings?.sendNewMembers?.let {
                BigInteger(it)
            }
        )
    }

    /**
     * Fiat reads backedBy and crypto reads address; a missing value becomes an empty string, so
     * the result is never null.
     */
    private fun contractAddressByType(currency: ServerCurrencyModel): String {
        return when (currency.type) {
            CURRENCY_TYPE_FIAT -> currency.backedBy.orEmpty()
            CURRENCY_TYPE_CRYPTO -> currency.address.orEmpty()
            else -> currency.backedBy.orEmpty()
        }
    }

    private fun getFormatByCurrencyType(type: String?): CurrencyFormattingDetails {
        return when (type) {
            CURRENCY_TYPE_FIAT -> DateTimeConstants.FIAT_DECIMAL_FORMAT
            CURRENCY_TYPE_CRYPTO -> DateTimeConstants.CRYPTO_DECIMAL_FORMAT
            else -> DateTimeConstants.FIAT_DECIMAL_FORMAT
        }
    }
}
