/*
 * Presenter calls made by the Me tab: loadUserInfo during setup and refreshData on each refresh.
 */
package com.lanvavik.zero.patient.biz.main.me;

import com.lanvavik.zero.common.base.Presenter;

public interface TabMeActions extends Presenter {

    void refreshData();

    void loadUserInfo();
}
