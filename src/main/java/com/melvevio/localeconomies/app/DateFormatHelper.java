package com.melvevio.localeconomies.app;

/**
 * The date pattern the community server writes and reads: ISO-8601 in UTC with milliseconds. Used
 * by the app's Gson and to format the "since" parameter of the merchants request.
 */
public final class DateFormatHelper {

    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private DateFormatHelper() {
    }

    public static String getPattern() {
        return SERVER_DATE_PATTERN;
    }
}
