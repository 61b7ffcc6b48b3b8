/*
 * Shows a month calendar in a dialog sized to the screen, lets the user pick a day and marks in
 * red the days of the shown month that have tremor records. initView configures the calendar and
 * fetches records for the starting month. Each later month change fetches again, through
 * getTremorDataV3 for a second-generation spoon device and getTremorData otherwise; no fetch
 * happens when the phone is empty. Day selections, by tap or by the back-to-today control, go to
 * OnOkClickListener. Every request subscription is kept in one list that dismiss unsubscribes.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.entity.spoon.Tremor;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.widget.EventDecorator;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * a calendar dialog
 */
public class CalendarDialog extends Dialog {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.mvc_calendar)
    MaterialCalendarView mvcCalendar;
    OnOkClickListener onOkClickListener;

    /**
     * mContext is used to inflate the layout. phone also acts as a switch: when it is empty, no
     * tremor data is fetched.
     */
    private Context mContext;
    /**
     * The day to show and select first; null means today, which initView fills in.
     */
    private CalendarDay chooseDay;
    private String phone;
    /**
     * Optional. It decides which tremor endpoint is used and supplies that endpoint's serial
     * number.
     */
    private Device mDevice;

    /**
     * Holds every in-flight request so dismiss can cancel them and stop their callbacks from
     * touching the calendar after the dialog closes.
     */
    private final SubscriptionList mSubscriptions = new SubscriptionList();

    public interface OnOkClickListener {
        void onSelectCalendarDay(Dialog dialog, CalendarDay day);
    }

    /**
     * With this constructor no device or start day is set, so getTremorData is used and the
     * calendar opens on today.
     */
    public CalendarDialog(@NonNull Context context, String phone) {
        super(context, R.style.CalendarDialog);
        this.mContext = context;
        this.phone = phone;
    }

    public CalendarDialog(@NonNull Context context, String phone, Device device, CalendarDay calendarDay) {
        this(context, phone);
        this.mDevice = device;
        this.chooseDay = calendarDay;
    }

    private void initLayout() {
        Window window = this.getWindow();
        WindowManager windowManager = window.getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // Example: a 1080 by 1920 display gives a window 918 pixels wide and 1344 high. Touches
        // outside do not close it, so the cancel icon is the on-screen way out.
        params.height = (int) (defaultDisplay.getHeight() * 0.7);
        params.width = (int) (defaultDisplay.getWidth() * 0.85);
        window.setAttributes(params);
        this.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.iv_cancel, R.id.tv_back_today})
    void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            this.dismiss();
        } else if (v.getId() == R.id.tv_back_today) {
            // Moves to today's month and selects today, then reports the selection, so the
            // listener gets the same call as for a tapped day.
            mvcCalendar.setCurrentDate(CalendarDay.today(), true);
            mvcCalendar.setDateSelected(CalendarDay.today(), true);
            if (onOkClickListener != null) {
                onOkClickListener.onSelectCalendarDay(this, mvcCalendar.getSelectedDate());
            }
        }
    }

    @Override
    public void dismiss() {
        // Subscriptions are cancelled once the dialog is gone, so late responses do not decorate a
        // closed calendar.
        super.dismiss();
        mSubscriptions.unsubscribe();
        mSubscriptions.clear();
    }

    /**
     * Second-generation path: asks the patient service, keyed by the device serial number, for the
     * timestamps that have records in the day's month. The month bounds go out in milliseconds as
     * startedAt and endedAt.
     */
    private void getTremorDataV3(CalendarDay day, String serialNumber) {
        long startTimes = DateUtil.getMonthStart(day.getYear(), day.getMonth());
        long endTimes = DateUtil.getMonthEnd(day.getYear(), day.getMonth());
        Logger.d("start:" + DateUtil.formatDate(startTimes));
        Logger.d("end:" + DateUtil.formatDate(endTimes));
        Map<String, Object> map = new HashMap<>();
        map.put("startedAt", startTimes);
        map.put("endedAt", endTimes);
        Subscription subscription = ApiServices.getPatientService()
                .getTremorDates(serialNumber, map)
                .map(response -> (List<Long>) response.t)
                .compose(RxTransformers.getExecutorTransformer())
                .subscribe(longs -> {
            // A null or empty list leaves the calendar unmarked. Otherwise each timestamp becomes
            // a day, and the set folds several records on one day into a single mark.
            if (longs != null && longs.size() > 0) {
                HashSet<CalendarDay> days = new HashSet<>();
                for (long timesTamp : longs) {
                    Date date = new Date();
                    date.setTime(timesTamp);
                    days.add(CalendarDay.from(date));
                }
                // Decorators are added, not replaced, so marks from months viewed earlier stay on
                // the calendar.
                mvcCalendar
                        .addDecorator(new EventDecorator(ContextCompat.getColor(getContext(), R.color.red), days));
            }
        }, throwable -> {
            // A failed request only shows a network error toast; no marks are added.
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT)
                    .show();
        });
        mSubscriptions.add(subscription);
    }

    /**
     * 获取所选月份的震颤记录，并在日历上标出有记录的日期
     *
     * @param day selectDay
     */
    void getTremorData(CalendarDay day) {
        // These month bounds are in local milliseconds before the time-zone shift below.
        long startTimes = DateUtil.getMonthStart(day.getYear(), day.getMonth());
        long endTimes = DateUtil.getMonthEnd(day.getYear(), day.getMonth());

        // The raw offset leaves out daylight saving time.
        long offset = TimeZone.getDefault().getRawOffset();

        // Both branches subtract the raw offset. At UTC+8 (28,800,000 ms) the bounds move 8 hours
        // earlier; at UTC-5 (-18,000,000 ms) they move 5 hours later. An offset of zero takes the
        // else branch and changes nothing.
        if (offset > 0) {
            startTimes -= offset;
            endTimes -= offset;
        } else {
            startTimes += Math.abs(offset);
            endTimes += Math.abs(offset);
        }

        Map<String, Object> map = new HashMap<>();
        // The request identifies the user by phone and sends the shifted bounds as formatted
        // date-time strings.
        map.put("userName", phone);
        String startAt = DateUtil.formatDateTime(startTimes);
        String endAt = DateUtil.formatDateTime(endTimes);
        map.put("dateTime", startAt);
        map.put("endDateTime", endAt);

        Subscription subscription = PatientApi
                .getTremors(map)
                .compose(RxTransformers.getExecutorTransformer())
                .subscribe(
                        resp -> {
                            // Only status 0 counts as success; any other status is dropped without
                            // a message.
                            if (resp.status == 0) {
                                List<Tremor> tremorList = resp.tremorList;
                                List<Tremor> specialTestTremorList = resp.specialTestTremorList;
                                // Normal and special-test records are merged, so a day with either
                                // kind gets marked; null or empty lists add nothing.
                                List<Tremor> tremorEntities = new ArrayList<>();
                                if (tremorList != null && tremorList.size() > 0)
                                    tremorEntities.addAll(tremorList);
                                if (specialTestTremorList != null && specialTestTremorList.size() > 0)
                                    tremorEntities.addAll(specialTestTremorList);

                                if (tremorEntities.size() > 0) {
                                    HashSet<CalendarDay> days = new HashSet<>();
                                    for (Tremor tremor : tremorEntities) {
                                        // Each record's dateTime text is parsed to milliseconds
                                        // and reduced to its calendar day.
                                        long timesTamp = DateParser.parse(tremor.dateTime);
                                        Date date = new Date();
                                        date.setTime(timesTamp);
                                        days.add(CalendarDay.from(date));
                                    }
                                    mvcCalendar
                                            .addDecorator(new EventDecorator(ContextCompat.getColor(getContext(), R.color.red), days));
                                }
                            }
                        },
                        throwable -> {
                            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT)
                                    .show();
                        }
                );
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initLayout and initView run, because both use the bound
        // calendar or the window.
        setContentView(View.inflate(mContext, R.layout.dialog_calendar, null));
        ButterKnife.bind(this);
        initLayout();
        initView();
    }

    private void initView() {
        if (chooseDay == null) {
            chooseDay = CalendarDay.today();
        }
        // Days can be chosen only from the 2010 minimum up to today, so future days are out of
        // range. Weeks start on Sunday, and the calendar pages by whole months.
        mvcCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(2010, 1, 1))
                .setMaximumDate(CalendarDay.today())
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        mvcCalendar.setTopbarVisible(true);
        // A fixed height stops the calendar from resizing between months that span different
        // numbers of weeks.
        mvcCalendar.setDynamicHeightEnabled(false);
        mvcCalendar.setWeekDayLabels(R.array.calendar_week);
        mvcCalendar.setDayFormatter(DayFormatter.DEFAULT);
        mvcCalendar.setCurrentDate(chooseDay, true);
        mvcCalendar.setDateSelected(chooseDay, true);

        mvcCalendar.setDateTextAppearance(R.style.CustomDateAppearance);
        // The title shows only the year and month, as a four-digit year, a dash and a two-digit
        // month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        mvcCalendar.setTitleFormatter(new DateFormatTitleFormatter(format));
        mvcCalendar.setHeaderTextAppearance(R.style.CustomTextAppearance);

        // On each date change the listener receives the calendar's current selection, read back
        // from the widget.
        mvcCalendar.setOnDateChangedListener((widget, date, selected) -> {
            Logger.d("date is changed:%s", DateUtil.formatDate(date.getDate().getTime()));
            if (onOkClickListener != null) {
                Logger.d(String.valueOf(mvcCalendar.getSelectedDate().getDay()));
                onOkClickListener.onSelectCalendarDay(CalendarDialog.this, mvcCalendar.getSelectedDate());
            }
        });

        // This listener is attached after setCurrentDate has already moved to chooseDay, so it
        // never reports the opening month.
        mvcCalendar.setOnMonthChangedListener((widget, date) -> {
            Logger.d("month is changed:%s", DateUtil.formatMonth(date.getDate().getTime()));
            if (!TextUtils.isEmpty(phone)) {
                if (mDevice != null && mDevice.isSecondGenerationSpoon())
                    getTremorDataV3(date, mDevice.chId );
                else
                    getTremorData(date);
            }
        });

        // Loads the marks for the opening month, which the month listener missed because it was
        // attached afterwards.
        if (!TextUtils.isEmpty(phone)) {
            if (mDevice != null && mDevice.isSecondGenerationSpoon())
                getTremorDataV3(chooseDay, mDevice.chId );
            else
                getTremorData(chooseDay);
        }
    }

    /**
     * Can be set before or after the dialog is shown; every caller of the listener checks for
     * null.
     */
    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }
}
