/*
 * Shows doctor search results for one keyword in a swipe-to-refresh list. newInstance stores the
 * keyword in the argument bundle and onCreate reads it back. onCreateView binds the views, then
 * wires the adapter, the item click listener, the refresh listener and the scroll listener, each
 * given this fragment. Every resume posts a refresh runnable. onRefresh resets the paging state
 * and calls loadDoctors for page 1, whose response goes to DoctorSearchSubscriber; onDestroyView
 * cancels the latest request.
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
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SearchDoctorFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    Unbinder unbinder;

    private Subscription subscription;

    ComprehensiveSearchAdapter mAdapter;

    /**
     * Stays null when the fragment was created without arguments, and a null keyword is then put
     * into the request body.
     */
    String keyWord;

    /**
     * Package-private paging state that other classes in this package can read and change. Within
     * this file only hasNextPage is touched, and onRefresh sets it back to true.
     */
    int currentPage = 1;
    boolean hasNextPage = true;

    List<Doctor> doctorData = new ArrayList<>();

    public static SearchDoctorFragment newInstance(String keyWord) {
        SearchDoctorFragment fragment = new SearchDoctorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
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
        // The pending search is cancelled before unbind clears the bound views, so its subscriber
        // gets no later callbacks.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }

    private void setupViews() {
        mAdapter = new ComprehensiveSearchAdapter(getActivity(), 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvData.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mAdapter);
        mAdapter.setListener(new SearchDoctorItemClickListener(this));
        swipeContainer.setOnRefreshListener(this);
        ScrollHelper.init(rvData, layoutManager, new SearchDoctorScrollListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The runnable is posted on the swipe container to run 200 ms later. Because this sits in
        // onResume, it is scheduled again every time the fragment returns to the foreground.
        swipeContainer.postDelayed(new SearchDoctorRefreshRunnable(this), 200);
    }

    @Override
    public void onRefresh() {
        hasNextPage = true;
        doctorData.clear();
        loadDoctors(1);
    }

    /**
     * The body holds keyword, pageNo and a fixed pageSize of 10, and onRefresh passes 1 as the
     * first page. The io transformer is applied before subscribing, and the new subscription
     * replaces the stored one.
     */
    final void loadDoctors(int page) {
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", keyWord);
        body.put("pageNo", page);
        body.put("pageSize", 10);
        subscription = ApiServices.getPatientService().searchDoctors(body)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new DoctorSearchSubscriber(this));
    }

}
