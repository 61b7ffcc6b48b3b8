/*
 * A Runnable that calls the coupon fragment's onRefresh, so a refresh can be scheduled as a task.
 */
package com.lanvavik.zero.patient.fragment;

class CouponRefreshTask implements Runnable {

    final CouponFragment fragment;

    CouponRefreshTask(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }
}
