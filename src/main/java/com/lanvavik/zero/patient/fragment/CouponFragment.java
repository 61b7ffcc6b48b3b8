/*
 * Lists one state of one coupon kind: newInstance puts the state and tag in the arguments,
 * onCreate reads them, and onCreateView binds the views, builds the adapter and queues the first
 * load. Each pull calls onRefresh, which asks PatientApi for the account's coupons and passes the
 * result to CouponsSubscriber.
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

import butterknife.ButterKnife;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.CouponStateAdapter;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of CouponCategoryActivity: the account's coupons of one kind (tag) in one state.
 */
public class CouponFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /** The pages' coupon states; the server numbers them from 2 (unused 2, used 3, out of date 4). */
    public enum CouponType {
        /**
         * The constant is kept in the arguments as a Serializable; the adapter and the request use
         * its ordinal.
         */
        UNUSED, USED, TIMEOUT
    }

    /** The coupon kind (serviceType) of each category tag: video, face diagnosis, assessment, follow-up. */
    private static final int[] SERVICE_TYPES = {4, 2, 3, 1};

    RecyclerView rcCouponData;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView ivNoData;
    CouponStateAdapter mAdapter;
    int tag;
    private CouponType type;
    private String phone;

    public static CouponFragment newInstance(CouponType type, int tag) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments exist only when newInstance made the fragment; otherwise getArguments()
        // is null.
        type = (CouponType) getArguments().getSerializable("type");
        tag = getArguments().getInt("tag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_used, container, false);
        // Must come before the lines below, which use the fields it fills.
        ButterKnife.bind(this, view);
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        mAdapter = new CouponStateAdapter(getActivity(), type.ordinal(), tag);
        mAdapter.setListener(new CouponItemClickListener(this));
        rcCouponData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcCouponData.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posted, so the first load starts after onCreateView returns rather than during
        // inflation.
        swipeRefreshLayout.post(new CouponRefreshTask(this));
        return view;
    }

    @Override
    public void onRefresh() {
        // Set here so the spinner shows even when onRefresh is called directly rather than by a
        // pull.
        swipeRefreshLayout.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        // Example: tag 1 sends serviceType 2; a tag of 4 or -1 lies outside the table and sends 0.
        params.put("serviceType", tag >= 0 && tag < SERVICE_TYPES.length ? SERVICE_TYPES[tag] : 0);
        // Example: TIMEOUT has ordinal 2, so status 4 is sent.
        params.put("status", type.ordinal() + 2);
        PatientApi.getCouponList(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new CouponsSubscriber(this));
    }
}
