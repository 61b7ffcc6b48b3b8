/*
 * For compose(): each subscription gets its own new thread, and emissions are observed on the main
 * thread.
 */
package com.lanvavik.zero.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class NewThreadTransformer implements Observable.Transformer {
    @Override
    public Object call(Object set) {
        return ((Observable) set).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
