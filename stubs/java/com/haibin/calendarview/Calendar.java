// Stand-in for the haibin CalendarView 3.x library (not served by Maven Central): one day of the
// calendar with its scheme marks. The short names are those of the app's embedded copy:
// i/f = year, d/c = month, b/a(int) = day, l = today, m = in the shown month, n = weekend,
// g/a(List) = schemes. (Kotlin callers also name this class c_2 and c; see CalendarAliases.kt.)
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the date, the month, today and weekend flags and the scheme marks are kept in this stub,
 * whereas the library's Calendar also carries the lunar date, festivals, solar term and leap-month
 * data.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private boolean isWeekend;
    private String scheme;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public boolean isWeekend() {
        return isWeekend;
    }

    public void setWeekend(boolean weekend) {
        isWeekend = weekend;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || (scheme != null && !scheme.isEmpty());
    }

    /** Copies the marks of a scheme entry onto this day. */
    void mergeScheme(Calendar other) {
        if (other == null) {
            scheme = null;
            schemes = null;
            return;
        }
        scheme = other.scheme;
        schemes = other.schemes == null ? null : new ArrayList<>(other.schemes);
    }

    // ---- short names of the embedded copy ----

    public int i() {
        return year;
    }

    public void f(int year) {
        this.year = year;
    }

    public int d() {
        return month;
    }

    public void c(int month) {
        this.month = month;
    }

    public int b() {
        return day;
    }

    public void a(int day) {
        this.day = day;
    }

    public boolean l() {
        return isCurrentDay;
    }

    public boolean m() {
        return isCurrentMonth;
    }

    public boolean n() {
        return isWeekend;
    }

    public List<Scheme> g() {
        return schemes;
    }

    public void a(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd: the key of this day in a scheme map. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }

    /** One mark on a day; a()/a(text) are the embedded copy's names for the scheme text. */
    public static class Scheme implements Serializable {
        /**
         * A mark keeps only its text in this stub, whereas the library's Calendar.Scheme also
         * holds a type, a colour and further fields.
         */
        private String scheme;

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String a() {
            return scheme;
        }

        public void a(String scheme) {
            this.scheme = scheme;
        }
    }
}
