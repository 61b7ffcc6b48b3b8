/*
 * Delegates to DateUtil.formatHourMinute and adds no formatting of its own.
 */
package com.lanvavik.zero.common.util;

/**
 * Clock times of the spoon's records.
 */
public class TimeHelper {

    /** "HH:mm" of a time in millis, in the phone's time zone. */
    public static String millisToHHmm(long millis) {
        return DateUtil.formatHourMinute(millis);
    }
}
