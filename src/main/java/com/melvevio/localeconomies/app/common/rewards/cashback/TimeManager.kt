/*
 * Decides whether today or the current clock time falls within configured windows. Days go through
 * DayOfWeek for matching. Times are read as "HH:mm" strings, shifted onto today's date, then
 * compared with the current instant.
 */
package com.melvevio.localeconomies.app.common.rewards.cashback

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeManager {
    /**
     * Returns false when today's number maps to no day. Otherwise it is true only if some entry of
     * days maps to the same day; entries that map to nothing are dropped.
     */
    fun inRange(todayNumericRepresentation: Int, days: List<String>): Boolean {
        return DayOfWeek.from(todayNumericRepresentation)?.let {
            days.mapNotNull { DayOfWeek.from(it) }.contains(it)
        } ?: kotlin.run { false }
    }

    /**
     * Returns false if either time fails to parse or convert. For example, with start "09:00", end
     * "17:00" and a current time of 12:30 today, this returns true.
     */
    fun inRange(startTime: String, endTime: String): Boolean {
        convertToDate(startTime)?.let {
            convertToCurrentDate(it)
        }?.also { date ->
            convertToDate(endTime)?.let {
                convertToCurrentDate(it)
            }?.also { otherDate ->
                val currentDate = Date()
                // Both bounds are inclusive, so being exactly at the start or end instant counts
                // as in range.
                return !(currentDate.before(date) || currentDate.after(otherDate))
            }
        }
        return false
    }

    private fun convertToDate(timeString: String): Date? {
        // With a ParsePosition, parse returns null instead of throwing when the text doesn't begin
        // with a time.
        return SimpleDateFormat("HH:mm").parse(timeString, ParsePosition(0))
    }

    // Moves the hour and minute of the given time onto today's date
    private fun convertToCurrentDate(timeExtractedFromString: Date): Date? {
        val timeExtractedFromStringCalendar = Calendar.getInstance()
        timeExtractedFromStringCalendar.time = timeExtractedFromString
        val hourOfDay = timeExtractedFromStringCalendar.get(Calendar.HOUR_OF_DAY)
        val minuteOfHour = timeExtractedFromStringCalendar.get(Calendar.MINUTE)
        val todayCalendar = Calendar.getInstance()
        todayCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        todayCalendar[Calendar.MINUTE] = minuteOfHour
        todayCalendar[Calendar.SECOND] = 0
        val currentDateFormatter = SimpleDateFormat.getDateTimeInstance()
        // The format-then-parse round trip with the default style drops milliseconds, which
        // setting SECOND to zero leaves untouched.
        return currentDateFormatter.parse(currentDateFormatter.format(todayCalendar.time))
    }
}
