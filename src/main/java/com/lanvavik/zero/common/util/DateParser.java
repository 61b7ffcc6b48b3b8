package com.lanvavik.zero.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date-time texts as the v2 records carry them ("yyyy-MM-dd HH:mm:ss", e.g. a drug record's
 * useDrugTime or a tremor's dateTime) and their millis.
 */
public class DateParser {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(millis);
    }

    /** The millis of a record's time text, 0 when it is missing or not in that form. */
    public static long parse(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long toMillis(String text) {
        return parse(text);
    }
}
