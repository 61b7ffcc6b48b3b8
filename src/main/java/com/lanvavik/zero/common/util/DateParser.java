/*
 * Every method forwards to DateUtil. The four parse forms are identical, each trying seconds, then
 * minutes, then a bare date.
 */
package com.lanvavik.zero.common.util;

/**
 * The server's date-time texts ("yyyy-MM-dd HH:mm:ss", or shorter) to millis and back; parsing
 * joins DateUtil, so a text that does not fit gives 0.
 */
public class DateParser {

    public static long parse(String text) { return DateUtil.parse(text); }

    public static long parseMillis(String text) { return DateUtil.parse(text); }

    public static long parseTime(String text) { return DateUtil.parse(text); }

    public static long toMillis(String text) { return DateUtil.parse(text); }

    /** The form the server takes order times in. */
    public static String formatDateTime(long millis) { return DateUtil.formatMillis(millis); }

    /**
     * The same as formatDateTime here, with seconds, unlike DateUtil.formatDateTime, which stops
     * at minutes.
     */
    public static String format(long millis) { return DateUtil.formatMillis(millis); }

    public static String formatDay(long millis) { return DateUtil.formatDate(millis); }

    /**
     * formatTime and toTimeString both give "HH:mm".
     */
    public static String formatTime(long millis) { return DateUtil.formatTime(millis); }

    public static String toTimeString(long millis) { return DateUtil.formatTime(millis); }
}
