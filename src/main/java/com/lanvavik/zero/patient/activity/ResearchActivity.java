/*
 * Shows a vertical research list inside a pull-to-refresh container. Tapping any item opens
 * ResearchPaperActivity and closes this screen. setup reads the stored account phone, sets the
 * refresh colour, layout manager, spacing and adapter, and onRefresh only stops the spinner.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.adapter.ResearchAdapter;

public class ResearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both views are assigned by ResearchActivity$$ViewBinder during ButterKnife.bind, so setup
     * must run after binding.
     */
    @Bind(R.id.rv_research)
    RecyclerView rvResearch;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private ResearchAdapter researchAdapter;

    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research);
        ButterKnife.bind(this);
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.research);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after ButterKnife.bind, because every step uses the bound views.
     */
    private void setup() {
        phone = PreferenceUtil.getString(this, "key_user_account");
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.cyan_normal);

        researchAdapter = new ResearchAdapter(this);

        //recycleview初始化
        LinearLayoutManager rvLayoutManger = new LinearLayoutManager(getActivity());
        rvLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        rvResearch.setLayoutManager(rvLayoutManger);
        // The divider gets 15dp converted to pixels for the device density by DensityUtil, plus a
        // transparent colour resource.
        rvResearch.addItemDecoration(new RecycleViewDivider(
                getActivity(),
                1,
                DensityUtil.dpToPx(getActivity(), 15.0F),
                R.color.transparent,
                false));
        rvResearch.setAdapter(researchAdapter);

        researchAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is not used, so every item opens the same screen, and finish
                // removes this list from the back stack.
                Intent intent=new Intent(getActivity(),ResearchPaperActivity.class);
                startActivity(intent);
                finish();
            }
        });
        swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    @OnClick(R.id.toolbar_left)
    void onViewClickListener(View view) {
        // The handler takes the view and dispatches on its id; toolbar_left is the only id bound
        // to it.
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refreshing is cleared at once, so the spinner disappears as soon as the pull gesture
        // starts it.
        swipeContainer.setRefreshing(false);
    }


}
