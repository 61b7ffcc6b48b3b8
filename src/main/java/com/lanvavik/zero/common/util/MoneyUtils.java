/*
 * Every public method turns its doubles into BigDecimal through one private helper, computes, and
 * converts back to a double or a plain string. The aliases only forward to divide, round and
 * formatDecimal.
 */
package com.lanvavik.zero.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for money and measured values without binary rounding errors (BigDecimal
 * over the decimal text of each double); rounding is half-up.
 */
public class MoneyUtils {

    private static final int DEFAULT_DIVIDE_SCALE = 2;

    private static BigDecimal of(double value) {
        // Double.toString gives the shortest decimal text of the double, so 0.1 becomes exactly
        // 0.1. new BigDecimal(0.1) would carry the binary error instead.
        return new BigDecimal(Double.toString(value));
    }

    public static double subtract(double a, double b) {
        // For example, 0.3 minus 0.1 gives 0.2 here, where plain double subtraction gives
        // 0.19999999999999998.
        return of(a).subtract(of(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return of(a).multiply(of(b)).doubleValue();
    }

    public static double divide(double a, double b) {
        return divide(a, b, DEFAULT_DIVIDE_SCALE);
    }

    public static double divide(double a, double b, int scale) {
        // Rounds half-up at scale decimals: 10 / 3 at scale 2 is 3.33, and 2 / 3 is 0.67. A zero
        // divisor throws ArithmeticException.
        return of(a).divide(of(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide(int a, int b, int scale) {
        // The ints are widened to double first, so 1 / 8 at scale 2 is 0.13, not the integer
        // result 0.
        return divide((double) a, (double) b, scale);
    }

    public static double round(double value, int scale) {
        // 2.345 at scale 2 gives 2.35, because the decimal text 2.345 is rounded rather than the
        // binary value just below it.
        return of(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundTo(double value, int scale) {
        return round(value, scale);
    }

    public static double format(double value, int scale) {
        return round(value, scale);
    }

    /** The amount with exactly scale decimals, e.g. "12.50". */
    public static String formatMoney(double value, int scale) {
        return of(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The value with at most scale decimals and no trailing zeros, e.g. "0.125", "2". */
    public static String formatDecimal(double value, int scale) {
        return of(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String getDoubleString(double value, int scale) {
        return formatDecimal(value, scale);
    }
}
