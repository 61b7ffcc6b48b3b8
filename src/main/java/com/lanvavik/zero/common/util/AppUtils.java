/*
 * Static helpers used across the app: regex checks for emails, usernames and phone numbers, age
 * computation from a birthday, mappings from numeric codes to weekday, frequency and grade text,
 * and a location-provider check. getAgeFromBirthday parses its string and passes the result to
 * getAge, and both report failure with the same -1 sentinel, which toIntegerOrNull turns into
 * null. The only mutable state is lastClickTime, which isFastClick reads and writes under the
 * class lock. addSpecialCharWatcher and writeStringToFile hand their work to SpecialCharWatcher
 * and WriteStringAction, the latter on an RxJava IO thread.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.schedulers.Schedulers;

import com.lanvavik.zero.common.StringResources;

public class AppUtils {

    /**
     * Sentinel returned by both age methods when the birthday cannot be parsed or is later than
     * now; callers must check for it, since no computed age here is ever -1.
     */
    private static final int invalidAge = -1;

    /**
     * 返回当前年份
     */
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 去除特殊字符
     * @param str String
     * @return String
     */
    public static String removeSpecialChars(String str)   {
        // Keeps only ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5, so spaces and
        // punctuation are removed: "ab c-12!" becomes "abc12".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("").trim();
    }

    /**
     * 根据日期字符串获取当前年龄
     * @param date date
     * @return int
     */
    public static int getAgeFromBirthday(String date) {
        // The pattern is year-month-day with dashes. Text that fails to parse yields invalidAge,
        // and so does a parsed date later than now, through getAge. The formatter is local to each
        // call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date birthday = format.parse(date);
            return getAge(birthday);
        } catch (ParseException e) {
        }
        return invalidAge;
    }

    /**
     * 验证邮箱的正则表达式
     * @param email String
     * @return boolean
     */
    public static boolean isEmail(String email) {
        if (email == null || "".equals(email))
            return false;
        Pattern pattern = Pattern
                .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");// 复杂匹配
        return pattern.matcher(email).matches();
    }

    /**
     * 获取中文星期
     * @param week String
     * @return String
     */
    public static String getChineseWeekday(String week) {
        // Compares exactly, case included, against three-letter English abbreviations; "Sun", null
        // and any unrecognized value all fall through to Sunday.
        if("Mon".equals(week))
            return "星期一";
        else if("Tue".equals(week))
            return "星期二";
        else if("Wed".equals(week))
            return "星期三";
        else if("Thu".equals(week))
            return "星期四";
        else if("Fri".equals(week))
            return "星期五";
        else if("Sat".equals(week))
            return "星期六";
        else
            return "星期日";
    }

    /**
     * 验证是否可以注册登录的用户名
     * @param user String
     * @return boolean
     */
    public static boolean isValidUsername(String user) {
        // The whole string must be 5 to 15 ASCII letters or digits, so "abc12" passes while "abc1"
        // and "abc_12" fail.
        Pattern pattern = Pattern.compile("[0-9a-zA-Z]{5,15}");
        return pattern.matcher(user).matches();
    }

    /**
     * 给EditText添加特殊字符过滤监听器
     * @param context Context
     * @param view EditText
     */
    public static void addSpecialCharWatcher(Context context, EditText view) {
        // Each call adds another watcher, so calling this twice on one field runs the filtering
        // twice per change.
        view.addTextChangedListener(new SpecialCharWatcher(view, context));
    }

    /**
     * 获取中文星期
     * @param context Context
     * @param weekday int
     * @return String
     */
    public static String getWeekdayName(Context context, int weekday) {
        // Here 1 is Monday and 0 is Sunday, unlike Calendar.DAY_OF_WEEK where 1 is Sunday, so
        // Calendar values must be converted first. 7 and any value outside 0 to 6 also give
        // Sunday.
        switch (weekday) {
            case 1:
                return context.getString(StringResources.week_mon);
            case 2:
                return context.getString(StringResources.week_tue);
            case 3:
                return context.getString(StringResources.week_wed);
            case 4:
                return context.getString(StringResources.week_thu);
            case 5:
                return context.getString(StringResources.week_fri);
            case 6:
                return context.getString(StringResources.week_sat);
            case 0:
                return context.getString(StringResources.week_sun);
            default:
                return context.getString(StringResources.week_sun);
        }
    }

    /**
     * Time of the previous isFastClick call, shared by every caller in the process; it starts at
     * 0, so the first call returns false.
     */
    private static long lastClickTime;
    /**
     * 防止快速点击
     * @return boolean
     */
    public synchronized static boolean isFastClick() {
        // Every call records its own time, so a burst keeps counting as fast: after a long pause,
        // calls at 0, 500 and 1000 ms return false, true, true, because each gap is under 600 ms.
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 600) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Returns at once; WriteStringAction writes the string on an RxJava IO thread, and the caller
     * gets no signal when the write finishes.
     */
    public static void writeStringToFile(String str, String name, Context context) {
        Observable.just(str)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new WriteStringAction(context, name));
    }

    /**
     * 获取频次文字
     * @param context Context
     * @param frequency int
     * @return String
     */
    public static String getFrequencyText(Context context, int frequency) {
        // Values 1 to 9 map to their own strings; 0, negatives and anything above 9 all give the
        // ten-times text. Case 2 reads fre_twice, while getFrequencyName uses fre_two for the same
        // count.
        switch (frequency) {
            case 1:
                return context.getString(StringResources.fre_one);
            case 2:
                return context.getString(StringResources.fre_twice);
            case 3:
                return context.getString(StringResources.fre_three);
            case 4:
                return context.getString(StringResources.fre_four);
            case 5:
                return context.getString(StringResources.fre_five);
            case 6:
                return context.getString(StringResources.fre_six);
            case 7:
                return context.getString(StringResources.fre_seven);
            case 8:
                return context.getString(StringResources.fre_eight);
            case 9:
                return context.getString(StringResources.fre_nine);
            default:
                return context.getString(StringResources.fre_ten);
        }
    }

    /**
     * 验证手机号码
     * @param mobile String
     * @return boolean
     */
    public static boolean isPhoneNumber(String mobile) {
        // Requires exactly 11 digits: a prefix of 130–139, 140–149, 150–153, 155–159, 166 or
        // 170–199, then eight more digits; 154 and every 16x prefix except 166 are rejected.
        Pattern pattern = Pattern
                .compile("^((13[0-9])|(14[0-9])|(15([0-3]|[5-9]))|(166)|(18[0-9])|(17)[0-9]|(19)[0-9])\\d{8}$");
        return pattern.matcher(mobile).matches();
    }


    /**
     * 根据日期字符串获取当前年龄
     * @param birthDay Date
     * @return int
     */
    public static int getAge(Date birthDay) {
        // The same Calendar first supplies today's fields and is then switched to the birthday
        // with setTime, so the current year, month and day must be read before that call.
        Calendar cal = Calendar.getInstance();

        // A birthday later than now returns invalidAge; a birthday exactly equal to now gives 0.
        if (cal.getTimeInMillis() - birthDay.getTime() < 0) {
            // 出生日期晚于当前时间，负数
            return invalidAge;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the difference in years and subtracts one if this year's birthday has not
        // yet come: birth month 5 day 20 and today month 5 day 10, with years 30 apart, give 29,
        // while today month 5 day 20 gives 30. Calendar months count from 0, but both sides use
        // that scale, so the comparisons hold.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else
                age--;
        }
        return age;
    }

    /**
     * int过滤不符合转换条件的值
     * @param value int
     * @return Integer
     */
    public static Integer toIntegerOrNull(int value) {
        // Only -1, the same value as invalidAge, becomes null; every other int, including 0 and
        // other negatives, is boxed unchanged.
        return value == -1 ? null : value;
    }

    /**
     * True if either the GPS or the network provider is enabled; false only when both are off.
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsLocationEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkLocationEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsLocationEnabled || networkLocationEnabled;
    }

    public static String getGradeLetter(int grade) {
        final String G = "G";
        // 0 to 5 map to A through F; negatives and anything above 5 give G.
        switch (grade) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
            case 3:
                return "D";
            case 4:
                return "E";
            case 5:
                return "F";
            default:
                return G;
        }
    }

    /** The daily frequency of a medicine usage code (1 to 10 times a day); other codes give "-". */
    public static String getFrequencyName(Context context, int usages) {
        int[] names = {StringResources.fre_one, StringResources.fre_two, StringResources.fre_three,
                StringResources.fre_four, StringResources.fre_five, StringResources.fre_six,
                StringResources.fre_seven, StringResources.fre_eight, StringResources.fre_nine,
                StringResources.fre_ten};
        // Code n reads names[n - 1], so 3 gives the third entry. The range check uses the array
        // length, so adding an entry also widens the accepted codes.
        return usages >= 1 && usages <= names.length ? context.getString(names[usages - 1]) : "-";
    }
}
