/*
 * Lists diagnosis reports in a vertical RecyclerView with pull-to-refresh, and opens the report
 * result screen when an item is tapped. init sets the toolbar first and then wires the list,
 * divider, adapter and refresh control. The refresh callback does no work itself; it hands over to
 * a runnable posted two seconds later.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.adapter.ReportAdapter;
import com.netease.nim.uikit.R;

/**
 * 诊断报告
 */
public class DiagnosisReportActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener2 {
    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private ReportAdapter reportAdapter;

    @Override
    protected int setContentResId() {
        return R.layout.activity_diagnosis_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick(R.id.toolbar_left)
    void onBackpressClick() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // new Handler() binds to the calling thread's looper. SwipeRefreshLayout callbacks arrive
        // on the main thread, so the runnable runs there after 2000 ms.
        new Handler().postDelayed(new DiagnosisReportRefreshRunnable(this), 2000);
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_activity_diagnosis_report);
    }

    protected void setup() {
        swipeContainer.setOnRefreshListener(this);
        //设置刷新控件背景色
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);

        reportAdapter = new ReportAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReport.setLayoutManager(layoutManager);
        // Each gap between rows is 15 dp converted to pixels for the screen density and drawn in
        // the transparent colour, so it acts as spacing only.
        rvReport.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getActivity(), 15.0F),
                R.color.transparent, false));
        rvReport.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, DiagnosisReportResultActivity.class);
        startActivity(intent);
    }
}
