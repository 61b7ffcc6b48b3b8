/*
 * For compose(): subscribes upstream on the io pool, for blocking work, and observes results on
 * the main thread.
 */
package com.lanvavik.zero.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class IoTransformer implements Observable.Transformer {
    @Override
    public Object call(Object set) {
        return ((Observable) set).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
