/*
 * Subclasses implement only onEvent. Completion is ignored, and an error is logged and, under the
 * Rx contract, ends delivery of any further events.
 */
package com.lanvavik.zero.common.event;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * A subscriber of RxBus events: each event goes to onEvent.
 */
public abstract class BaseEventSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "event stream failed");
    }

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    protected abstract void onEvent(T t);
}
