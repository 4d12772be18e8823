/*
 * Turns the straight-line distance between two locations into text with a unit suffix from
 * resources. Below 1000 metres it shows whole metres; from 1000 up it shows kilometres with
 * exactly one decimal. Both formatters are static and are configured again on each call.
 */
package com.melvevio.localeconomies.app.common.utils;

import android.content.Context;
import android.location.Location;

import com.melvevio.localeconomies.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class LocationUtil {
    private final static DecimalFormat mMetersFormat = new DecimalFormat();
    private final static DecimalFormatSymbols mDecimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
    private final static DecimalFormat mKiloMetersFormat = new DecimalFormat();

    public final static String parseDistance(Context context, Location location, Location toLocation) {
        mMetersFormat.setMaximumFractionDigits(0);

        mKiloMetersFormat.setDecimalFormatSymbols(mDecimalFormatSymbols);
        mKiloMetersFormat.setMaximumFractionDigits(1);
        mKiloMetersFormat.setMinimumFractionDigits(1);
        mKiloMetersFormat.setGroupingUsed(true);
        mKiloMetersFormat.setGroupingSize(3);

        float distance = location.distanceTo(toLocation);
        // Examples: 734.8 m is floored to "734" plus the metre suffix, 1234 m becomes "1.2" plus
        // the kilometre suffix, and 12345678 m becomes "12,345.7" with US grouping.
        boolean isMeters = distance < 1000;

        String suffix = isMeters ? context.getString(R.string.item_nearby_m_away) : context.getString(R.string.item_nearby_km_away);

        String distanceText;
        if (isMeters) {
            // Flooring first keeps 999.9 from rounding up to "1000" under the metre suffix.
            distanceText = mMetersFormat.format(Math.floor(distance));
        } else {
            distanceText = mKiloMetersFormat.format(distance / 1000);
        }

        return distanceText + suffix;
    }
}
