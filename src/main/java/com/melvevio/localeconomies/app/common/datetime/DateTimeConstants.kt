/*
 * Holds two date-format pattern strings, one with an abbreviated weekday and dots, one with
 * slashes.
 */
package com.melvevio.localeconomies.app.common.datetime

object DateTimeConstants {
    const val STANDARD_DATE_FORMAT = "EEE, dd.MM.yyyy"
    const val SIMPLE_DATE_FORMAT = "dd/MM/yyyy"
}
