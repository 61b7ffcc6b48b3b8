/*
 * Loads the coupon list for CouponSelectActivity: a non-null result passes its data to the
 * adapter. Completion and error both stop the swipe-refresh spinner, and an error also shows a
 * network-error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Coupons;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class CouponSelectSubscriber extends Subscriber<Coupons> {
    private final CouponSelectActivity activity;

    CouponSelectSubscriber(CouponSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Coupons coupons) {
        // A null emission leaves the adapter untouched.
        if (coupons != null) {
            activity.mAdapter.setCoupons(coupons.data);
        }
    }

    @Override
    public void onCompleted() {
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
