/*
 * Drives the code button label during a countdown. Each emitted number becomes the label,
 * completion enables the button and shows the retry text, and errors are only logged.
 */
package com.lanvavik.zero.patient.biz.register;

import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Observer;

class CountdownObserver implements Observer<Long> {
    final RegisterPresenter presenter;

    CountdownObserver(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    /**
     * Example: an emitted 42 becomes the label "42S".
     */
    @Override
    public void onNext(Long number) {
        ((RegisterView) this.presenter.mView).setCodeText(String.format("%dS", number));
    }

    @Override
    public void onCompleted() {
        ((RegisterView) this.presenter.mView).setCodeBtn(true);
        ((RegisterView) this.presenter.mView).setCodeText(this.presenter.mContext.getString(R.string.again));
    }

    /**
     * An error leaves the button state and label as they were.
     */
    @Override
    public void onError(Throwable e) {
        Logger.d(e.getMessage());
    }
}
