/*
 * The three wheels store indexes: year index = year - 1900, month index = month - 1, day index =
 * day - 1. The getters turn those indexes back into dates. Turning the year or month wheel calls
 * fitDays, which rebuilds the day wheel for that month's length and keeps the chosen day where it
 * still exists.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.common.widget.wheel.WheelView;
import com.lanvavik.zero.common.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.netease.nim.uikit.R;

import java.util.Calendar;

/**
 * Birthday picker: three wheels (year, month, day; the day wheel follows the month's length) in the
 * container, OK hands the date to the listener, the cancel icon closes. Opens on 1960-01-01;
 * years run from 1900 to this year.
 */
public class AgePicker2Dialog extends GYDialog {
    private static final int MIN_YEAR = 1900;
    private static final int START_YEAR = 1960;

    /**
     * Bound to the layout's views by the binding created in onCreate, together with btnOk and the
     * three unit strings.
     */
    LinearLayout llBirthdayContainer;
    Button btnOk;
    /**
     * Appended to each number on its wheel as a unit suffix.
     */
    String yearIdRes;
    String monthIdRes;
    String dayIdRes;

    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    /**
     * Fixed when the dialog is built, so the year wheel ends at that year.
     */
    private final int maxYear = Calendar.getInstance().get(Calendar.YEAR);
    private OnDatePickListener onDatePickListener;

    public interface OnDatePickListener {
        void onClick(int year, int month, int day);
    }

    public AgePicker2Dialog(Context context) {
        super(context, R.layout.dialog_age_picker2);
    }

    public void setDatePickListener(OnDatePickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container and unit strings are null until this binding runs, so it must come before
        // the wheels are built.
        new AgePicker2Dialog_ViewBinding(this);
        llBirthdayContainer.setOrientation(LinearLayout.HORIZONTAL);
        llBirthdayContainer.setGravity(Gravity.CENTER);
        // START_YEAR - MIN_YEAR = 60 is the index of 1960.
        wvYear = wheel(new NumberAdapter(getContext(), MIN_YEAR, maxYear, yearIdRes), START_YEAR - MIN_YEAR);
        wvMonth = wheel(new NumberAdapter(getContext(), 1, 12, monthIdRes), 0);
        // Holds 31 days until the first year or month change calls fitDays. For the opening
        // January that is the right length.
        wvDay = wheel(new NumberAdapter(getContext(), 1, 31, dayIdRes), 0);
        wvYear.addChangingListener((wheel, oldValue, newValue) -> fitDays());
        wvMonth.addChangingListener((wheel, oldValue, newValue) -> fitDays());
    }

    private WheelView wheel(NumberAdapter adapter, int current) {
        WheelView wv = new WheelView(getContext());
        wv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wv.setVisibleItems(5);
        wv.setViewAdapter(adapter);
        wv.setCurrentItem(current);
        llBirthdayContainer.addView(wv);
        return wv;
    }

    /** The day wheel holds the days of the chosen month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months start at 0, hence the - 1. The date is set to day 1 of that month so
        // that the month's length can be read.
        c.set(getYear(), getMonth() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the chosen day if the new month has it, otherwise takes the last day. For example,
        // day 31 in February 2001 becomes 28 (index 27), and in February 2000 it becomes 29.
        int day = Math.min(wvDay.getCurrentItem() + 1, days);
        wvDay.setViewAdapter(new NumberAdapter(getContext(), 1, days, dayIdRes));
        wvDay.setCurrentItem(day - 1);
    }

    public int getYear() {
        return MIN_YEAR + wvYear.getCurrentItem();
    }

    public int getMonth() {
        return 1 + wvMonth.getCurrentItem();
    }

    public int getDay() {
        return 1 + wvDay.getCurrentItem();
    }

    /** Sets the wheels to a date, e.g. the one already chosen. */
    public void setDate(int year, int month, int day) {
        wvYear.setCurrentItem(Math.max(0, Math.min(year, maxYear) - MIN_YEAR));
        wvMonth.setCurrentItem(Math.max(0, Math.min(month, 12) - 1));
        // Fits the day wheel to the new month before the day is set; the second fitDays then caps
        // the day at that month's length.
        fitDays();
        wvDay.setCurrentItem(Math.max(0, day - 1));
        fitDays();
    }

    void onOkButtonClick() {
        if (onDatePickListener != null) {
            onDatePickListener.onClick(getYear(), getMonth(), getDay());
        }
        dismiss();
    }

    void onCancelClick() {
        dismiss();
    }

    private static class NumberAdapter extends AbstractWheelTextAdapter {
        private final int min;
        private final int max;
        private final String unit;

        /**
         * Serves the numbers min to max. Each item's text is the number followed by the unit, e.g.
         * min 1900 with index 60 gives "1960" plus the unit.
         */
        NumberAdapter(Context context, int min, int max, String unit) {
            super(context, R.layout.item_birth_year, 0, 0, 20, 16);
            setItemTextResource(R.id.value);
            this.min = min;
            this.max = max;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            // Both ends are included: 1900 to the current year, or 1 to 12.
            return max - min + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return (min + index) + unit;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }
    }
}
