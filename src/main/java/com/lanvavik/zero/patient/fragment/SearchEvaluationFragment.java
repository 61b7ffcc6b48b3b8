/*
 * Shows evaluation search results for one keyword, using the same flow as the doctor search. The
 * keyword travels through the argument bundle, views are bound and wired in onCreateView,
 * onRefresh resets the paging state, and loadEvaluations fetches each page for
 * EvaluationSearchSubscriber. Here the delayed first refresh is posted from setupViews, so it is
 * scheduled once per view creation rather than on every resume.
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
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.common.widget.ScrollHelper;
import com.lanvavik.zero.patient.adapter.ComprehensiveSearchAdapter;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SearchEvaluationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.rv_data) RecyclerView rvData;
    @BindView(R.id.tv_no_data) TextView tvNoData;
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeContainer;

    Unbinder unbinder;

    Subscription subscription;

    ComprehensiveSearchAdapter mAdapter;

    String keyWord;

    int currentPage = 1;
    /**
     * Package-private paging flags. onRefresh sets hasNextPage back to true, and nothing else in
     * this file reads or changes either flag.
     */
    boolean hasNextPage = true;

    /**
     * Holds the results. onRefresh empties it before page 1 is requested; nothing in this file
     * adds to it.
     */
    List<Evaluation> evaluationList = new ArrayList<>();

    public static SearchEvaluationFragment newInstance(String keyWord) {
        SearchEvaluationFragment fragment = new SearchEvaluationFragment();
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
        // Any in-flight search is stopped before the bound views are set to null by unbind.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }

    private void setupViews() {
        mAdapter = new ComprehensiveSearchAdapter(getActivity(), 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvData.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mAdapter);
        mAdapter.setListener(new EvaluationItemClickListener(this));
        swipeContainer.setOnRefreshListener(this);
        // The refresh is posted 200 ms later on the swipe container, after the adapter and
        // listeners above are in place. Since this runs from onCreateView, a recreated view
        // schedules it again.
        swipeContainer.postDelayed(new EvaluationRefreshRunnable(this), 200);
        ScrollHelper.init(rvData, layoutManager, new EvaluationScrollListener(this));
    }

    @Override
    public void onRefresh() {
        hasNextPage = true;
        evaluationList.clear();
        loadEvaluations(1);
    }

    /**
     * The body uses the same paging keys as the doctor search: keyword, pageNo and a pageSize of
     * 10. Each call overwrites the stored subscription, so onDestroyView can only cancel the
     * latest one.
     */
    final void loadEvaluations(int page) {
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", keyWord);
        body.put("pageSize", 10);
        body.put("pageNo", page);
        subscription = ApiServices.getPatientService().searchEvaluations(body)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new EvaluationSearchSubscriber(this));
    }

}
