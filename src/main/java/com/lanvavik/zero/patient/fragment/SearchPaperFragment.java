/*
 * Shows article search results for one keyword, sharing the layout and the argument, binding and
 * refresh flow of the other search fragments. Unlike them, loadArticles calls
 * PatientApi.getLinkedArticleTypes, sends the user account read from preferences, and uses
 * different paging keys. Results go to PaperSearchSubscriber, and onDestroyView cancels the last
 * request before unbinding.
 */
package com.lanvavik.zero.patient.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.common.widget.ScrollHelper;
import com.lanvavik.zero.patient.adapter.ComprehensiveSearchAdapter;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SearchPaperFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.rv_data) RecyclerView rvData;
    @BindView(R.id.tv_no_data) TextView tvNoData;
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeContainer;

    Unbinder unbinder;

    Subscription subscription;

    ComprehensiveSearchAdapter mAdapter;

    String keyWord;

    int currentPage = 1;
    /**
     * Package-private paging state. In this file only onRefresh touches it, resetting hasNextPage
     * to true.
     */
    boolean hasNextPage = true;

    /**
     * Holds the results. It is cleared on each refresh before page 1 is loaded.
     */
    List<Article> articleList = new ArrayList<>();

    public static SearchPaperFragment newInstance(String keyWord) {
        SearchPaperFragment fragment = new SearchPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            keyWord = getArguments().getString("keyword");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_search_non_adapter, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }

    private void setupViews() {
        mAdapter = new ComprehensiveSearchAdapter(getActivity(), 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvData.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mAdapter);
        mAdapter.setListener(new PaperItemClickListener(this));
        swipeContainer.setOnRefreshListener(this);
        // The delayed first refresh is posted once per view creation, 200 ms after the listeners
        // are wired.
        swipeContainer.postDelayed(new PaperRefreshRunnable(this), 200);
        ScrollHelper.init(rvData, layoutManager, new PaperScrollListener(this));

    }

    @Override
    public void onRefresh() {
        hasNextPage = true;
        articleList.clear();
        loadArticles(1);
    }

    final void loadArticles(int page) {
        Map<String, Object> body = new HashMap<>();
        // The account is read again from the "key_user_account" preference on every page load, the
        // same key ServicedDoctorFragment reads.
        body.put("accountNumber", PrefsUtil.getString(getActivity(), "key_user_account"));
        body.put("keyword", keyWord);
        // The paging keys here are "page" and "pageCount", and the count goes as the string "5"
        // rather than an int like the pageSize 10 of the other searches.
        body.put("page", page);
        body.put("pageCount", "5");
        subscription = PatientApi.getLinkedArticleTypes(body)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new PaperSearchSubscriber(this));
    }
}
