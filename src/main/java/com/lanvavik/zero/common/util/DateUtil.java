/*
 * Every method builds a fresh Calendar or SimpleDateFormat in the default time zone, so calls
 * share no state and can run on any thread. Most public methods are aliases of a few cores: format
 * and parse by pattern, day start and end, and calendar-day arithmetic. Parsing tries patterns
 * from longest to shortest and reports failure as 0.
 */
package com.lanvavik.zero.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time text of the app in local time: dates "yyyy-MM-dd", times "HH:mm",
 * date-times "yyyy-MM-dd HH:mm". Parsing a text that does not fit gives 0.
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static String format(String pattern, long millis) {
        // Locale.CHINA fixes the digits and symbols; the time zone is the phone's default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(millis);
    }

    private static long parse(String pattern, String text) {
        try {
            // SimpleDateFormat is lenient and parses only a leading match, so trailing text is
            // ignored. Null text throws NullPointerException, which is caught here like a
            // mismatch.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatDate(long millis) { return format("yyyy-MM-dd", millis); }
    public static String formatTime(long millis) { return format("HH:mm", millis); }
    public static String formatHourMinute(long millis) { return format("HH:mm", millis); }
    public static String formatDateTime(long millis) { return format("yyyy-MM-dd HH:mm", millis); }
    public static String millisToTime(long millis) { return format("HH:mm", millis); }
    public static String formatMillis(long millis) { return format("yyyy-MM-dd HH:mm:ss", millis); }
    public static String format(long millis) { return format("yyyy-MM-dd HH:mm", millis); }
    public static String formatMonth(long millis) { return format("yyyy-MM", millis); }

    /** The first millisecond of a month (month 0-based, as Calendar and CalendarDay count it). */
    public static long getMonthStart(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() zeroes every field first, so the result is midnight on the month's first day.
        // Month 11 is December, and 12 rolls into the next year's January.
        c.set(year, month, 1);
        return c.getTimeInMillis();
    }

    /** The last millisecond of a month (month 0-based). */
    public static long getMonthEnd(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        // Adding a month and subtracting 1 ms gives the last instant whatever the month's length:
        // month 1 of a leap year ends after day 29.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    // the day texts and bounds of the spoon's daily data
    public static String formatDay(long millis) { return formatDate(millis); }
    public static String today() { return getCurrentDate(); }
    /**
     * Gives the "HH:mm" time of millis, like getTimeOfDay.
     */
    public static String dateOf(long millis) { return formatHourMinute(millis); }
    public static String getTimeOfDay(long millis) { return formatHourMinute(millis); }
    public static long startOfDayMillis(long millis) { return getDayStartMillis(millis); }
    public static long getDayEnd(long millis) { return endOfDayMillis(millis); }
    public static long rangeStart() { return todayStartMillis(); }
    public static long rangeEnd() { return getTodayEndMillis(); }

    /** Today at hour:minute:second. */
    public static long timeOfDayMillis(int hour, int minute, int second) {
        // Fixed arithmetic from midnight: 8, 30, 0 gives (8*60+30)*60*1000 = 30600000 ms after
        // today's start. Out-of-range values spill over, so hour 25 lands tomorrow.
        return todayStartMillis() + ((hour * 60L + minute) * 60L + second) * 1000L;
    }

    /** Today at the "HH:mm" of a text. */
    public static long parseHourMinute(String text) {
        // Expects at least "H:m". "08:30:15" uses 8 and 30 and drops the seconds. Text without a
        // colon throws ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String[] hm = text.split(":");
        return timeOfDayMillis(Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), 0);
    }

    public static long getTodayMillis(int hour, int minute, int second) { return timeOfDayMillis(hour, minute, second); }

    /** Hours the phone's time zone is ahead of UTC now (e.g. 8 in China). */
    public static int getTimeZoneOffsetHours() {
        // The offset includes any daylight saving in effect now and is truncated to whole hours:
        // +5:30 gives 19800000 / 3600000 = 5.
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600_000;
    }
    public static String formatMonthDayTime(long millis) { return format("MM-dd HH:mm", millis); }
    public static String formatMonthDay(long millis) { return format("MM-dd", millis); }
    public static String formatShortDate(long millis) { return format("MM-dd", millis); }
    public static String formatYearMonth(long millis) { return format("yyyy-MM", millis); }
    public static String millisToYYYYMM(long millis) { return format("yyyy-MM", millis); }
    public static String millisToDate(long millis) { return formatDate(millis); }

    /**
     * Local midnight of the date, or 0 if the text doesn't fit.
     */
    public static long parseDate(String text) { return parse("yyyy-MM-dd", text); }
    public static long parseDateTime(String text) { return parse("yyyy-MM-dd HH:mm", text); }
    public static long parseDateTimeSecond(String text) { return parse("yyyy-MM-dd HH:mm:ss", text); }
    /**
     * The date fields default to the epoch day, so the result is the local time minus the zone
     * offset: in UTC+8, "09:30" gives 5400000.
     */
    public static long parseTime(String text) { return parse("HH:mm", text); }
    public static long parseTimeMinute(String text) { return parse("HH:mm", text); }

    public static long nowMillis() { return System.currentTimeMillis(); }

    public static String getCurrentDate() { return formatDate(System.currentTimeMillis()); }
    public static String getToday() { return getCurrentDate(); }
    public static String getTodayDate() { return getCurrentDate(); }
    public static String todayDate() { return getCurrentDate(); }
    public static String yesterdayDate() { return getYesterday(); }
    public static String getYesterdayDate() { return getYesterday(); }
    public static long getEndOfDay(long millis) { return endOfDayMillis(millis); }
    /**
     * Steps back one calendar day, then formats the date.
     */
    public static String getYesterday() { return formatDate(minusDays(System.currentTimeMillis(), 1)); }

    /** Midnight that starts the day holding millis. */
    public static long getDayStartMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Zeroes the clock fields in the default time zone and keeps the date.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The last millisecond of the day holding millis. */
    public static long endOfDayMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getDayStartMillis(millis));
        // Adds a calendar day rather than 24 hours, so on a 23- or 25-hour daylight-saving day the
        // end is still one millisecond before the next midnight.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public static long todayStartMillis() { return getDayStartMillis(System.currentTimeMillis()); }
    public static long getTodayStartMillis() { return todayStartMillis(); }
    public static long getTodayEndMillis() { return endOfDayMillis(System.currentTimeMillis()); }

    public static long minusDays(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar-day arithmetic keeps the time of day across daylight-saving changes; a negative
        // days moves forward.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis();
    }

    /** The weekday of millis: style 0 the name ("周一"), style 1 the server's form ("Mon" to "Sun"). */
    public static String getWeekDay(long millis, int style) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the minus 1 gives an index from 0. A Wednesday
        // gives 4 - 1 = 3, which is "周三" or "Wed".
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;
        // Any style other than 0 takes the English form.
        return style == 0 ? "周" + WEEK_DAYS[day] : new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}[day];
    }

    /** A countdown as "mm:ss". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped: 3725000 ms is 3725 s, shown as "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The time from start to end as hours and minutes, e.g. "7小时30分". */
    public static String formatDuration(long start, long end) {
        // A negative span counts as 0. 5400000 ms is 90 minutes, shown as "1小时30分".
        long minutes = Math.max(0, end - start) / 60000;
        return minutes / 60 + "小时" + minutes % 60 + "分";
    }

    /** A date-time text in any of the app's forms (with seconds, minutes, or a date alone); 0 if none fits. */
    public static long parse(String text) {
        // The longest pattern comes first. A shorter pattern also accepts a longer text and
        // ignores the rest, so trying "yyyy-MM-dd" first would drop the time.
        long t = parse("yyyy-MM-dd HH:mm:ss", text);
        if (t == 0) {
            t = parse("yyyy-MM-dd HH:mm", text);
        }
        // The date alone is tried only when both timed patterns fail, and it gives that day's
        // midnight.
        return t == 0 ? parse("yyyy-MM-dd", text) : t;
    }

    public static long parseMillis(String text) { return parse(text); }

    /** The device page's forms of parse and of the day start, for a date-time text. */
    public static long parseToMillis(String text) { return parse(text); }

    /**
     * A text that fails parses to 0, so this gives the local midnight that starts the epoch's day:
     * -28800000 in UTC+8.
     */
    public static long getDayStartMillis(String text) { return getDayStartMillis(parse(text)); }

    /** The server's time as a consult check answers it ("yyyy-MM-dd HH:mm:ss"). */
    public static long parseServiceTime(String text) { return parse(text); }

    /** Whole minutes from start to end (negative when end comes first). */
    public static int minutesBetween(long start, long end) { return (int) ((end - start) / 60000); }

    /** The starts of today and the days after it, count days in all. */
    public static java.util.List<Long> getNextDays(int count) {
        java.util.List<Long> days = new java.util.ArrayList<>();
        // Each entry is today's midnight plus i calendar days, so every entry is a local midnight
        // even across daylight-saving changes. A count of 0 or less gives an empty list.
        long today = todayStartMillis();
        for (int i = 0; i < count; i++) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(today);
            c.add(Calendar.DAY_OF_MONTH, i);
            days.add(c.getTimeInMillis());
        }
        return days;
    }
}
