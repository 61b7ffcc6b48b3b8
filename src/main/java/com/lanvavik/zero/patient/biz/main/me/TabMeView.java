/*
 * Display callbacks that TabMeFragment implements: user details, account details, and starting and
 * stopping the refresh spinner.
 */
package com.lanvavik.zero.patient.biz.main.me;

import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;

public interface TabMeView {

    void showUserInfo(User userEntity);

    void showAccountInfo(UserEntity userEntity);

    void showRefreshing();

    void stopRefresh();
}
