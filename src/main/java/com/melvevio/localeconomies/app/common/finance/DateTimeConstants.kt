/*
 * Shared formatting presets for fiat and crypto amounts; both hold identical settings of comma
 * grouping every three digits and exactly two fraction digits, so 1234.5 prints as 1,234.50.
 */
package com.melvevio.localeconomies.app.common.finance

object DateTimeConstants {
    val FIAT_DECIMAL_FORMAT =
        CurrencyFormattingDetails(
            groupingUsed = true,
            groupingSize = 3,
            maximumFractionDigits = 2,
            minimumFractionDigits = 2
        )
    val CRYPTO_DECIMAL_FORMAT =
        CurrencyFormattingDetails(
            groupingUsed = true,
            groupingSize = 3,
            maximumFractionDigits = 2,
            minimumFractionDigits = 2
        )
}
