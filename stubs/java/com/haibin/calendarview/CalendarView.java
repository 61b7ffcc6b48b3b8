// Stand-in for the haibin CalendarView library (not served by Maven Central): a month calendar
// (or, when shrunk, the selected week) drawn by the MonthView / WeekView classes the layout names in
// app:month_view / app:week_view; days carry the marks given by setSchemeDate. Listener names are the
// embedded copy's: c_2 = date selected, e_2 = month changed, a_2 = intercept (days that can't be chosen).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shown month changes in this stub only through scrollToCalendar or a tap on a day of another
 * month, whereas the library's CalendarView also pages between months by swiping.
 */
public class CalendarView extends FrameLayout {

    public interface c_2 {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface e_2 {
        void onMonthChange(int year, int month);
    }

    public interface a_2 {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final WeekView weekView;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final Calendar today = new Calendar();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean weekMode;
    private boolean settled;

    private c_2 dateSelectedListener;
    private e_2 monthChangeListener;
    a_2 mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        monthView = (MonthView) create(context, attr(attrs, "month_view"), false);
        weekView = (WeekView) create(context, attr(attrs, "week_view"), true);
        monthView.mDelegate = this;
        weekView.mDelegate = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(weekView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        selected = copy(today);
        showMonth(today.getYear(), today.getMonth());
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static BaseView create(Context context, String className, boolean week) {
        if (className != null && !className.isEmpty()) {
            try {
                return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + className, e);
            }
        }
        return week ? new DefaultWeekView(context) : new DefaultMonthView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The row height is fixed at 52dp in this stub, whereas the library takes it from the
        // calendar_height attribute.
        int rowHeight = (int) (52 * getResources().getDisplayMetrics().density);
        int height = weekMode ? rowHeight : rowHeight * 6;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The first time it is shown the view settles on its month and tells the month-change listener (callers leave their first load to it). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!settled && monthChangeListener != null) {
            settled = true;
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    // ---- listeners ----

    public void setOnDateSelectedListener(c_2 listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangeListener(e_2 listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(a_2 listener) {
        mInterceptListener = listener;
        refresh();
    }

    // ---- state ----

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        if (schemeDates != null) {
            this.schemeDates.putAll(schemeDates);
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        refresh();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(day);
        selected = decorate(target, year, month);
        boolean monthChanged = year != shownYear || month != shownMonth;
        showMonth(year, month);
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(selected, false);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    boolean isWeekMode() {
        return weekMode;
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        refresh();
        requestLayout();
    }

    void onItemClick(Calendar calendar) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        if (calendar.getYear() != shownYear || calendar.getMonth() != shownMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(calendar.getYear(), calendar.getMonth());
            }
        } else {
            refresh();
        }
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(calendar, true);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        refresh();
    }

    /** Rebuilds the 42 days around the shown month and the selected week, with their marks. */
    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> month = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            month.add(dayOf(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.mItems = month;
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(dayOf(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        weekView.mItems = week;
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
        monthView.invalidate();
        weekView.invalidate();
    }

    private Calendar dayOf(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        int dow = c.get(java.util.Calendar.DAY_OF_WEEK);
        day.setWeekend(dow == java.util.Calendar.SATURDAY || dow == java.util.Calendar.SUNDAY);
        return decorate(day, shownYear, shownMonth);
    }

    private Calendar decorate(Calendar day, int year, int month) {
        day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
        day.setCurrentDay(day.equals(today));
        day.mergeScheme(schemeDates.get(day.toString()));
        return day;
    }

    private static Calendar copy(Calendar c) {
        Calendar copy = new Calendar();
        copy.setYear(c.getYear());
        copy.setMonth(c.getMonth());
        copy.setDay(c.getDay());
        copy.setCurrentDay(c.isCurrentDay());
        copy.setCurrentMonth(true);
        return copy;
    }

    /** Month view used when the layout names none: a filled circle for the selected day, a dot for marks. */
    static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    static class DefaultWeekView extends WeekView {
        DefaultWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
