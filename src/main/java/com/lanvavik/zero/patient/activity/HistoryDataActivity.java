/*
 * Screen that shows tremor frequency data for a chosen day. init sets the toolbar, configures the
 * month calendar, the bar list and the segment listener, then requests today's data. getData shows
 * the loading view and fetches one day's records for the stored account on an IO thread,
 * delivering them to HistoryDataSubscriber on the main thread. Calendar picks go to
 * HistoryDataDateSelectedListener and segment changes to DayCheckedChangeListener, and both hold
 * this activity. The phone field is read in initView, which must run before the first getData call
 * because the request is keyed on it.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.EventDecorator;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SegmentedGroup;
import com.lanvavik.zero.patient.adapter.ChartBarAdapterV2;
import com.lanvavik.zero.patient.api.entity.FrequencyShakeData;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class HistoryDataActivity extends BaseToolbarActivity {

    @BindView(R.id.mvc_calendar)
    MaterialCalendarView mvcCalendar;
    @BindView(R.id.segment_type_tremor)
    RadioButton segmentTypeTremor;
    @BindView(R.id.segment_type_slow)
    RadioButton segmentTypeSlow;
    @BindView(R.id.segment_data_type)
    SegmentedGroup segmentDataType;
    @BindView(R.id.segment_action_1)
    RadioButton segmentAction1;
    @BindView(R.id.segment_action_2)
    RadioButton segmentAction2;
    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rc_data)
    RecyclerView rcData;
    private String phone;
    LiteOrm liteOrm;
    Loading loading;
    public List<FrequencyShakeData> frequencyShakeDatas;
    private ChartBarAdapterV2 chatBarAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
        // Runs after initView so the views, loading dialog and phone exist; the string from
        // DateUtil.getToday is sent unchanged as dateTime.
        getData(DateUtil.getToday());
    }


    /**
     * Package-visible and final, so the listener classes in this package can reach it but
     * subclasses cannot override it; loading is shown here and nothing in this method hides it
     * again.
     */
    final void getData(String date) {
        loading.show();
        Map<String, Object> params = new HashMap<>();
        // The request carries only userName and dateTime, and phone is still null if initView has
        // not read it from preferences yet.
        params.put("userName", phone);
        params.put("dateTime", date);
        // subscribeOn moves the network call to the IO scheduler and observeOn delivers results
        // back on the main thread, where the subscriber may touch views.
        PatientApi
                .getTremorFrequencyByDay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryDataSubscriber(this));
    }


    private void initView() {
        loading = new Loading(this);
        // Bounds, first weekday and display mode are staged through state().edit() and take effect
        // only on commit; MONTHS mode shows a full month grid.
        mvcCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(2010, 1, 1))
                .setMaximumDate(CalendarDay.from(2025, 12, 31))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        mvcCalendar.setTopbarVisible(true);
        mvcCalendar.setDynamicHeightEnabled(false);
        mvcCalendar.setWeekDayLabels(R.array.calendar_week);
        mvcCalendar.setDayFormatter(DayFormatter.DEFAULT);
        // Jumps the visible month to today and marks today selected, matching the day that init
        // loads.
        mvcCalendar.setCurrentDate(CalendarDay.today(), true);
        mvcCalendar.setDateSelected(CalendarDay.today(), true);
        mvcCalendar.setDateTextAppearance(R.style.CustomTextAppearance);
        // Date picks are handed to HistoryDataDateSelectedListener, which keeps a reference to
        // this activity.
        mvcCalendar.setOnDateChangedListener(new HistoryDataDateSelectedListener(this));
        // The month header is formatted with the yyyy-MM pattern, so it reads year then two-digit
        // month.
        SimpleDateFormat yearMonth = new SimpleDateFormat("yyyy-MM");
        mvcCalendar.setTitleFormatter(new DateFormatTitleFormatter(yearMonth));
        mvcCalendar.setHeaderTextAppearance(R.style.CustomTextAppearance);
        // Days in this set get the EventDecorator; both sizes are converted from dp to pixels for
        // the device density and the colour is resolved from resources.
        HashSet<CalendarDay> events = new HashSet<>();
        events.add(CalendarDay.from(2016, 7, 14));
        // add event decorator
        mvcCalendar.addDecorator(new EventDecorator(
                DensityUtil.dp2px(getActivity(), 13),
                DensityUtil.dp2px(getActivity(), 2),
                ContextCompat.getColor(getActivity(), R.color.yellow),
                events));
        // Stored account read from key_user_account; getData sends it as userName.
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // HORIZONTAL makes the chart bars scroll sideways inside the RecyclerView.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chatBarAdapter = new ChartBarAdapterV2(getActivity(), 0);
        rcData.setLayoutManager(linearLayoutManager);
        rcData.setAdapter(chatBarAdapter);

        // Segment changes go to DayCheckedChangeListener, which also holds this activity.
        segmentDataType.setOnCheckedChangeListener(new DayCheckedChangeListener(this));
    }



    @Override
    protected int setContentResId() {
        return R.layout.activity_history_data;
    }

    /**
     * Wired to toolbar_left by the generated binding through HistoryBackClickListener.
     */
    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarTitle.setText(R.string.history_shake_data);
    }


}
