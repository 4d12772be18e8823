/*
 * Splits the time between construction and a target date-time into zero-padded day, hour, minute
 * and second strings, computed once in init; isDone compares that same construction-time snapshot
 * with the target.
 */
package com.melvevio.localeconomies.app.main.wallet.campaignprogress.fragment

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class  CampaignProgressCountdown(private val targetDate: LocalDateTime) {


    /**
     * Taken once, so neither the strings nor isDone move forward over time; a new instance is
     * needed for a fresh reading.
     */
    private val nowDate = LocalDateTime.now()


    var days = "00"
    var hours = "00"
    var minutes = "00"
    var seconds = "00"

    init {
        convertToComponents()
    }

    /**
     * Example: 1 day 2 h 3 min 4.7 s gives 01, 02, 03 and 04, and the fractional second is
     * dropped.
     */
    private fun convertToComponents() {
        val duration = Duration.between(nowDate, targetDate)

        val days = duration.toDays()
        val hoursInDuration = duration.minusDays(days)

        val hours = hoursInDuration.toHours()
        val minutesInDuration = hoursInDuration.minusHours(hours)

        val minutes = minutesInDuration.toMinutes()
        val secondsInDuration = minutesInDuration.minusMinutes(minutes)

        val seconds = secondsInDuration.seconds

        this.days = String.format("%02d", days)
        this.hours = String.format("%02d", hours)
        this.minutes = String.format("%02d", minutes)
        this.seconds = String.format("%02d", seconds)
    }

    fun isDone() = nowDate.isAfter(targetDate)
}
