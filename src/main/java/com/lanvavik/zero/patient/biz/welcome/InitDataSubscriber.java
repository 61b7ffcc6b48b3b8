/*
 * Delivers the outcome of the init-data chain to the presenter's view. A true result calls
 * initDataSuccess. A false result or any error routed to onAllError calls initDataFail, so the
 * view always hears one of the two.
 */
package com.lanvavik.zero.patient.biz.welcome;

import android.content.Context;

import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class InitDataSubscriber extends ProgressSubscriber<Boolean> {

    final WelcomePresenterImpl presenter;

    InitDataSubscriber(WelcomePresenterImpl presenter, Context context, String msg) {
        super(context, msg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean result) {
        if (result) {
            presenter.mView.initDataSuccess();
        } else {
            presenter.mView.initDataFail();
        }
    }

    @Override
    protected void onAllError(Throwable e) {
        presenter.mView.initDataFail();
    }
}
