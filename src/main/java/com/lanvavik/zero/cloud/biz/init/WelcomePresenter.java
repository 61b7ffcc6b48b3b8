/*
 * Presenter contract for the splash screen, with one call that starts loading the init data.
 */
package com.lanvavik.zero.cloud.biz.init;

import com.lanvavik.zero.common.base.Presenter;

public interface WelcomePresenter extends Presenter {
    void loadInitData();
}
