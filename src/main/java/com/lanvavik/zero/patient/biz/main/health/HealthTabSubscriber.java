/*
 * Receives the combined health entity on the main thread and drives the presenter's view. onStart
 * shows the refresh spinner, onNext shows the entity together with the stored user's auth status,
 * and both onCompleted and onError stop the spinner. onError also logs the exception message.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.content.Context;

import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber;
import com.lanvavik.zero.patient.api.entity.HealthTabEntity;
import com.orhanobut.logger.Logger;

class HealthTabSubscriber extends HttpErrorSubscriber<HealthTabEntity> {
    final HealthPresenter presenter;

    HealthTabSubscriber(HealthPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(HealthTabEntity entity) {
        presenter.mView.showHealthTab(entity, presenter.mUser.authStatus);
    }

    @Override
    public void onCompleted() {
        presenter.mView.stopRefresh();
    }

    @Override
    public void onError(Throwable e) {
        presenter.mView.stopRefresh();
        Logger.e(e.getMessage());
    }

    @Override
    public void onStart() {
        presenter.mView.showRefreshing();
    }
}
