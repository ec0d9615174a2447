/*
 * Converts an optionally signed integer string to its value divided by 100, e.g. "-1234" gives
 * "-12.34".
 */
package com.ralrotix.base.utils;

import java.math.BigDecimal;

public class AmountUtils {

    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    public static String changeF2Y(String amount) {
        // Non-integer input is returned unchanged.
        if (!amount.matches(CURRENCY_FEN_REGEX)) {
            return amount;
        }
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }
}
