package com.lanvavik.zero.patient.biz.main;

import com.lanvavik.zero.patient.api.entity.Coupons;

/**
 * Interface of view for presenting main events and data.
 */
public interface MainView {

    /**
     * Show main badge number.
     */
    void showMainBadge(int num);

    /**
     * Show number of coupons.
     *
     * @param coupons Instance of coupons data.
     */
    void showCouponNum(Coupons coupons);

    /**
     * Show version upgrade dialog.
     */
    void showUpdateDialog();
}
