/*
 * Builds the coupon-kind list when the view is created, with CouponCategoryClickListener taking
 * row taps and holding this fragment; no data is loaded here, since the adapter gets only the
 * activity.
 */
package com.lanvavik.zero.patient.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.CouponCategoryAdapter;

/**
 * The "my coupons" page of CouponActivity: one row per coupon kind, each opening
 * CouponCategoryActivity on that kind.
 */
public class CouponCategoryFragment extends Fragment {

    public static CouponCategoryFragment newInstance() {
        return new CouponCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_category, container, false);
        RecyclerView rvCategory = (RecyclerView) view.findViewById(R.id.rv_coupon_category);
        // A new adapter and listener are made on each view inflation, so nothing from an earlier
        // view is reused.
        CouponCategoryAdapter adapter = new CouponCategoryAdapter(getActivity());
        adapter.setOnItemClickedListener(new CouponCategoryClickListener(this));
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategory.setAdapter(adapter);
        return view;
    }
}
