/*
 * Shows one day of tremor readings as two horizontal bar charts: one for regular measurements and
 * one for special-test data, with a segmented switch between tremor and slowness views of the
 * special chart. Data reaches updateTremorData along three paths: a TremorsEvent on the RxBus, a
 * DrugListEvent that merges a new drug list into the last stored Tremors, and a pull-to-refresh
 * request to the server for the day picked in MainActivity. saveStateTremors holds the latest data
 * shared by these paths. onCreateView binds views and subscribes, onActivityCreated then builds
 * the adapters and listeners, and onDestroyView unbinds and unsubscribes.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytics.page.PageStatistics;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.event.BaseEventSubscriber;
import com.lanvavik.zero.common.event.SubscriptionManager;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SegmentedGroup;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.ErrorDataDetailsActivity;
import com.lanvavik.zero.patient.activity.MainActivity;
import com.lanvavik.zero.patient.activity.SpoonTestShowActivity;
import com.lanvavik.zero.patient.adapter.ChatBarAdapterV2;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.patient.api.entity.Tremor;
import com.lanvavik.zero.patient.api.entity.Tremors;
import com.lanvavik.zero.patient.event.DrugListEvent;
import com.lanvavik.zero.patient.event.TremorsEvent;
import com.lanvavik.zero.common.db.DbManager;
import com.litesuits.orm.LiteOrm;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own refresh listener, so a pull gesture calls onRefresh, which reloads the chosen
 * day from the server.
 */
public class TabHomeV2Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rc_data)
    RecyclerView chartView;
    @Bind(R.id.rc_special_data)
    RecyclerView specialChartView;
    @Bind(R.id.segment_type_tremor)
    RadioButton segmentTypeTremor;
    @Bind(R.id.segment_type_slow)
    RadioButton segmentTypeSlow;
    @Bind(R.id.segment_data_type)
    SegmentedGroup segmentDataType;
    @Bind(R.id.chart_grid)
    LinearLayout chartGrid;
    @Bind(R.id.rl_slow_desc)
    RelativeLayout rlSlowDesc;
    @Bind(R.id.tv_wrong)
    TextView tvWrong;
    @Bind(R.id.cv_wrong)
    CardView cvWrong;

    /**
     * Regular chart adapter, built with mode 0 and filled from tremorList. specialChatBarAdapter
     * uses mode 1, is filled from specialTestTremorList, and is the only adapter whose data type
     * the segmented switch changes.
     */
    private ChatBarAdapterV2 chatBarAdapter;
    private ChatBarAdapterV2 specialChatBarAdapter;

    @Bind(R.id.tv_sticky_title)
    TextView tvStickyTitle;
    @Bind(R.id.ll_horizontal_1)
    LinearLayout llHorizontal1;
    @Bind(R.id.ll_vertical_1)
    LinearLayout llVertical1;
    @Bind(R.id.tv_color)
    TextView tvColor;
    @Bind(R.id.sl_refresh)
    SwipeRefreshLayout refreshLayout;

    @Bind(R.id.tv_direct_text)
    TextView tvTips;

    /**
     * Day range sent to ErrorDataDetailsActivity. date starts as the current date from
     * onActivityCreated. Both are reset from the first special-test entry in updateTremorData, and
     * endTime stays null until that happens.
     */
    private String date;
    private String endTime;

    /**
     * Set in onAttach. onRefresh reads its chooseDay, and handleTremors passes it the drug list.
     */
    MainActivity activity;

    //登陆用户的手机号
    String phone;

    /**
     * Bus subscriptions are kept so that a later subscribe call or onDestroyView can hand the
     * previous one to SubscriptionManager.removeSubscription.
     */
    private Subscription mRxSubscriptior;
    private Subscription mRxDrugSubscriptior;
    /**
     * Latest server request, unsubscribed in onDestroyView. Each loadTremors call overwrites it.
     */
    private Subscription mTremorsSubscription;

    @Bind(R.id.tv_level_0)
    TextView tvLevel0;
    @Bind(R.id.tv_level_1)
    TextView tvLevel1;
    @Bind(R.id.tv_level_2)
    TextView tvLevel2;
    @Bind(R.id.tv_level_3)
    TextView tvLevel3;

    LiteOrm liteOrm;

    /**
     * Last Tremors received from the bus or the server. A DrugListEvent writes its list into this
     * object and redraws from it.
     */
    Tremors saveStateTremors;

    Loading loading;

    public TabHomeV2Fragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null for instances made here.
     */
    public static TabHomeV2Fragment newInstance() {
        TabHomeV2Fragment fragment = new TabHomeV2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_home_v2, container, false);
        // Binding comes first so the views exist for the bus handlers registered right after it.
        ButterKnife.bind(this, view);
        subscribeTremors();
        subscribeDrugs();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time spans only the resumed
        // period.
        PageStatistics.onPageStart("TabHome");
    }

    @Override
    public void onPause() {
        super.onPause();
        PageStatistics.onPageEnd("TabHome");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loading = new Loading(getActivity());

        // The stored account serves as the userName in API requests and as the name passed to
        // DbManager.openDatabase.
        phone = PreferenceUtil.getString(getActivity(), "key_user_account");

        liteOrm = DbManager.getInstance().openDatabase(phone);

        date = DateUtil.getCurrentDate();

        chatBarAdapter = new ChatBarAdapterV2(getActivity(), 0);
        specialChatBarAdapter = new ChatBarAdapterV2(getActivity(), 1);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager layoutSpecialManager = new LinearLayoutManager(getActivity());
        layoutSpecialManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        chartView.setLayoutManager(layoutManager);
        chartView.setAdapter(chatBarAdapter);

        specialChartView.setLayoutManager(layoutSpecialManager);
        specialChartView.setAdapter(specialChatBarAdapter);

        // Only the left padding is set from the dimension; the other three sides are forced to 0.
        segmentTypeTremor
                .setPadding((int) getResources().getDimension(R.dimen.segment_padding_left),
                        0, 0, 0);
        segmentTypeSlow
                .setPadding((int) getResources().getDimension(R.dimen.segment_padding_left),
                        0, 0, 0);

        segmentDataType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the special chart reacts. Slowness mode hides the grid, description and
                // guide lines, shows the color legend, sets data type 2 and labels the levels
                // 0/30/60/90. Tremor mode restores those views, sets type 1 and labels 0/3/6/9.
                // notifyDataSetChanged redraws with the data already held.
                switch (checkedId) {
                    case R.id.segment_type_slow:
                        tvStickyTitle.setText(R.string.chart_agility);
                        chartGrid.setVisibility(View.GONE);
                        rlSlowDesc.setVisibility(View.GONE);
                        llHorizontal1.setVisibility(View.GONE);
                        llVertical1.setVisibility(View.GONE);
                        tvColor.setVisibility(View.VISIBLE);
                        tvTips.setText(R.string.data_desc_little);
                        specialChatBarAdapter.setDataType(2);
                        specialChatBarAdapter.notifyDataSetChanged();
                        tvLevel0.setText("\t0");
                        tvLevel1.setText("30");
                        tvLevel2.setText("60");
                        tvLevel3.setText("90");
                        break;
                    case R.id.segment_type_tremor:
                        chartGrid.setVisibility(View.VISIBLE);
                        rlSlowDesc.setVisibility(View.VISIBLE);
                        tvStickyTitle.setText(R.string.chart_frequency);
                        llHorizontal1.setVisibility(View.VISIBLE);
                        llVertical1.setVisibility(View.VISIBLE);
                        tvColor.setVisibility(View.GONE);
                        tvTips.setText(R.string.data_desc_big);
                        specialChatBarAdapter.setDataType(1);
                        specialChatBarAdapter.notifyDataSetChanged();
                        tvLevel0.setText("0");
                        tvLevel1.setText("3");
                        tvLevel2.setText("6");
                        tvLevel3.setText("9");
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(this);
    }

    private void subscribeTremors() {
        // Removing the old subscription first keeps a recreated view from handling each event
        // twice.
        SubscriptionManager.removeSubscription(mRxSubscriptior);
        mRxSubscriptior = RxBus.getDefaultInstance().toObservable(TremorsEvent.class)
                .subscribe(new BaseEventSubscriber<TremorsEvent>() {
                    @Override
                    protected void onEvent(TremorsEvent event) {
                        // An event may answer a pull-to-refresh, so the spinner is stopped before
                        // redrawing.
                        if (refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                        Logger.d("RxBus received message");
                        // The payload is cast to Tremors and stored before drawing, so later
                        // drug-list events have data to merge into.
                        Tremors tremors = (Tremors) event.getData();
                        saveStateTremors = tremors;
                        updateTremorData(tremors);
                    }
                });
        SubscriptionManager.addSubscription(mRxSubscriptior);
    }

    private void subscribeDrugs() {
        SubscriptionManager.removeSubscription(mRxDrugSubscriptior);
        mRxDrugSubscriptior = RxBus.getDefaultInstance().toObservable(DrugListEvent.class)
                .subscribe(new BaseEventSubscriber<DrugListEvent>() {
                    @Override
                    protected void onEvent(DrugListEvent event) {
                        Logger.d("RxBus received message");
                        List drugList = (List) event.getData();
                        // Replaces only drugList on the last stored Tremors, then redraws both
                        // charts from it.
                        saveStateTremors.drugList = drugList;
                        updateTremorData(saveStateTremors);
                    }
                });
        SubscriptionManager.addSubscription(mRxDrugSubscriptior);
    }

    /**
     * Feeds both adapters and, when special-test data exists, sets date/endTime to the local day
     * of its first entry; these are passed to ErrorDataDetailsActivity. With a null or empty
     * special list the error card is hidden and date/endTime keep their previous values.
     */
    public void updateTremorData(Tremors tremors) {
        chatBarAdapter.setData(tremors.tremorList, tremors.drugList);
        List<Tremor> spTremorList = tremors.specialTestTremorList;
        specialChatBarAdapter.setData(spTremorList, tremors.drugList);
        boolean hasWrong = false;
        if (spTremorList != null && !spTremorList.isEmpty()) {
            //表示当天的重复测量
            int timezoneOffset = DateUtil.getTimeZoneOffsetHours();
            // The offset is scaled as hours: 8 gives 8 * 3,600,000 = 28,800,000 ms.
            long time = DateUtil.parseDateTime(spTremorList.get(0).dateTime) + timezoneOffset * 60 * 60 * 1000;
            Logger.d("special time : %s", DateUtil.formatDate(time));
            // Formatting to a date string drops the time of day, so parsing it back gives the
            // start of that local day. Subtracting the same offset below undoes the earlier shift.
            long dateTime = DateUtil.parseDate(DateUtil.formatDate(time));
            dateTime = dateTime - timezoneOffset * 60 * 60 * 1000;
            date = DateUtil.formatDateTime(dateTime);
            // 23 h 59 min 59 s = 82,800,000 + 3,540,000 + 59,000 = 86,399,000 ms after date, which
            // is the last second of that day.
            endTime = DateUtil.formatDateTime(dateTime + 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000);
            // Any entry with a non-zero errorTag marks the day as having wrong data, and the loop
            // stops at the first one found.
            for (Tremor tremor : tremors.specialTestTremorList) {
                if (tremor.errorTag != 0) {
                    hasWrong = true;
                    break;
                }
            }
        }
        // hasWrong needs a non-empty special list, so the card becomes visible only after date and
        // endTime have been set from that list. A click on the card therefore sends both values.
        if(hasWrong)
            //有错误数据显示异常栏
            cvWrong.setVisibility(View.VISIBLE);
        else
            //没有错误数据隐藏异常栏
            cvWrong.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null. The lines below release the bus subscriptions
        // and the server request whose callbacks use those views.
        ButterKnife.unbind(this);
        SubscriptionManager.removeSubscription(mRxSubscriptior);
        SubscriptionManager.removeSubscription(mRxDrugSubscriptior);
        if (mTremorsSubscription != null)
            mTremorsSubscription.unsubscribe();
        // Closes the loading dialog if it is still showing when the view goes away.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    @OnClick({
            R.id.tv_spoon_test_show,
            R.id.cv_wrong
    })
    void onViewClickListener(View v) {
        // Dispatches by view id, because both bound views share this handler.
        switch (v.getId()) {
            case R.id.tv_spoon_test_show:
                startActivity(new Intent(getActivity(), SpoonTestShowActivity.class));
                break;
            case R.id.cv_wrong:
                Intent intent = new Intent(getActivity(), ErrorDataDetailsActivity.class);
                // date and endTime come from the last updateTremorData call that had special-test
                // data.
                intent.putExtra(ErrorDataDetailsActivity.START_TIME, date);
                intent.putExtra(ErrorDataDetailsActivity.END_TIME, endTime);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // chooseDay is parsed to a day start, then shifted by the raw zone offset in ms. Both
        // branches subtract the offset: +28,800,000 moves dateTime back 8 h, and -18,000,000 moves
        // it forward 5 h. getRawOffset leaves out daylight saving.
        long dateTime = DateUtil.parseDate(activity.chooseDay);
        TimeZone timeZone = TimeZone.getDefault();
        long timezoneOffset = timeZone.getRawOffset();
        Logger.i(" offset:" + timezoneOffset);
        if (timezoneOffset > 0) {
            dateTime = dateTime - timezoneOffset;
        } else {
            dateTime = dateTime + Math.abs(timezoneOffset);
        }
        long startTime = dateTime;
        // Uses the same 86,399,000 ms span as updateTremorData, ending at the last second of the
        // day.
        long endTime = dateTime + 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000;
        loadTremors(DateUtil.formatDateTime(startTime), DateUtil.formatDateTime(endTime));
    }

    /**
     * 加载天图数据
     */
    public void loadTremors(String checkTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", phone);
        params.put("dateTime", checkTime);
        params.put("endDateTime", endTime);
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they touch views.
        mTremorsSubscription = ApiService.getDayTremors(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // Stops the spinner whether or not handleTremors accepted the response.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // A failed request leaves the charts as they were and only shows a toast.
                        Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleTremors((Tremors) o);
                    }

                    public void handleTremors(Tremors tremors) {
                        // Only status 0 updates anything; other statuses leave the charts, the
                        // stored data and the host's drugs unchanged.
                        if (tremors.status == 0) {
                            if (activity != null) {
                                // Passes the day's drug list to the host activity when one is set.
                                activity.setDrugs(tremors.drugList);
                            }
                            saveStateTremors = tremors;
                            updateTremorData(tremors);
                        }
                    }
                });

    }
}
