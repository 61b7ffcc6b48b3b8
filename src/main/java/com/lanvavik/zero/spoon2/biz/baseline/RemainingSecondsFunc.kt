/*
 * Turns an elapsed tick into seconds remaining; with count 120, tick 5 becomes 115.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import rx.functions.Func1

internal class RemainingSecondsFunc(private val count: Int) : Func1<Long, Long> {

    override fun call(aLong: Long?): Long {
        return count - aLong!!
    }
}
