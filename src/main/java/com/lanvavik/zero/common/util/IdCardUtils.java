/*
 * Checks the form first with a regular expression, then the check character from the weighted
 * digit sum; validate gives the same result.
 */
package com.lanvavik.zero.common.util;

/**
 * Checks an 18-character resident ID number: 17 digits, then a check digit or X computed from
 * the weighted sum of the first 17. Returns 0 when valid, 1 for a wrong form, 2 for a wrong check.
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static int checkIdCard(String card) {
        // Null, a wrong length or a non-digit in the first 17 places all give 1; a lower-case x in
        // the last place is accepted.
        if (card == null || !card.matches("\\d{17}[0-9Xx]")) {
            return 1;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 indexes CHECK_CODES, and the last character is compared after upper-casing; a
        // remainder of 2, for example, requires X.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(card.charAt(17)) ? 0 : 2;
    }

    public static int validate(String card) {
        return checkIdCard(card);
    }
}
