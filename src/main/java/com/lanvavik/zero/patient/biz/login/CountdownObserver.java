/*
 * Drives the code button's label from the ticks emitted by startCountdown: each value is shown as
 * the seconds left, and completion enables the button again with the again text. It reads mView
 * and mContext from the presenter it was created with.
 */
package com.lanvavik.zero.patient.biz.login;

import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Observer;

class CountdownObserver implements Observer<Long> {
    final LoginPresenterImpl presenter;

    CountdownObserver(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Example: a tick of 120 is shown as 120S.
     */
    @Override
    public void onNext(Long aLong) {
        ((LoginView) presenter.mView).setCodeText(String.format("%dS", aLong));
    }

    @Override
    public void onCompleted() {
        ((LoginView) presenter.mView).setCodeBtn(true);
        ((LoginView) presenter.mView).setCodeText(presenter.mContext.getString(R.string.again));
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged; the button is not enabled again here.
        Logger.d(e.getMessage());
    }
}
