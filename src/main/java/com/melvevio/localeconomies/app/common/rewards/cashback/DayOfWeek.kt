/*
 * Represents the seven weekdays as singleton objects and converts to them from either a lowercase
 * day name or a number. The numbers follow java.util.Calendar, where Sunday is 1 and Saturday is
 * 7.
 */
package com.melvevio.localeconomies.app.common.rewards.cashback

sealed class DayOfWeek {

    object Sunday : DayOfWeek()
    object Monday : DayOfWeek()
    object Tuesday : DayOfWeek()
    object Wednesday : DayOfWeek()
    object Thursday : DayOfWeek()
    object Friday : DayOfWeek()
    object Saturday : DayOfWeek()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Monday" or " monday" returns null.
         */
        fun from(textualRepresentation: String): DayOfWeek? {
            return when (textualRepresentation) {
                "sunday" -> Sunday
                "monday" -> Monday
                "tuesday" -> Tuesday
                "wednesday" -> Wednesday
                "thursday" -> Thursday
                "friday" -> Friday
                "saturday" -> Saturday
                else -> null
            }
        }

        /**
         * Any value outside 1 to 7, including 0, returns null.
         */
        fun from(numericRepresentation:Int): DayOfWeek? {
            return when (numericRepresentation) {
                1 -> Sunday
                2 -> Monday
                3 -> Tuesday
                4 -> Wednesday
                5 -> Thursday
                6 -> Friday
                7 -> Saturday
                else -> null
            }
        }
    }
    }
