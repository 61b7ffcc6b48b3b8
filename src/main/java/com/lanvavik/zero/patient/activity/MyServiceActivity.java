/*
 * Shows a two-column grid of service tiles and opens a screen for the tile that is tapped.
 * onCreate binds views, then setToolbar installs the toolbar as the action bar. setup then builds
 * the grid with 15 dp spacing and an adapter whose click listener maps the tile position to a
 * target activity. The third tile also logs an analytics event before opening its screen. The
 * toolbar's left button leaves through the normal back handling.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytics.stats.PageStatistics;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.ServiceItemAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

public class MyServiceActivity extends BaseActivity {
    @Bind(R.id.rv_service)
    RecyclerView rvService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service);
        ButterKnife.bind(this);
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.title_activity_my_service);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    protected void setup() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rvService.setLayoutManager(layoutManager);
        // dp2px converts the 15 dp gap into pixels for this screen's density.
        rvService.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getActivity(), 15.0F)));

        ServiceItemAdapter adapter = new ServiceItemAdapter(this);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // The tile order in ServiceItemAdapter must match these cases. Only positions 0, 1
                // and 2 set a target class, and the intent is started after the switch whatever
                // the position.
                switch (position) {
                    case 0: //面诊
                        intent.setClass(getActivity(), ServiceFaceDiagnosisActivity.class);
                        break;
                    case 1: //复诊
                        intent.setClass(getActivity(), ServiceFollowDiagnosisActivity.class);
                        break;
                    case 2:
                        // Logged only for the third tile, before its intent is started.
                        PageStatistics.onEvent(getActivity(), "myService_viewTest_a");
                        intent.setClass(getActivity(), DiagnosisReportIntroActivity.class);
                        break;
                }
                startActivity(intent);
            }
        });

        rvService.setAdapter(adapter);
    }

    @OnClick(R.id.toolbar_left)
    void backPressed() {
        super.onBackPressed();
    }
}
