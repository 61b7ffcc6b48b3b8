/*
 * Lists health lecture videos in a vertical RecyclerView with pull-to-refresh. setup installs a
 * HealthLectureAdapter with a HealthLectureItemClickListener, registers this activity as the
 * refresh listener, and posts a HealthLectureRefreshTask 200 ms later. Each swipe calls
 * queryVideos, which requests the lecture videos from the patient service and passes the result to
 * a HealthLectureSubscriber built with this activity.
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
import com.lanvavik.zero.patient.adapter.HealthLectureAdapter;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康讲座
 */
public class HealthLectureActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_lecture)
    RecyclerView rvLecture;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    HealthLectureAdapter lectureAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    private void setup() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lectureAdapter = new HealthLectureAdapter(this);
        rvLecture.setLayoutManager(layoutManager);
        rvLecture.setAdapter(lectureAdapter);
        lectureAdapter.setListener(new HealthLectureItemClickListener(this));

        swipeContainer.setOnRefreshListener(this);
        // Scheduled once from setup rather than in onResume, so nothing in this class queries
        // again when the user returns to this screen. A swipe is needed to reload.
        swipeContainer.postDelayed(new HealthLectureRefreshTask(this), 200);
    }

    @Override
    public void onRefresh() {
        queryVideos();
    }

    private void queryVideos() {
        Map<String, Object> params = new HashMap<>();
        // Asks for page 1 with at most 100 videos. Later pages are never requested here, so any
        // videos beyond the first 100 are not listed.
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        ApiServices.getPatientService()
                .getLectureVideos(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new HealthLectureSubscriber(this));
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.rs_tv_health_lecture);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left})
    void onViewClickListener(View view){
        // Only toolbar_left is handled, by going back. Any other id that reaches this method does
        // nothing.
        switch (view.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.rs_activity_health_lecture;
    }
}
