/*
 * Formats amounts stored in smallest units as decimal text.
 */
package com.melvevio.localeconomies.app.common.utils;

import java.util.Locale;

import javax.inject.Inject;

public class DivisibilityUtil {

    @Inject
    public DivisibilityUtil() {
    }

    public String getDisplayAmount(double amount, int divisibility) {

        // For example, 12345 with divisibility 2 gives 123.45, printed with two decimals and a US
        // dot separator.
        double dividedAmount = amount / Math.pow(10.0, divisibility);

        String result = String.format(Locale.US, "%." + divisibility + "f", dividedAmount);

        return result;
    }

}
