/*
 * Builds a new formatter on each call, so calls from several threads share no formatter state.
 */
package com.lanvavik.zero.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the first-generation spoon's records carry them: "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public class UTCTime {

    public static String millisToYYYYMMddHHmmss(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Without this line, the formatter would use the phone's time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }
}
