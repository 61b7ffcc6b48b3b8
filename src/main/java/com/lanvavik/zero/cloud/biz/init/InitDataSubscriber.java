/*
 * Turns the single Boolean from the dictionary-loading chain into a view call: true moves on to
 * the patient list, while false or an error shows the retry dialog.
 */
package com.lanvavik.zero.cloud.biz.init;

import android.content.Context;

import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class InitDataSubscriber extends ProgressSubscriber<Boolean> {
    final WelcomePresenterImpl presenter;

    InitDataSubscriber(WelcomePresenterImpl welcomePresenter, Context context, String s) {
        super(context, s);
        presenter = welcomePresenter;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            presenter.mView.initDataSuccess();
        } else {
            presenter.mView.initDataFail();
        }
    }

    @Override
    protected void onAllError(Throwable e) {
        // An error ends the same way as a false result, so the user gets the same choice to retry
        // or exit.
        presenter.mView.initDataFail();
    }
}
