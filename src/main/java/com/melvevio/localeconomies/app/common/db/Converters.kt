/*
 * Room type converters that store BigDecimal values, RewardType constants and string lists as TEXT
 * and rebuild them on read; the BigDecimal and enum pairs pass null through unchanged.
 */
package com.melvevio.localeconomies.app.common.db

import android.text.TextUtils
import androidx.room.TypeConverter
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import java.math.BigDecimal

class Converters {

    @TypeConverter
    fun fromBigDecimal(value: BigDecimal?): String? {
        // toPlainString avoids exponent notation, so a value like 1E+3 is stored as "1000".
        return value?.toPlainString()
    }

    @TypeConverter
    fun toBigDecimal(value: String?): BigDecimal? {
        return if (value == null) {
            null
        } else BigDecimal(value)
    }

    @TypeConverter
    fun fromRewardType(value: ExchangeRate.Settings.RewardType?): String? {
        return value?.name
    }

    @TypeConverter
    fun toRewardType(value: String?): ExchangeRate.Settings.RewardType? {
        // valueOf throws IllegalArgumentException for a name not in the enum, so renaming a
        // constant stops stored rows from being read.
        return if (value == null) {
            null
        } else ExchangeRate.Settings.RewardType.valueOf(value)
    }

    // create a CSV string representation of a list of strings.
    @TypeConverter
    fun toCSVList(listOfStrings: List<String>): String {
        return TextUtils.join(",", listOfStrings)
    }

    // create a List<String> obj from a CSV list of strings.
    @TypeConverter
    fun fromCSVString(csvStringList: String?): List<String> {
        // A null column reads as an empty list.
        return csvStringList?.split(",")?.toList() ?: emptyList()
    }
}
