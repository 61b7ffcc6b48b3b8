/*
 * Presenter contract for the splash screen; mInitData starts the startup data load.
 */
package com.lanvavik.zero.patient.biz.welcome;

import com.lanvavik.zero.common.base.Presenter;

public interface WelcomePresenter extends Presenter {
    void mInitData();
}
