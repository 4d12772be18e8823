package com.melvevio.localeconomies.app.common.utils;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * ISO 3166 country codes.
 */
public class CountryUtils {

    /**
     * The three-letter code of a two-letter one ("GB" gives "GBR"); the input itself when the
     * country is unknown.
     */
    public static String getAlpha3CodeBy(String alpha2Code) {
        try {
            String alpha3 = new Locale("", alpha2Code).getISO3Country();
            return alpha3.isEmpty() ? alpha2Code : alpha3.toUpperCase(Locale.US);
        } catch (MissingResourceException e) {
            return alpha2Code;
        }
    }
}
