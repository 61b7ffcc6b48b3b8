/*
 * Shows each countdown value on the code button. When the count completes, it re-enables the
 * button and shows the retry text.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Observer;

class CountdownObserver implements Observer<Long> {

    final CertifiedPresenterImpl presenter;

    CountdownObserver(CertifiedPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * A value of 45 is shown as 45S.
     */
    @Override
    public void onNext(Long aLong) {
        ((CertifiedView) presenter.mView).setCodeText(String.format("%dS", aLong));
    }

    @Override
    public void onCompleted() {
        ((CertifiedView) presenter.mView).setCodeBtn(true);
        ((CertifiedView) presenter.mView).setCodeText(presenter.mContext.getString(R.string.again));
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(e.getMessage());
    }
}
