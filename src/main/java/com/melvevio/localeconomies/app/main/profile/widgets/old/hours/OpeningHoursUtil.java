/*
 * Turns text lines, each naming one day and its hours, into seven (three-letter day, hours) pairs
 * ordered from a chosen first weekday. It returns null when the input cannot cover the whole week.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.hours;

import androidx.core.util.Pair;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OpeningHoursUtil {

    // Index 0 is empty; indices 1..7 are Sunday through Saturday.
    public final static String[] WEEKDAYS = DateFormatSymbols.getInstance(Locale.US).getWeekdays();
    public final static String[] sWeekDays = Arrays.copyOfRange(WEEKDAYS, 1, WEEKDAYS.length);

    public static List<Pair<String, String>> parseOpeningHours(String[] jsonHoursArray, int firstDayOfWeek) {
        if (jsonHoursArray == null || jsonHoursArray.length < 7) return null;

        Map<String, String> hoursForDay = new HashMap<>(7);
        List<Pair<String, String>> openingHours = new ArrayList<>();

        for (String dayHours : jsonHoursArray) {
            // The split happens at the first ": " only, so "Monday: 9-12, 14-18" gives the key
            // "monday" and the time "9-12\n14-18". A line without the separator makes the whole
            // result null, and a repeated day keeps its last line.
            String[] parts = dayHours.split(": ", 2);

            if (parts.length > 1) {
                String dayName = parts[0];
                String time = parts[1].replace(", ", "\n");

                hoursForDay.put(dayName.toLowerCase(), time);
            } else return null;
        }

        // Start at firstDayOfWeek (1 = Sunday) and wrap around the week.
        for (int i = 0; i < sWeekDays.length; i++) {
            // With firstDayOfWeek 2, i=0 picks index 1 (Monday) and i=6 picks (6+1)%7=0 (Sunday,
            // shown as "Sun").
            String day = sWeekDays[(i + firstDayOfWeek - 1) % sWeekDays.length];
            String dayVisual = day.substring(0, 3);
            String time = hoursForDay.get(day.toLowerCase());

            if (time != null) {
                openingHours.add(new Pair<>(dayVisual, time));
            } else return null;
        }

        return openingHours;
    }

}
