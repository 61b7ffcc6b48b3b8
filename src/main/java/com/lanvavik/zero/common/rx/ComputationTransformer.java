/*
 * For compose(): runs the upstream on the computation pool and delivers downstream on the main
 * thread.
 */
package com.lanvavik.zero.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class ComputationTransformer implements Observable.Transformer {
    @Override
    public Object call(Object set) {
        return ((Observable) set).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
