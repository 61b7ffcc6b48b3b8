/*
 * Passes the coupon data loaded by MainPresenterImpl.loadCoupons straight to the view's
 * showCouponNum; completion and errors are ignored, so a failed load leaves the shown count as it
 * was.
 */
package com.lanvavik.zero.patient.biz.main;

import com.lanvavik.zero.patient.api.entity.Coupons;

import rx.Subscriber;

class CouponsSubscriber extends Subscriber<Coupons> {

    final MainPresenterImpl presenter;

    CouponsSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Coupons coupons) {
        presenter.mView.showCouponNum(coupons);
    }
}
