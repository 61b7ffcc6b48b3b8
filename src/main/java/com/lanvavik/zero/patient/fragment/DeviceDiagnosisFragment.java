/*
 * Shows one day of spoon-test tremor data as a horizontally scrolling bar chart and reveals an
 * error card when any sample carries an error tag. onCreateView binds the views and setupViews
 * reads the account phone, opens that account's database and wires the chart adapter and swipe
 * refresh. onResume posts a refresh task; onRefresh computes today's range and passes it to
 * requestTremors, whose result goes to a TremorsSubscriber. showTremors fills the chart and stores
 * the day range of the first sample in date and endTime, which the error card's click sends on to
 * the error-detail screen.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.entity.spoon.Tremor;
import com.lanvavik.zero.common.entity.spoon.Tremors;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.activity.ErrorDataDetailsActivity;
import com.lanvavik.zero.patient.activity.SpoonTestShowActivity;
import com.lanvavik.zero.patient.adapter.ChartBarAdapterV2;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 设备诊断Fragment
 */
public class DeviceDiagnosisFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_spoon_test_show)
    TextView tvSpoonTestShow;
    @BindView(R.id.tv_sticky_title)
    TextView tvStickyTitle;
    @BindView(R.id.ll_horizontal_1)
    LinearLayout llHorizontal1;
    @BindView(R.id.ll_vertical_1)
    LinearLayout llVertical1;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_level_3)
    TextView tvLevel3;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.tv_level_0)
    TextView tvLevel0;
    @BindView(R.id.rl_slow_desc)
    RelativeLayout rlSlowDesc;
    @BindView(R.id.rc_special_data)
    RecyclerView specialChartView;
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cv_wrong)
    CardView cvWrong;
    @BindView(R.id.tv_direct_text)
    TextView tvTips;

    /**
     * setupViews starts date at the current date; endTime stays null until showTremors receives a
     * non-empty list.
     */
    private String date;
    private String endTime;

    LiteOrm liteOrm;
    String phone;
    Unbinder unbinder;
    private ChartBarAdapterV2 specialChatBarAdapter;

    Tremors saveStateTremors;

    public static DeviceDiagnosisFragment newInstance() {
        Bundle args = new Bundle();

        DeviceDiagnosisFragment fragment = new DeviceDiagnosisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs right after binding in onCreateView, since it configures the bound views directly; the
     * chart uses a horizontal layout manager so bars scroll sideways.
     */
    private void setupViews() {
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        date = DateUtil.getCurrentDate();
        specialChatBarAdapter = new ChartBarAdapterV2(getActivity(), 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        specialChartView.setLayoutManager(layoutManager);
        specialChartView.setAdapter(specialChatBarAdapter);

        tvStickyTitle.setText(R.string.chart_agility);
        rlSlowDesc.setVisibility(View.GONE);
        llHorizontal1.setVisibility(View.GONE);
        llVertical1.setVisibility(View.GONE);
        tvColor.setVisibility(View.VISIBLE);

        tvTips.setText(R.string.data_desc_little);
        specialChatBarAdapter.notifyDataSetChanged();

        tvLevel0.setText("0.8k");
        tvLevel1.setText("1.4k");
        tvLevel2.setText("2.0k");
        tvLevel3.setText("2.6k");

        // Registering here makes a swipe call onRefresh, which reloads today's range.
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * The adapter gets the list and drug list even when the list is null or empty; only a
     * non-empty list moves the stored day range.
     */
    public void showTremors(Tremors mTremors) {
        List<Tremor> tremors = mTremors.specialTestTremorList;
        specialChatBarAdapter.setData(tremors, mTremors.drugList);
        boolean showWrongLabel = false;
        if (tremors != null && !tremors.isEmpty()) {
            // Worked example: at an offset of 8 hours the shift is 8*60*60*1000 = 28,800,000 ms,
            // which stays within int range for any offset up to 14 hours (50,400,000 ms).
            int zoneOffsetHours = DateUtil.getTimeZoneOffsetHours();
            // Shifts the first sample's time by the zone offset.
            long firstDateTime = DateUtil.parseToMillis(tremors.get(0).dateTime) + zoneOffsetHours * 60 * 60 * 1000;
            String timeZoneTime = DateUtil.formatDateTime(firstDateTime);
            // The day start found for the shifted text is moved back by the same offset, so the
            // range is expressed in the same unshifted time as the samples.
            long startTimeMill = DateUtil.getDayStartMillis(timeZoneTime) - zoneOffsetHours * 60 * 60 * 1000;
            Logger.d("special time : %s", timeZoneTime);
            date = DateUtil.formatDate(startTimeMill);
            // The end is start plus 82,800,000 + 3,540,000 + 59,000 = 86,399,000 ms, that is 23 h
            // 59 min 59 s later.
            endTime = DateUtil.formatDate(startTimeMill + 82800000L + 3540000L + 59000L);
            // 判断是否包含错误数据哟
            for (Tremor tremor : mTremors.specialTestTremorList) {
                // A single nonzero errorTag is enough; the loop stops at the first one.
                if (tremor.errorTag != 0) {
                    showWrongLabel = true;
                    break;
                }
            }
        }
        // With a null or empty list the flag stays false, so the error card is hidden.
        if (showWrongLabel) {
            cvWrong.setVisibility(View.VISIBLE);
        } else {
            cvWrong.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_diagnosis, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, and calling it a second time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_spoon_test_show, R.id.cv_wrong})
    void onViewClickListener(View v) {
        Intent intent;
        switch (v.getId()) {
            // Opens the spoon-test screen with no extras.
            case R.id.tv_spoon_test_show:
                intent = new Intent(getActivity(), SpoonTestShowActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_wrong:
                intent = new Intent(getActivity(), ErrorDataDetailsActivity.class);
                // The error-detail screen gets the range from the last showTremors call.
                intent.putExtra(ErrorDataDetailsActivity.START_TIME, date);
                intent.putExtra(ErrorDataDetailsActivity.END_TIME, endTime);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // currTimeStamp starts as the day start of the current time.
        long currTimeStamp = DateUtil.getDayStartMillis(DateUtil.formatDateTime(System.currentTimeMillis()));
        long offsetTimeZone = TimeZone.getDefault().getRawOffset();
        Logger.i(" offset:" + offsetTimeZone);

        // Both branches subtract the raw offset: at +8 h (28,800,000 ms) the start moves 8 h
        // earlier, at -5 h it moves 5 h later.
        if (offsetTimeZone > 0) {
            currTimeStamp -= offsetTimeZone;
        } else {
            currTimeStamp += Math.abs(offsetTimeZone);
        }

        // These locals shadow the fields, so a refresh leaves the range stored for the error card
        // untouched.
        String date = DateUtil.formatDate(currTimeStamp);
        // Same 86,399,000 ms span as in showTremors, ending 23:59:59 after the start.
        String endTime = DateUtil.formatDate(82800000L + currTimeStamp + 3540000L + 59000L);

        requestTremors(date, endTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task is posted on the refresh layout and runs on the main thread about 200 ms later,
        // on every resume.
        refreshLayout.postDelayed(new DeviceDiagnosisFragmentRefreshTask(this), 200);
    }

    /**
     * userName is the account phone set in setupViews; the request runs on the IO scheduler and
     * its result reaches the TremorsSubscriber on the main thread.
     */
    public void requestTremors(String date, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", phone);
        params.put("dateTime", date);
        params.put("endDateTime", endTime);

        PatientApi.getTremors(params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TremorsSubscriber(this));
    }

}
