/*
 * Shows a pull-to-refresh list of health evaluations. setup wires a vertical RecyclerView to a
 * HealthEvaluationAdapter whose item clicks go to a HealthEvaluationItemClickListener. Both a
 * swipe gesture and each onResume can lead to queryEvaluations, which asks the patient service for
 * the list and passes the response to a HealthEvaluationSubscriber built with this activity. The
 * @BindView fields are filled by the matching binding class and are null until it has run.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.adapter.HealthEvaluationAdapter;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康评估
 */
public class HealthEvaluationActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_assessment)
    RecyclerView rvAssessment;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    HealthEvaluationAdapter evaluationAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The toolbar is configured before setup. Neither step loads data; loading waits for
        // onResume or a swipe.
        setToolbar();
        setup();
    }

    private void setup() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        evaluationAdapter = new HealthEvaluationAdapter(this);
        rvAssessment.setLayoutManager(layoutManager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL);
        rvAssessment.addItemDecoration(recycleViewDivider);
        rvAssessment.setAdapter(evaluationAdapter);
        swipeContainer.setOnRefreshListener(this);
        evaluationAdapter.setOnItemClickedListener(new HealthEvaluationItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted again on every resume, so a HealthEvaluationRefreshTask is scheduled after the
        // first start and also after each return from another screen, with a 200 ms delay each
        // time.
        swipeContainer.postDelayed(new HealthEvaluationRefreshTask(this), 200);
    }

    @Override
    public void onRefresh() {
        queryEvaluations();
    }

    private void queryEvaluations() {
        Map<String, Object> params = new HashMap<>();
        // A page size of 10000 with pageNo 1 asks for the whole list in one response, so there is
        // no paging. Each call builds a fresh parameter map.
        params.put("pageSize", 10000);
        params.put("pageNo", 1);
        ApiServices.getPatientService()
                .getEvaluationList(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new HealthEvaluationSubscriber(this));
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.rs_tv_health_evaluation);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left})
    void onViewClickListener(View view){
        // Only toolbar_left is handled. Any other id that reaches this method does nothing.
        switch (view.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.rs_activity_health_evaluation;
    }
}
