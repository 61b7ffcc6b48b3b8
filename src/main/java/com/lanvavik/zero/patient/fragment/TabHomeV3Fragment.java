/*
 * Builds the patient home tab: four horizontal card lists, each backed by its own HomeCardAdapter,
 * plus a banner, shortcut buttons and a pull-to-refresh layout. onCreate subscribes to
 * TabHomeEvent on the RxBus once per instance. onCreateView inflates and binds the layout and then
 * initData wires adapters and listeners. onResume and each pull call onRefresh, which starts four
 * independent network loads whose results go to separate subscriber classes. Views are valid only
 * between ButterKnife.bind in onCreateView and unbind in onDestroyView, while the bus subscription
 * lives from onCreate to onDestroy.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.billy.cc.core.component.CC;
import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.event.SubscriptionManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.lanvavik.zero.patient.activity.ArticleActivity;
import com.lanvavik.zero.patient.activity.BillingActivity;
import com.lanvavik.zero.patient.activity.DoctorSelectorActivity;
import com.lanvavik.zero.patient.activity.HealthLectureActivity;
import com.lanvavik.zero.patient.activity.HealthRemindActivity;
import com.lanvavik.zero.patient.activity.SymptomDiagnosisActivity;
import com.lanvavik.zero.patient.adapter.HomeCardAdapter;
import com.lanvavik.zero.patient.model.TabHomeEvent;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TabHomeV3Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;

    @BindView(R.id.tv_advisory)
    TextView tvAdvisory;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;

    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.ll_health_video)
    LinearLayout llHealthVideo;
    @BindView(R.id.ll_health_article)
    LinearLayout llHealthArticle;

    @BindView(R.id.banner)
    Banner banner;

    /**
     * initData creates these adapters with type codes 0 to 3, one per list, so they are created
     * again each time the view is rebuilt.
     */
    HomeCardAdapter serviceAdapter;
    HomeCardAdapter deviceAdapter;
    HomeCardAdapter videoAdapter;
    HomeCardAdapter articleAdapter;

    Unbinder unbinder;

    /**
     * Both are read from preferences in initData: phone feeds loadDoctorList's accountNumber
     * query, and patientId feeds the health diary call.
     */
    private String phone;
    private String patientId;

    /**
     * This holds the bus subscription made in onCreate, so onDestroy can remove the same object
     * from SubscriptionManager.
     */
    private Subscription mSubscription;

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static TabHomeV3Fragment newInstance() {
        TabHomeV3Fragment fragment = new TabHomeV3Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subscription is made once per fragment instance and registered with
        // SubscriptionManager so that onDestroy can remove it.
        mSubscription = RxBus.getDefaultInstance().toObservable(TabHomeEvent.class)
                .subscribe(new HomeEventSubscriber(this));
        SubscriptionManager.addSubscription(mSubscription);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_home_v3, container, false);
        // bind must come before initData, which uses the bound views and the banner.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("homeV3------onResume");
        // Every return to the foreground reloads all four sections.
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("homeV3------onPause");
    }

    private void initData() {
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        patientId = PrefsUtil.getString(getActivity(), "key_user_id");
        // Each list gets its own HomeCardAdapter, told apart by the second argument, 0 to 3.
        serviceAdapter = new HomeCardAdapter(getActivity(), 0);
        deviceAdapter = new HomeCardAdapter(getActivity(), 1);
        videoAdapter = new HomeCardAdapter(getActivity(), 2);
        articleAdapter = new HomeCardAdapter(getActivity(), 3);
        setupRecyclerView(rvService, serviceAdapter);
        setupRecyclerView(rvDevices, deviceAdapter);
        setupRecyclerView(rvVideo, videoAdapter);
        setupRecyclerView(rvArticle, articleAdapter);

        serviceAdapter.setListener(new ServiceOrderClickListener(this));

        // The banner starts with one bundled default image, loaded through a BannerImageLoader
        // that holds this fragment.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.home_banner_default);
        banner.setImageLoader(new BannerImageLoader(this));
        banner.setImages(images);
        banner.start();


        deviceAdapter.setListener(new DeviceItemClickListener(this));
        videoAdapter.setListener(new HealthVideoClickListener(this));
        articleAdapter.setListener(new ArticleItemClickListener(this));

        slRefresh.setOnRefreshListener(this);
        // HomeRefreshTask is posted on the refresh layout and runs about 200 ms later on the main
        // thread.
        slRefresh.postDelayed(new HomeRefreshTask(this), 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. The binding throws if unbind runs twice for one bind,
        // and onCreateView binds again for the next view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is paired with addSubscription in onCreate, once per instance.
        SubscriptionManager.removeSubscription(mSubscription);
    }

    private void setupRecyclerView(RecyclerView recyclerView, HomeCardAdapter adapter) {
        // Uses a horizontal, non-reversed linear layout. Focus and nested scrolling are turned off
        // for each of the four lists, so the RecyclerView does not take focus and does not forward
        // its scroll to an enclosing scrolling parent.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void onRefresh() {
        // The four requests run independently; none waits for another, and their results can
        // arrive in any order.
        loadVideoList();
        loadDoctorList();
        loadDeviceList();
        loadHealthCards();
        // The indicator is cleared right after the requests are started, not when their results
        // arrive.
        slRefresh.setRefreshing(false);
    }

    private void loadDoctorList() {
        // Requests linked article types for the stored account: page "1" with pageCount "5", both
        // passed as strings. The results go to HomeArticlesSubscriber on the main thread.
        Map<String, Object> queries = new HashMap<>();
        queries.put("accountNumber", phone);
        queries.put("page", "1");
        queries.put("pageCount", "5");
        // take(5) limits how many emissions reach the subscriber, not the number of entries inside
        // one emitted list; the request runs on the io scheduler and delivery happens on the main
        // thread.
        PatientApi.getLinkedArticleTypes(queries)
                .take(5)// 翻页中take 5
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeArticlesSubscriber(this));
    }

    /**
     * 获取我的设备列表
     */
    final void loadHealthCards() {
        // "1,2,4" is passed as one comma-separated string; showDeviceTips has messages for exactly
        // these three category values.
        ApiServices.getPatientService().getDevices("1,2,4")
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new HomeDevicesObserver(this));
    }


    private void loadDeviceList() {
        // Fetches page 1 of service orders, five per page, with integer query values; the
        // threading comes from RxTransformers.getIoTransformer rather than explicit schedulers.
        Map<String, Object> queries = new HashMap<>();
        queries.put("pageNo", 1);
        queries.put("pageSize", 5);
        ApiServices.getPatientService().getServiceOrders(queries)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new HomeServiceOrdersObserver(this));

    }

    private void loadVideoList() {
        // Fetches page 1 of videos, five per page, and delivers them to HomeVideosSubscriber.
        Map<String, Object> queries = new HashMap<>();
        queries.put("pageNo", 1);
        queries.put("pageSize", 5);
        ApiServices.getPatientService().getVideos(queries)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new HomeVideosSubscriber(this));
    }

    @OnClick({R.id.tv_advisory, R.id.tv_self, R.id.tv_evaluation, R.id.tv_remind, R.id.tv_service_more, R.id.tv_device_more, R.id.tv_video_more, R.id.tv_article_more, R.id.tv_drug})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_advisory:
                // 咨询
                startActivity(new Intent(getActivity(), DoctorSelectorActivity.class));
                break;
            case R.id.tv_self:
                // 自查
                if (PrefsUtil.getBoolean(getActivity(), "key_health_archive", false)) {
                    startActivity(new Intent(getActivity(), SymptomDiagnosisActivity.class));
                } else {
                    TipsDialog tipsDialog = new TipsDialog(getActivity());
                    tipsDialog.show();
                    tipsDialog.setMessage(R.string.have_no_healthy_archives);
                    tipsDialog.setTitle(R.string.tips);
                    tipsDialog.setMessageGravity(Gravity.CENTER);
                    tipsDialog.setLeftButtonText(R.string.cancel);
                    tipsDialog.setRightButtonText(R.string.sure);
                    tipsDialog.setOnOkClickListener(new TabHomeV3AddArchiveListener(this));
                }
                break;
            case R.id.tv_evaluation:
                //健康日志
                CC.obtainBuilder("health_diary").setActionName("index")
                        .addParam("patientId", Integer.valueOf(patientId))
                        .addParam("callType", 1)
                        .build().c();
                break;
            case R.id.tv_remind:
                startActivity(new Intent(getActivity(), HealthRemindActivity.class));
                break;
            case R.id.tv_drug:
                // 打卡
                TipsDialog tipsDialog = new TipsDialog(getActivity());
                tipsDialog.show();
                tipsDialog.setMessage(R.string.home_drug_punch);
                tipsDialog.setRightButtonText(R.string.sure);
                tipsDialog.setLeftButtonText(R.string.cancel);
                tipsDialog.setMessageGravity(Gravity.CENTER);
                tipsDialog.setTitle(R.string.tips);
                tipsDialog.setOnOkClickListener((dialog) -> {
                    // The current time is formatted and parsed back, so the uploaded value keeps
                    // only the precision of DateUtil's format. The log line reads the clock again,
                    // so it can differ slightly from the uploaded time.
                    String formatStr = DateUtil.formatDateTime(Calendar.getInstance().getTimeInMillis());
                    Logger.d("打卡时间" + DateUtil.formatDateTime(Calendar.getInstance().getTimeInMillis()));
                    uploadDruggedAt(DateUtil.parseDateTime(formatStr));
                });
                break;
            case R.id.tv_service_more:
                startActivity(new Intent(getActivity(), BillingActivity.class));
                break;
            case R.id.tv_article_more:
                startActivity(new Intent(getActivity(), ArticleActivity.class));
                break;
            case R.id.tv_video_more:
                Intent intent = new Intent(getActivity(), HealthLectureActivity.class);
                // CLEAR_TOP brings an existing HealthLectureActivity in the task to the front and
                // closes the activities above it, instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * The device category chooses the message; any other category leaves the dialog without a
     * message set here, but OK still goes to TabHomeV3ScanDeviceListener with that device.
     */
    void showDeviceTips(Device device) {
        TipsDialog tipsDialog = new TipsDialog(getActivity());
        tipsDialog.show();
        switch (device.category) {
            case 1:
                tipsDialog.setMessage(R.string.home_device_tip_spoon);
                break;
            case 2:
                tipsDialog.setMessage(R.string.home_device_tip_spoon_v2);
                break;
            case 4:
                tipsDialog.setMessage(R.string.home_device_tip_smes);
                break;
        }
        tipsDialog.setRightButtonText(R.string.home_go_scan);
        tipsDialog.setLeftButtonText(R.string.cancel);
        tipsDialog.setMessageGravity(Gravity.CENTER);
        tipsDialog.setTitle(R.string.tips);
        tipsDialog.setOnOkClickListener(new TabHomeV3ScanDeviceListener(this, device));
    }

    void uploadDruggedAt(long druggedAt) {
        // The time is sent as the druggedAt query value, in whatever units parseDateTime returned;
        // the result goes to HomeCouponProgressSubscriber along with the current context.
        Map<String, Object> queries = new HashMap<>();
        queries.put("druggedAt", druggedAt);

        ApiServices.getPatientService().addDrugRecord(queries)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new HomeCouponProgressSubscriber(this, getContext()));
    }

}
