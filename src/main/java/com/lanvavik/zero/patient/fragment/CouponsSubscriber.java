/*
 * Receives the coupon list for the coupon fragment. It fills the adapter or shows the no-data
 * image, and it stops the swipe-refresh spinner when the request ends either way.
 */
package com.lanvavik.zero.patient.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Coupons;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class CouponsSubscriber extends Subscriber<Coupons> {

    final CouponFragment fragment;

    CouponsSubscriber(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        //停止刷新
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * After onError, RxJava does not call onCompleted, so the spinner must also be stopped here.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("CouponFragment", "error", e);
        fragment.swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(fragment.getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Coupons coupons) {
        // A null reply changes nothing. An empty or null list shows the no-data image but leaves
        // the adapter's old rows in place.
        if (null != coupons) {
            if (null != coupons.data && coupons.data.size() != 0) {
                fragment.ivNoData.setVisibility(View.GONE);
                fragment.mAdapter.setDatas(coupons.data);
            } else {
                fragment.ivNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
