/*
 * Passes an ArticleTag result to InfoTagActivity's adapter when its status is 0, and dismisses the
 * activity's loading dialog in every callback.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.ArticleTag;

import rx.Subscriber;

class InfoTagSubscriber extends Subscriber<ArticleTag> {
    final InfoTagActivity activity;

    InfoTagSubscriber(InfoTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ArticleTag articleTag) {
        // The dialog is dismissed before the status check so a nonzero status still closes it;
        // onCompleted dismisses it again afterwards.
        activity.loading.dismiss();
        if (articleTag.status != 0) return;
        activity.mAdapter.setData(articleTag);
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
    }
}
