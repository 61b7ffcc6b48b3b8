/*
 * Lists health articles in a pull-to-refresh list. setup reads the stored account, creates
 * HomePaperAdapter with an item listener, attaches it to a vertical list with dividers and
 * schedules the first load 200 ms later through the refresh layout. getArticles is the single load
 * path for that first load and for every swipe refresh: it requests page 1 with up to 200 items on
 * an IO thread and delivers the result on the main thread to ArticleListSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.adapter.HomePaperAdapter;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleActivity extends BaseToolbarActivity implements
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.sfl_article)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rcv_article)
    RecyclerView rvArticle;

    HomePaperAdapter mAdapter;
    private String phone;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    private void setup() {
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        mAdapter = new HomePaperAdapter(getActivity(), false);
        mAdapter.setListener(new ArticleItemClickListener(this));
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        rvArticle.setLayoutManager(mgr);
        rvArticle.addItemDecoration(new RecycleViewDivider(getActivity(), 0));
        rvArticle.setAdapter(mAdapter);
        rvArticle.setNestedScrollingEnabled(false);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Posting through the refresh layout runs the first request on the main thread 200 ms
        // later, after setup has finished.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getArticles();
            }
        }, 200);
    }

    private void getArticles() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber",phone);
        // Values are sent as strings, and one page of 200 items means articles after the 200th are
        // not requested.
        map.put("page","1");
        map.put("pageCount","200");
        PatientApi.getLinkedArticleTypes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleListSubscriber(this));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_article;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(getString(R.string.health_info));
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Each swipe repeats the same page-1 request rather than loading further pages.
        getArticles();
    }
}
