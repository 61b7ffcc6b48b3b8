/*
 * Receives the saveLog response from AppForegroundListener; all three callbacks are empty, so the
 * returned string and any error are dropped.
 */
package com.lanvavik.zero.patient.biz.main;

import rx.Subscriber;

class BackgroundLogSubscriber extends Subscriber<String> {

    final AppForegroundListener appForegroundListener;

    BackgroundLogSubscriber(AppForegroundListener listener) {
        appForegroundListener = listener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(String s) {

    }
}
