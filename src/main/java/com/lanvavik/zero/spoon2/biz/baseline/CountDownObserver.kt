/*
 * Drives the countdown dialog from an Rx stream of Long values. Each value is shown as "<n>S" and
 * stored in count, and both completion and error end the count through stopCount.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import com.orhanobut.logger.Logger
import rx.Observer

internal class CountDownObserver(private val dialog: CountDownDialog) : Observer<Long> {

    override fun onCompleted() {
        dialog.stopCount()
    }

    override fun onError(e: Throwable) {
        Logger.d(e.message)
        dialog.stopCount()
    }

    override fun onNext(l: Long?) {
        Logger.d("didi:" + l)
        dialog.tvCount.text = String.format("%dS", l)
        // CountDownClickListener reads this stored value to decide whether stopping is allowed
        // yet.
        dialog.count = l
    }
}
