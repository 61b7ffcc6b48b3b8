/*
 * Lists the user's diagnosis report results in a pull-to-refresh list and opens one in detail on
 * tap. setup() wires the refresh listener, a vertical list with 15 dp spacing and the item click
 * listener, then posts a task to the swipe container 200 ms later. onRefresh() requests the result
 * list for the stored account with service id 3 and hands the reply to a subscriber holding this
 * activity. onItemClick() sends the tapped item's order to the detail screen in its detail mode.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.adapter.ReportResultAdapter;
import com.lanvavik.zero.patient.api.entity.ReportResultItem;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * <p><p>诊断报告结果列表</p></p>
 */

public class DiagnosisReportResultActivity extends BaseToolbarActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener2 {
    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    ReportResultAdapter reportAdapter;

    @Override
    protected int setContentResId() {
        return R.layout.activity_report_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick({R.id.toolbar_left})
    void onBackpressClick() {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, DiagnosisReportResultDetailActivity.class);
        intent.putExtra("type", DiagnosisReportResultDetailActivity.TYPE_DETAIL);
        // The adapter's data item at this position is cast to ReportResultItem. The detail screen,
        // given TYPE_DETAIL, reads this order extra and fetches that result.
        intent.putExtra("order", ((ReportResultItem) reportAdapter.getData().get(position)).order);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", PrefsUtil.getString(getActivity(), "key_user_account"));
        // The same service id 3 is sent when answers are uploaded from the detail screen.
        map.put("serviceId", "3");
        PatientApi.getDiagnosticAssessmentResultList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ReportResultSubscriber(this));
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_activity_diagnosis_report);
    }

    protected void setup() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);

        reportAdapter = new ReportResultAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReport.setLayoutManager(layoutManager);
        rvReport.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(this, 15.0F)));
        rvReport.setAdapter(reportAdapter);

        reportAdapter.setOnItemClickListener(this);

        // The task is posted on the swipe container with a 200 ms delay rather than run inline, so
        // it runs only after setup() has returned.
        swipeContainer.postDelayed(new DiagnosisReportRefreshTask(this), 200L);
    }
}
