/*
 * Shows a list of consultation experts that loads from the server and refreshes on pull. When a
 * diagnosis service was passed in, it also offers a purchase-tip dialog. setup must run before any
 * refresh, because it reads the account number and service that the request and the dialog use; it
 * posts the first refresh 200 ms later on the refresh container. Each refresh sends the account
 * number to PatientApi.getDoctorDiagnoseAssess on an IO thread and delivers the result to
 * DiagnosisExpertsSubscriber on the main thread. Tapping a row passes that expert to the detail
 * screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.ExpertsAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 诊断报告专家会诊
 */
public class DiagnosisReportExpertsActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener2 {
    @BindView(R.id.rv_experts)
    RecyclerView rvExperts;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private Loading loading;
    /**
     * Account number read from preferences in setup; it is the only parameter of the refresh
     * request.
     */
    private String phone;

    //诊断报告服务
    DoctorService service;
    //专家列表
    ExpertsAdapter expertsAdapter;

    @Override
    protected int setContentResId() {
        return R.layout.activity_diagnosis_report_experts;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so the subscriber can update views directly.
        PatientApi.getDoctorDiagnoseAssess(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiagnosisExpertsSubscriber(this));
    }

    @OnClick({R.id.toolbar_left, R.id.rl_buyTips})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.rl_buyTips://购买提示
                // Without a "service" extra the buy-tips row does nothing.
                if (service != null) {
                    // The dialog is shown before its texts and listeners are set, so they are
                    // applied to a dialog that is already visible.
                    final TipsDialog dialog = new TipsDialog(getActivity());
                    dialog.show();
                    dialog.setLeftButtonText(R.string.cancel);
                    //获取答题Map
                    String mAnswerJson = PrefsUtil.getString(this, "key_assess_answer_map");
                    Logger.d("answerJson:%s", mAnswerJson);
                    // A non-empty stored answer string selects the continue-answer label. A null
                    // or empty one selects the plain answer label.
                    if (!TextUtils.isEmpty(mAnswerJson)) {
                        dialog.setRightButtonText(R.string.dialog_continue_answer);
                    } else {
                        dialog.setRightButtonText(R.string.dialog_answer);
                    }
                    dialog.setMessageGravity(Gravity.CENTER);
                    dialog.setTitle(R.string.tips);
                    dialog.setMessage(2131689567);
                    dialog.setOnCancelClickListener(new TipsCancelListener(this));
                    dialog.setOnOkClickListener(new DiagnosisReportExpertsOkListener(this));
                }
                break;
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131691383);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    private void setup() {
        // Null when the starting intent has no "service" extra, which disables the buy-tips
        // dialog.
        service = getIntent().getParcelableExtra("service");

        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");

        expertsAdapter = new ExpertsAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExperts.setLayoutManager(layoutManager);
        rvExperts.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getActivity(), 15.0F)));
        rvExperts.setAdapter(expertsAdapter);
        expertsAdapter.setOnItemClickedListener(this);

        swipeContainer.setOnRefreshListener(this);
        // The first load is posted on the container to run 200 ms after setup, rather than being
        // run inline.
        swipeContainer.postDelayed(new DiagnosisReportExpertsRefreshRunnable(this), 200);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, DiagnosisReportExpertsDetailActivity.class);
        intent.putExtra("experts", (Parcelable) expertsAdapter.getExperts().get(position));
        startActivity(intent);
    }
}
