package com.lanvavik.zero.patient.biz.main;

import com.lanvavik.zero.common.base.Presenter;
import com.lanvavik.zero.patient.api.entity.User;

/**
 * Interface of presenter for presenting main events and data.
 */
public interface MainPresenter extends Presenter {

    /**
     * Check whether upgrade information is available.
     */
    void checkUpgrade();

    /**
     * Report app activity and cache the returned templates.
     *
     * @param user Instance of user.
     */
    void reportAppActivity(User user);

    /**
     * Register callback for app foreground.
     *
     * @param user Instance of user.
     */
    void registerForegroundCallback(User user);

    /**
     * Login nim service.
     *
     * @param user Instance of user.
     */
    void loginNim(User user);

    /**
     * Observe nim service status.
     *
     * @param user Instance of user.
     */
    void observeNimStatus(User user);

    /**
     * Load basic information of patient.
     */
    void loadBasicInfo();

    /**
     * Load unread message count.
     *
     * @param user Instance of user.
     */
    void loadUnreadCount(User user);

    /**
     * Unregister callback for app foreground.
     */
    void unregisterForegroundCallback();

    /**
     * Load coupons of patient.
     */
    void loadCoupons(User user);
}
