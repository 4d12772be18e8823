/*
 * Replaces each space with an underscore and lowercases the result, so "Send Money" becomes
 * "send_money".
 */
package com.melvevio.localeconomies.app.common.eventtracking;

public class TrackerUtils {
    public static String normalizeText(String text) {
        return text.replace(" ", "_").toLowerCase();
    }
}
