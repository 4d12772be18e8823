/*
 * Holds an exchange rate flattened into nullable fields: the second constructor stores the date as
 * epoch milliseconds, the rate as text and the type as its ordinal, and ExchangeRate's matching
 * constructor reads them back.
 */
package com.melvevio.localeconomies.app.common.repository.crypto.model

class DBExchangeRate {

    var currencyFrom: String? = null
    var currencyTo: String? = null
    var expirationDate: Long? = null
    var rate: String? = null
    var type: Int? = null
    var settings: ExchangeRate.Settings? = null
    var id: String = ""

    constructor() {}

    constructor(from: ExchangeRate){
        currencyFrom = from.currencyFrom
        currencyTo = from.currencyTo
        expirationDate = from.expirationDate.time
        rate = from.rate.toString()
        type = from.type.ordinal
        settings = from.settings
        // Ids join the two currencies and the type name, so BTC, USD, DEFAULT gives
        // BTC_USD_DEFAULT.
        id = generateId(currencyFrom = from.currencyFrom,
                        currencyTo = from.currencyTo,
                        type = from.type)
    }

    companion object {
        fun generateId(currencyFrom: String, currencyTo: String, type: ExchangeRate.Type): String = "${currencyFrom}_${currencyTo}_${type.name}"
    }
}
